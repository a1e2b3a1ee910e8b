// Stand-in for Realm Java (io.realm:realm-android-library 10.x): queries of the in-memory Realm in
// Realm.kt. Conditions are joined with AND; fields may be dotted paths through linked objects.
package io.realm

import java.util.Date

enum class Sort { ASCENDING, DESCENDING }

enum class Case { SENSITIVE, INSENSITIVE }

class RealmQuery<E> internal constructor(
    internal val realm: BaseRealm,
    private val source: () -> List<E>,
    internal val read: (E, String) -> Any?,
    internal val remove: (E) -> Unit,
) {
    private val conditions = mutableListOf<(E) -> Boolean>()
    private var sortField: String? = null
    private var sortOrder = Sort.ASCENDING
    private var limit = Long.MAX_VALUE

    private fun where(test: (E) -> Boolean) = apply { conditions += test }

    fun equalTo(fieldName: String, value: Any?): RealmQuery<E> =
        where { valuesEqual(read(it, fieldName), value) }

    fun equalTo(fieldName: String, value: String?, casing: Case): RealmQuery<E> =
        where { stringsEqual(read(it, fieldName) as String?, value, casing) }

    fun notEqualTo(fieldName: String, value: Any?): RealmQuery<E> =
        where { !valuesEqual(read(it, fieldName), value) }

    fun notEqualTo(fieldName: String, value: String?, casing: Case): RealmQuery<E> =
        where { !stringsEqual(read(it, fieldName) as String?, value, casing) }

    /**
     * An empty array matches nothing in this stub. Realm Java throws IllegalArgumentException for
     * it.
     */
    fun `in`(fieldName: String, values: Array<out Any?>): RealmQuery<E> =
        where { item -> values.any { valuesEqual(read(item, fieldName), it) } }

    fun `in`(fieldName: String, values: Array<String?>, casing: Case): RealmQuery<E> =
        where { item -> values.any { stringsEqual(read(item, fieldName) as String?, it, casing) } }

    fun isNull(fieldName: String): RealmQuery<E> = where { read(it, fieldName) == null }

    fun isNotNull(fieldName: String): RealmQuery<E> = where { read(it, fieldName) != null }

    fun isEmpty(fieldName: String): RealmQuery<E> = where { isEmptyValue(read(it, fieldName)) }

    fun isNotEmpty(fieldName: String): RealmQuery<E> = where { !isEmptyValue(read(it, fieldName)) }

    fun beginsWith(fieldName: String, value: String, casing: Case = Case.SENSITIVE): RealmQuery<E> =
        where { (read(it, fieldName) as String?)?.startsWith(value, casing == Case.INSENSITIVE) ?: false }

    fun endsWith(fieldName: String, value: String, casing: Case = Case.SENSITIVE): RealmQuery<E> =
        where { (read(it, fieldName) as String?)?.endsWith(value, casing == Case.INSENSITIVE) ?: false }

    fun contains(fieldName: String, value: String, casing: Case = Case.SENSITIVE): RealmQuery<E> =
        where { (read(it, fieldName) as String?)?.contains(value, casing == Case.INSENSITIVE) ?: false }

    /**
     * In this stub, a value that can't be compared with the field's value makes these four
     * conditions false. Realm Java throws when the value's type doesn't match the field.
     */
    fun greaterThan(fieldName: String, value: Any): RealmQuery<E> = where { compare(read(it, fieldName), value)?.let { c -> c > 0 } ?: false }

    fun greaterThanOrEqualTo(fieldName: String, value: Any): RealmQuery<E> = where { compare(read(it, fieldName), value)?.let { c -> c >= 0 } ?: false }

    fun lessThan(fieldName: String, value: Any): RealmQuery<E> = where { compare(read(it, fieldName), value)?.let { c -> c < 0 } ?: false }

    fun lessThanOrEqualTo(fieldName: String, value: Any): RealmQuery<E> = where { compare(read(it, fieldName), value)?.let { c -> c <= 0 } ?: false }

    fun and(): RealmQuery<E> = this

    fun sort(fieldName: String): RealmQuery<E> = sort(fieldName, Sort.ASCENDING)

    /** Null values come first in ascending order. */
    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> = apply {
        sortField = fieldName
        this.sortOrder = sortOrder
    }

    /**
     * Realm Java rejects a limit below 1 right here. In this stub, 0 yields empty results from
     * findAll, and a negative value fails only when findAll passes it to take.
     */
    fun limit(limit: Long): RealmQuery<E> = apply { this.limit = limit }

    fun findAll(): RealmResults<E> {
        realm.checkOpen()
        var found = source().filter { item -> conditions.all { it(item) } }
        sortField?.let { field ->
            val comparator = Comparator<E> { a, b -> compare(read(a, field), read(b, field)) ?: 0 }
            found = found.sortedWith(if (sortOrder == Sort.ASCENDING) comparator else comparator.reversed())
        }
        return RealmResults(this, found.take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).toMutableList())
    }

    fun findFirst(): E? = findAll().firstOrNull()

    fun count(): Long = findAll().size.toLong()
}

internal fun valuesEqual(stored: Any?, value: Any?): Boolean = when {
    stored == null || value == null -> stored == value
    stored is Number && value is Number -> compare(stored, value) == 0
    stored is Date && value is Date -> stored.time == value.time
    stored is ByteArray && value is ByteArray -> stored.contentEquals(value)
    else -> stored == value
}

private fun stringsEqual(stored: String?, value: String?, casing: Case) =
    if (stored == null || value == null) stored == value else stored.equals(value, casing == Case.INSENSITIVE)

private fun isEmptyValue(value: Any?) = when (value) {
    null -> true
    is String -> value.isEmpty()
    is Collection<*> -> value.isEmpty()
    is ByteArray -> value.isEmpty()
    else -> false
}

/** Orders numbers by value whatever their boxed type; null sorts before everything. */
@Suppress("UNCHECKED_CAST")
internal fun compare(a: Any?, b: Any?): Int? = when {
    a == null && b == null -> 0
    a == null -> -1
    b == null -> 1
    a is Number && b is Number ->
        if (a is Double || a is Float || b is Double || b is Float) a.toDouble().compareTo(b.toDouble())
        else a.toLong().compareTo(b.toLong())
    a is Comparable<*> && a.javaClass == b.javaClass -> (a as Comparable<Any>).compareTo(b)
    a is Date && b is Date -> a.compareTo(b)
    else -> null
}
