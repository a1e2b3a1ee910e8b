/*
 * Sets the Realm default configuration so that later opens of the default Realm use the app's
 * schema version and migration.
 */
package com.m360.android.util.realm

import android.content.Context
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Opens the device's Realm store at the app's schema version; an older store is brought up to it
 * by [migration].
 */
class RealmInitializer(
    private val migration: AppRealmMigration,
) {
    /**
     * Realm.init must come before building the configuration, and this must run before any default
     * Realm is opened.
     */
    fun init(context: Context) {
        Realm.init(context)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(migration)
                .build()
        )
    }

    /**
     * Raising the schema version without a matching migration step would leave older stores
     * unmigrated.
     */
    private companion object {
        /** The version AppRealmMigration's last step brings the store to. */
        const val SCHEMA_VERSION = 27L
    }
}
