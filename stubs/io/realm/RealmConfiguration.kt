// Stand-in for Realm Java (io.realm:realm-android-library 10.x): the configuration of the
// in-memory Realm in Realm.kt. The file name keys the store; nothing is written to disk.
package io.realm

class RealmConfiguration private constructor(
    val realmFileName: String,
    val schemaVersion: Long,
    val migration: RealmMigration?,
    val deleteRealmIfMigrationNeeded: Boolean,
    val modules: List<Any>,
) {
    class Builder {
        private var name = DEFAULT_REALM_NAME
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null
        private var deleteRealmIfMigrationNeeded = false
        private val modules = mutableListOf<Any>()

        fun name(filename: String) = apply { name = filename }

        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }

        fun migration(migration: RealmMigration) = apply { this.migration = migration }

        fun deleteRealmIfMigrationNeeded() = apply { deleteRealmIfMigrationNeeded = true }

        fun modules(baseModule: Any, vararg additionalModules: Any) = apply {
            modules.clear()
            modules += baseModule
            modules.addAll(additionalModules)
        }

        /**
         * Both UI-thread flags are ignored in this stub, and so is the one below. In Realm Java,
         * false makes writes or queries on the UI thread throw.
         */
        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean) = this

        fun allowQueriesOnUiThread(allowQueriesOnUiThread: Boolean) = this

        fun inMemory() = this

        fun build() = RealmConfiguration(name, schemaVersion, migration, deleteRealmIfMigrationNeeded, modules.toList())
    }

    companion object {
        const val DEFAULT_REALM_NAME = "default.realm"
    }
}
