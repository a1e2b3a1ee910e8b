// Stand-in for Realm Java's exceptions (io.realm:realm-android-library 10.x), thrown by the
// in-memory Realm in stubs/io/realm/Realm.kt.
package io.realm.exceptions

class RealmMigrationNeededException(val path: String, detailMessage: String) : RuntimeException(detailMessage)

/**
 * In this stub, this extends RuntimeException directly; in Realm Java, it extends RealmException.
 */
class RealmPrimaryKeyConstraintException(detailMessage: String) : RuntimeException(detailMessage)
