// Stand-in for Realm Java (io.realm:realm-android-library 10.x): the entity base types and the
// collections of the in-memory Realm in Realm.kt.
package io.realm

/** Marks a class Realm can store. */
interface RealmModel

/** Base class of stored entities. A stored object is managed until it is deleted. */
abstract class RealmObject : RealmModel {

    @Transient
    internal var store: RealmStore? = null

    val isManaged: Boolean get() = store != null

    /**
     * Always true in this stub, even after deleteFromRealm. In Realm Java, a deleted object gives
     * false.
     */
    val isValid: Boolean get() = true

    val isLoaded: Boolean get() = true

    /** Deletes the object and unlinks it from every object pointing to it. */
    fun deleteFromRealm() {
        val owner = checkNotNull(store) { "Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()" }
        check(owner.lock.isHeldByCurrentThread) { "Cannot modify managed objects outside of a write transaction." }
        owner.delete(this)
    }

    companion object {
        @JvmStatic
        fun <E : RealmModel> deleteFromRealm(obj: E) {
            (obj as? RealmObject)?.deleteFromRealm() ?: throw IllegalArgumentException("Object not managed by Realm")
        }

        @JvmStatic
        fun <E : RealmModel> isManaged(obj: E): Boolean = (obj as? RealmObject)?.isManaged ?: false

        @JvmStatic
        fun <E : RealmModel> isValid(obj: E): Boolean = true
    }
}

/** A list field of an entity: plain values or linked objects. */
open class RealmList<E>() : ArrayList<E>() {

    constructor(vararg objects: E) : this() {
        addAll(objects)
    }

    /**
     * In this stub, a list counts as managed only when one of its elements is a managed object, so
     * an empty list or a list of plain values never is. In Realm Java, the answer depends on
     * whether the list itself belongs to a Realm.
     */
    val isManaged: Boolean get() = any { it is RealmObject && it.isManaged }

    val isValid: Boolean get() = true

    /** Deletes every linked object from the Realm; the list is left empty. */
    fun deleteAllFromRealm(): Boolean {
        val objects = filterIsInstance<RealmObject>().filter { it.isManaged }
        objects.forEach { it.deleteFromRealm() }
        clear()
        return objects.isNotEmpty()
    }

    fun deleteFromRealm(location: Int) {
        val removed = removeAt(location)
        if (removed is RealmObject && removed.isManaged) removed.deleteFromRealm()
    }
}

/** The objects a query found, in order. */
class RealmResults<E> internal constructor(
    private val query: RealmQuery<E>,
    private val items: MutableList<E>,
) : java.util.AbstractList<E>() {

    val isValid: Boolean get() = !query.realm.isClosed

    val isLoaded: Boolean get() = true

    override val size: Int get() = items.size

    override fun get(index: Int): E = items[index]

    /** Deletes every object of the results from the Realm. Returns false when there was none. */
    fun deleteAllFromRealm(): Boolean {
        query.realm.checkInTransaction()
        val deleted = items.isNotEmpty()
        items.toList().forEach { query.remove(it) }
        items.clear()
        return deleted
    }

    fun deleteFromRealm(location: Int) {
        query.realm.checkInTransaction()
        query.remove(items.removeAt(location))
    }

    fun deleteFirstFromRealm(): Boolean = items.isNotEmpty().also { if (it) deleteFromRealm(0) }

    fun deleteLastFromRealm(): Boolean = items.isNotEmpty().also { if (it) deleteFromRealm(items.lastIndex) }

    /** A query over these results only. */
    fun where(): RealmQuery<E> = RealmQuery(query.realm, { items.toList() }, query.read, query.remove)

    fun sort(fieldName: String): RealmResults<E> = where().sort(fieldName).findAll()

    fun sort(fieldName: String, sortOrder: Sort): RealmResults<E> = where().sort(fieldName, sortOrder).findAll()
}
