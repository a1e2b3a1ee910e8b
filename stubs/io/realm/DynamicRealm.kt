// Stand-in for Realm Java (io.realm:realm-android-library 10.x): the dynamic, schema-by-name view
// of the in-memory Realm in Realm.kt, which migrations read and reshape.
package io.realm

import java.util.Date

fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

enum class FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }

class DynamicRealm internal constructor(configuration: RealmConfiguration, store: RealmStore) :
    BaseRealm(configuration, store) {

    fun interface Transaction {
        fun execute(realm: DynamicRealm)
    }

    val schema: RealmSchema = RealmSchema(this)

    val version: Long get() = store.version

    fun where(className: String): RealmQuery<DynamicRealmObject> {
        checkOpen()
        requireClass(className)
        return RealmQuery(
            realm = this,
            source = { store.rows[className]?.toList() ?: emptyList() },
            read = { obj, field -> readPath(obj, field) },
            remove = { obj -> store.rows[obj.className]?.remove(obj) },
        )
    }

    /** A new row of the class, every field at its default value. */
    fun createObject(className: String): DynamicRealmObject {
        checkInTransaction()
        val objectSchema = requireClass(className)
        // A class with a primary key is accepted too, and its key is left at the field default.
        // Realm throws a RealmException in that case and requires createObject(className,
        // primaryKeyValue).
        return DynamicRealmObject(className, objectSchema.fields.mapValuesTo(LinkedHashMap()) { it.value.defaultValue() })
            .also { store.rows.getOrPut(className) { mutableListOf() }.add(it) }
    }

    fun createObject(className: String, primaryKeyValue: Any?): DynamicRealmObject {
        val objectSchema = requireClass(className)
        val key = objectSchema.fields.entries.firstOrNull { it.value.primaryKey }?.key
            ?: throw IllegalStateException("$className has no primary key")
        // A key value that another row already holds is not rejected here, so two rows can share
        // it. Realm throws RealmPrimaryKeyConstraintException for a duplicate.
        return createObject(className).also { it.set(key, primaryKeyValue) }
    }

    fun delete(className: String) {
        checkInTransaction()
        requireClass(className)
        store.rows[className]?.clear()
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
    }

    private fun requireClass(className: String) =
        store.schema[className] ?: throw IllegalArgumentException("Class does not exist in the Realm: $className")

    companion object {
        /** Opens the store of the configuration (migrating it first, as Realm.getInstance does). */
        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): DynamicRealm =
            DynamicRealm(configuration, Realm.openDynamic(configuration))
    }
}

/** The classes of a Realm by name. */
class RealmSchema internal constructor(private val realm: DynamicRealm) {

    private val store get() = realm.store

    operator fun get(className: String): RealmObjectSchema? = store.schema[className]

    val all: Set<RealmObjectSchema> get() = store.schema.values.toSet()

    fun contains(className: String): Boolean = className in store.schema

    fun create(className: String): RealmObjectSchema {
        realm.checkInTransaction()
        require(className !in store.schema) { "Class already exists: $className" }
        return RealmObjectSchema(className, store).also {
            store.schema[className] = it
            store.rows[className] = mutableListOf()
        }
    }

    /** Removes the class and all its rows. */
    fun remove(className: String) {
        realm.checkInTransaction()
        requireNotNull(store.schema.remove(className)) { "Cannot remove class because it is not in this Realm: $className" }
        store.rows.remove(className)
    }

    fun rename(oldClassName: String, newClassName: String): RealmObjectSchema {
        realm.checkInTransaction()
        val objectSchema = requireNotNull(store.schema.remove(oldClassName)) {
            "Cannot rename class because it is not in this Realm: $oldClassName"
        }
        require(newClassName !in store.schema) { "Class already exists: $newClassName" }
        objectSchema.className = newClassName
        store.schema[newClassName] = objectSchema
        val rows = store.rows.remove(oldClassName) ?: mutableListOf()
        rows.forEach { it.className = newClassName }
        store.rows[newClassName] = rows
        // Fields linking to the class follow the new name.
        store.schema.values.flatMap { it.fields.values }.filter { it.linkedClass == oldClassName }
            .forEach { it.linkedClass = newClassName }
        return objectSchema
    }
}

/** One class: its fields and the operations migrations apply to them and to every row. */
class RealmObjectSchema internal constructor(className: String, private val store: RealmStore) {

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    internal class FieldInfo(
        val type: Class<*>?,
        var nullable: Boolean,
        val list: Boolean = false,
        var linkedClass: String? = null,
        val primaryKey: Boolean = false,
    ) {
        fun defaultValue(): Any? = when {
            list -> RealmList<Any?>()
            nullable || linkedClass != null -> null
            else -> defaultOf(type)
        }
    }

    var className: String = className
        internal set

    internal val fields = LinkedHashMap<String, FieldInfo>()

    private val rows get() = store.rows[className].orEmpty()

    val fieldNames: Set<String> get() = fields.keys.toSet()

    fun hasField(fieldName: String): Boolean = fieldName in fields

    fun isNullable(fieldName: String): Boolean = requireField(fieldName).nullable

    fun isRequired(fieldName: String): Boolean = !requireField(fieldName).nullable

    fun isPrimaryKey(fieldName: String): Boolean = requireField(fieldName).primaryKey

    /** A primitive type (Long::class.javaPrimitiveType) makes a required field; a boxed or String one a nullable field. */
    fun addField(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute): RealmObjectSchema {
        // Any class is accepted as the field type, and INDEXED is ignored. Realm throws
        // IllegalArgumentException for a type it cannot store, and it builds a search index for
        // INDEXED.
        val type = requireNotNull(fieldType) { "Field type cannot be null" }
        val nullable = !type.isPrimitive && FieldAttribute.REQUIRED !in attributes && FieldAttribute.PRIMARY_KEY !in attributes
        return add(fieldName, FieldInfo(type, nullable, primaryKey = FieldAttribute.PRIMARY_KEY in attributes))
    }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema =
        add(fieldName, FieldInfo(null, true, linkedClass = objectSchema.className))

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema =
        add(fieldName, FieldInfo(null, false, list = true, linkedClass = objectSchema.className))

    fun addRealmListField(fieldName: String, fieldType: Class<*>): RealmObjectSchema =
        add(fieldName, FieldInfo(fieldType, false, list = true))

    fun removeField(fieldName: String): RealmObjectSchema = apply {
        requireField(fieldName)
        fields.remove(fieldName)
        rows.forEach { it.values.remove(fieldName) }
    }

    fun renameField(currentFieldName: String, newFieldName: String): RealmObjectSchema = apply {
        val info = requireField(currentFieldName)
        require(newFieldName !in fields) { "Field already exists in '$className': $newFieldName" }
        fields.remove(currentFieldName)
        fields[newFieldName] = info
        rows.forEach { it.values[newFieldName] = it.values.remove(currentFieldName) }
    }

    fun setNullable(fieldName: String, nullable: Boolean): RealmObjectSchema = setRequired(fieldName, !nullable)

    /** Making a field required turns its null values into the type's default value. */
    fun setRequired(fieldName: String, required: Boolean): RealmObjectSchema = apply {
        val info = requireField(fieldName)
        info.nullable = !required
        if (required && !info.list && info.linkedClass == null) {
            rows.forEach { row -> if (row.values[fieldName] == null) row.values[fieldName] = defaultOf(info.type) }
        }
    }

    /** Applies the function to every row of the class. */
    fun transform(function: Function): RealmObjectSchema = apply { rows.toList().forEach { function.apply(it) } }

    private fun add(fieldName: String, info: FieldInfo) = apply {
        require(fieldName !in fields) { "Field already exists in '$className': $fieldName" }
        fields[fieldName] = info
        rows.forEach { it.values[fieldName] = info.defaultValue() }
    }

    private fun requireField(fieldName: String) =
        fields[fieldName] ?: throw IllegalArgumentException("Field name doesn't exist on object '$className': $fieldName")
}

internal fun defaultOf(type: Class<*>?): Any? = when (type) {
    java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> false
    java.lang.Float.TYPE, java.lang.Float::class.java -> 0f
    java.lang.Double.TYPE, java.lang.Double::class.java -> 0.0
    java.lang.Long.TYPE, java.lang.Integer.TYPE, java.lang.Short.TYPE, java.lang.Byte.TYPE,
    java.lang.Long::class.java, java.lang.Integer::class.java, java.lang.Short::class.java, java.lang.Byte::class.java -> 0L
    String::class.java -> ""
    ByteArray::class.java -> ByteArray(0)
    Date::class.java -> Date(0)
    else -> null
}
