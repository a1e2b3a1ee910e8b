package com.m360.android.util.realm

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Sets up the default Realm: the app's schema version, migrated from older ones by
 * AppRealmMigration.
 */
class RealmInitializer(
    private val migration: AppRealmMigration,
) {
    fun init(context: Context) {
        Realm.init(context)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(migration)
                .build(),
        )
    }

    private companion object {
        // The last version AppRealmMigration migrates to.
        const val SCHEMA_VERSION = 27L
    }
}
