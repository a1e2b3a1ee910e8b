// Stand-in for Realm Java (io.realm:realm-android-library 10.x), whose native library runs only on
// Android devices. An in-memory Realm with the members the app calls: the store of each
// configuration lives as long as the process, objects written in a transaction are read back by
// later queries, and a schema version raised by a configuration runs its RealmMigration over the
// DynamicRealm view. The typed view (Realm) and the dynamic view (DynamicRealm) of a store keep
// separate tables.
package io.realm

import android.content.Context
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.exceptions.RealmMigrationNeededException
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.Date
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

/** The common part of Realm and DynamicRealm: one store, its write transaction and closing. */
abstract class BaseRealm internal constructor(
    val configuration: RealmConfiguration,
    internal val store: RealmStore,
) : Closeable {

    private var transactionDepth = 0

    var isClosed: Boolean = false
        private set

    val isInTransaction: Boolean get() = transactionDepth > 0

    /** Write transactions are serialized over the store, as Realm does across threads. */
    fun beginTransaction() {
        checkOpen()
        check(!isInTransaction) { "The Realm is already in a write transaction." }
        store.lock.lock()
        store.snapshot()
        transactionDepth = 1
    }

    fun commitTransaction() {
        check(isInTransaction) { "Changing Realm data can only be done from inside a transaction." }
        transactionDepth = 0
        store.dropSnapshot()
        store.lock.unlock()
    }

    /** Objects added or deleted since beginTransaction are undone; field writes are kept. */
    fun cancelTransaction() {
        check(isInTransaction) { "Changing Realm data can only be done from inside a transaction." }
        transactionDepth = 0
        // Realm's cancelTransaction also rolls back field values written in the transaction. Code
        // that relies on a cancelled write restoring a field sees the new value here instead.
        store.restoreSnapshot()
        store.lock.unlock()
    }

    override fun close() {
        if (isInTransaction) cancelTransaction()
        isClosed = true
    }

    /**
     * Only closing is checked. Realm also throws IllegalStateException when an instance is used on
     * a thread other than the one that opened it.
     */
    internal fun checkOpen() = check(!isClosed) { "This Realm instance has already been closed, making it unusable." }

    internal fun checkInTransaction() {
        checkOpen()
        check(isInTransaction) {
            "Cannot modify managed objects outside of a write transaction. Call beginTransaction() first."
        }
    }
}

class Realm private constructor(configuration: RealmConfiguration, store: RealmStore) :
    BaseRealm(configuration, store) {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    /**
     * Rows made through a DynamicRealm live in separate tables and are not counted here. Realm's
     * isEmpty sees every object in the file.
     */
    val isEmpty: Boolean get() = store.tables.values.all { it.isEmpty() }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        checkOpen()
        return store.typedQuery(this, clazz)
    }

    /** Runs the transaction and commits it; if it throws, the transaction is cancelled and it rethrows. */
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

    fun <E : RealmModel> createObject(clazz: Class<E>): E {
        checkInTransaction()
        // A class with a primary key is stored with its key at the field default. Realm throws a
        // RealmException here and requires createObject(clazz, primaryKeyValue).
        return store.manage(newInstance(clazz))
    }

    fun <E : RealmModel> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        checkInTransaction()
        val obj = newInstance(clazz)
        val key = primaryKeyField(clazz) ?: throw IllegalStateException("${clazz.simpleName} has no primary key")
        key.set(obj, primaryKeyValue)
        if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw RealmPrimaryKeyConstraintException("Primary key value already exists: $primaryKeyValue")
        }
        return store.manage(obj)
    }

    /** Stores a copy of the object and of every object it links to, and returns the stored copy. */
    fun <E : RealmModel> copyToRealm(obj: E): E = add(obj, update = false)

    fun <E : RealmModel> copyToRealm(objects: Iterable<E>): List<E> = objects.map { add(it, update = false) }

    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = add(obj, update = true)

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = objects.map { add(it, update = true) }

    fun insert(obj: RealmModel) {
        add(obj, update = false)
    }

    fun insert(objects: Collection<RealmModel>) = objects.forEach { insert(it) }

    fun insertOrUpdate(obj: RealmModel) {
        add(obj, update = true)
    }

    fun insertOrUpdate(objects: Collection<RealmModel>) = objects.forEach { insertOrUpdate(it) }

    /** A detached deep copy: later writes to it do not reach the store. */
    fun <E : RealmModel> copyFromRealm(obj: E): E {
        checkOpen()
        // Any object is copied, whether managed or not. Realm throws IllegalArgumentException for
        // an object it does not manage.
        return deepCopy(obj)
    }

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = objects.map { copyFromRealm(it) }

    fun delete(clazz: Class<out RealmModel>) {
        checkInTransaction()
        store.tables[clazz]?.toList()?.forEach { store.delete(it) }
    }

    fun deleteAll() {
        checkInTransaction()
        store.tables.values.flatten().forEach { store.delete(it) }
    }

    /** An object whose primary key is already stored updates that object in place (update) or throws. */
    private fun <E : RealmModel> add(obj: E, update: Boolean): E {
        checkInTransaction()
        if (store.isManaged(obj)) return obj
        val copy = deepCopy(obj)
        val key = primaryKeyField(copy.javaClass)
        if (!update && key != null && store.findByPrimaryKey(copy.javaClass, key.get(copy)) != null) {
            throw RealmPrimaryKeyConstraintException("Primary key value already exists: ${key.get(copy)}")
        }
        // The returned object is a plain instance, so assigning its fields outside a transaction
        // succeeds silently. A Realm-managed object throws IllegalStateException in that case.
        return store.manage(copy)
    }

    companion object {
        @Volatile
        private var defaultConfiguration: RealmConfiguration? = null
        private val stores = ConcurrentHashMap<String, RealmStore>()

        @JvmStatic
        fun init(context: Context) {
            if (defaultConfiguration == null) defaultConfiguration = RealmConfiguration.Builder().build()
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultConfiguration(): RealmConfiguration? = defaultConfiguration

        /**
         * With no default configuration set, a fresh one is built here. Realm instead throws
         * IllegalStateException, asking for Realm.init or setDefaultConfiguration.
         */
        @JvmStatic
        fun getDefaultInstance(): Realm = getInstance(defaultConfiguration ?: RealmConfiguration.Builder().build())

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm =
            Realm(configuration, openStore(configuration))

        /** Drops every object and class stored under the configuration's name. */
        @JvmStatic
        fun deleteRealm(configuration: RealmConfiguration): Boolean = stores.remove(configuration.realmFileName) != null

        internal fun openDynamic(configuration: RealmConfiguration) = openStore(configuration)

        /**
         * A new store takes the configuration's schema version. An older one is migrated: the
         * migration runs in a write transaction of a DynamicRealm, or the store is emptied when
         * deleteRealmIfMigrationNeeded was set.
         */
        @Synchronized
        private fun openStore(configuration: RealmConfiguration): RealmStore {
            val store = stores.getOrPut(configuration.realmFileName) { RealmStore(configuration.schemaVersion) }
            // Only a raised schema version leads to migration. A lower version opens the store at
            // its stored version, and changed model classes pass at the same version. Realm throws
            // IllegalArgumentException for a lower version and RealmMigrationNeededException for a
            // schema change without a new version.
            if (store.version < configuration.schemaVersion) {
                val migration = configuration.migration
                when {
                    migration != null -> DynamicRealm(configuration, store).use { realm ->
                        realm.beginTransaction()
                        migration.migrate(realm, store.version, configuration.schemaVersion)
                        realm.commitTransaction()
                    }
                    configuration.deleteRealmIfMigrationNeeded -> store.clear()
                    else -> throw RealmMigrationNeededException(
                        configuration.realmFileName,
                        "Migration is required from version ${store.version} to ${configuration.schemaVersion}",
                    )
                }
                store.version = configuration.schemaVersion
            }
            return store
        }
    }
}

/** The tables of one configuration: typed objects by class, dynamic rows and schema by class name. */
internal class RealmStore(var version: Long) {
    val lock = ReentrantLock()
    val tables = LinkedHashMap<Class<*>, MutableList<RealmModel>>()
    private val managed: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
    val schema = LinkedHashMap<String, RealmObjectSchema>()
    val rows = LinkedHashMap<String, MutableList<DynamicRealmObject>>()
    private var saved: Map<Class<*>, List<RealmModel>>? = null
    private var savedRows: Map<String, List<DynamicRealmObject>>? = null

    fun isManaged(obj: Any) = obj in managed

    fun <E : RealmModel> typedQuery(realm: Realm, clazz: Class<E>): RealmQuery<E> = RealmQuery(
        realm = realm,
        source = { @Suppress("UNCHECKED_CAST") synchronized(this) { tables[clazz]?.toList() ?: emptyList() } as List<E> },
        read = { obj, field -> readPath(obj, field) },
        remove = { obj -> realm.checkInTransaction(); delete(obj) },
    )

    /**
     * Registers the object and, through its fields and lists, every object it links to. An object
     * whose primary key is already stored is written into the stored object, which is returned and
     * takes its place in the links.
     */
    @Synchronized
    fun <E : RealmModel> manage(obj: E): E {
        if (obj in managed) return obj
        primaryKeyField(obj.javaClass)?.let { key ->
            val existing = findByPrimaryKey(obj.javaClass, key.get(obj))
            if (existing != null) {
                persistedFields(obj.javaClass).forEach { it.set(existing, it.get(obj)) }
                manageLinks(existing)
                @Suppress("UNCHECKED_CAST")
                return existing as E
            }
        }
        managed.add(obj)
        tables.getOrPut(obj.javaClass) { mutableListOf() }.add(obj)
        if (obj is RealmObject) obj.store = this
        manageLinks(obj)
        return obj
    }

    private fun manageLinks(owner: RealmModel) = persistedFields(owner.javaClass).forEach { field ->
        when (val value = field.get(owner)) {
            is RealmModel -> field.set(owner, manage(value))
            is RealmList<*> -> {
                @Suppress("UNCHECKED_CAST")
                (value as RealmList<Any?>).replaceAll { if (it is RealmModel) manage(it) else it }
            }
        }
    }

    /** Removes the object from its table and unlinks it from every field and list pointing to it. */
    @Synchronized
    fun delete(obj: RealmModel) {
        if (!managed.remove(obj)) return
        tables[obj.javaClass]?.removeIf { it === obj }
        if (obj is RealmObject) obj.store = null
        tables.values.flatten().forEach { owner ->
            persistedFields(owner.javaClass).forEach { field ->
                val value = field.get(owner)
                if (value === obj) field.set(owner, null)
                if (value is RealmList<*>) value.removeIf { it === obj }
            }
        }
    }

    fun findByPrimaryKey(clazz: Class<*>, key: Any?): RealmModel? {
        val field = primaryKeyField(clazz) ?: return null
        return tables[clazz]?.firstOrNull { valuesEqual(field.get(it), key) }
    }

    @Synchronized
    fun snapshot() {
        saved = tables.mapValues { it.value.toList() }
        savedRows = rows.mapValues { it.value.toList() }
    }

    fun dropSnapshot() {
        saved = null
        savedRows = null
    }

    @Synchronized
    fun restoreSnapshot() {
        val before = saved ?: return
        val added = tables.values.flatten().filter { obj -> before[obj.javaClass]?.none { it === obj } ?: true }
        added.forEach { delete(it) }
        before.values.flatten().forEach { manage(it) }
        savedRows?.let { rowsBefore ->
            rows.keys.retainAll(rowsBefore.keys)
            rowsBefore.forEach { (name, list) -> rows[name] = list.toMutableList() }
        }
        dropSnapshot()
    }

    fun clear() {
        tables.clear()
        managed.clear()
        schema.clear()
        rows.clear()
    }
}

private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

/** The stored fields of an entity class: its own and its superclasses' up to RealmObject. */
internal fun persistedFields(clazz: Class<*>): List<Field> = fieldCache.getOrPut(clazz) {
    generateSequence(clazz) { it.superclass }
        .takeWhile { it != RealmObject::class.java && it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
        .filter { it.getAnnotation(Ignore::class.java) == null }
        .onEach { it.isAccessible = true }
        .toList()
}

internal fun primaryKeyField(clazz: Class<*>): Field? =
    persistedFields(clazz).firstOrNull { it.getAnnotation(PrimaryKey::class.java) != null }

/** Reads a field, or a dotted path through linked objects ("scormAttempt.id"). */
internal fun readPath(obj: Any, path: String): Any? = path.split('.').fold(obj as Any?) { current, name ->
    when (current) {
        null -> null
        is DynamicRealmObject -> current.get<Any?>(name)
        else -> persistedFields(current.javaClass).firstOrNull { it.name == name }?.get(current)
            ?: if (persistedFields(current.javaClass).any { it.name == name }) null
            else throw IllegalArgumentException("Invalid query: field '$name' not found in class '${current.javaClass.simpleName}'.")
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <E : Any> newInstance(clazz: Class<E>): E = try {
    clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
} catch (e: NoSuchMethodException) {
    val unsafeClass = Class.forName("sun.misc.Unsafe")
    val unsafe = unsafeClass.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, clazz) as E
}

/** Copies the object and everything it links to; objects linked twice stay shared in the copy. */
internal fun <E : RealmModel> deepCopy(obj: E): E {
    val copies = IdentityHashMap<Any, Any>()
    fun copyValue(value: Any?): Any? = when (value) {
        null -> null
        is RealmModel -> copies[value] ?: newInstance(value.javaClass).also { copy ->
            copies[value] = copy
            persistedFields(value.javaClass).forEach { it.set(copy, copyValue(it.get(value))) }
        }
        is RealmList<*> -> RealmList<Any?>().also { list -> value.forEach { list.add(copyValue(it)) } }
        is Date -> Date(value.time)
        is ByteArray -> value.clone()
        else -> value
    }
    @Suppress("UNCHECKED_CAST")
    return copyValue(obj) as E
}
