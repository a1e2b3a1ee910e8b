// Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin in realm-android-library 10.x),
// over the in-memory Realm in stubs/io/realm/Realm.kt.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

inline fun <reified T : RealmModel> Realm.createObject(): T = this.createObject(T::class.java)

inline fun <reified T : RealmModel> Realm.createObject(primaryKeyValue: Any?): T =
    this.createObject(T::class.java, primaryKeyValue)

inline fun <reified T : RealmModel> Realm.delete() = this.delete(T::class.java)

fun RealmModel.deleteFromRealm() = RealmObject.deleteFromRealm(this)

fun RealmModel.isValid(): Boolean = RealmObject.isValid(this)

fun RealmModel.isManaged(): Boolean = RealmObject.isManaged(this)

fun <T> RealmQuery<T>.oneOf(propertyName: String, value: Array<out Any?>): RealmQuery<T> = this.`in`(propertyName, value)

/** Runs the transaction on its own instance of the same Realm, on the given context. */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Dispatchers.IO,
    transaction: (realm: Realm) -> Unit,
) = withContext(context) {
    Realm.getInstance(configuration).use { it.executeTransaction(transaction) }
}
