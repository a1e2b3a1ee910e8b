/*
 * Registers the Realm initializer, the three migrations and the attempt DAO in a Koin module, all
 * as factory definitions, so every resolution runs the matching factory class and yields a new
 * instance.
 */
package com.m360.android.di

import com.m360.android.util.realm.AppRealmMigration
import com.m360.android.util.realm.CorrectionMigration
import com.m360.android.util.realm.CourseElementMigration
import com.m360.android.util.realm.RealmInitializer
import com.m360.mobile.attempt.data.database.AttemptDao
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/**
 * Koin bindings for the Realm persistence pipeline (migrations, initializer, and the
 * attempt DAO).
 */
internal object KoinRealmModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<RealmInitializer>(definition = RealmInitializerFactory())
        // AppRealmMigrationFactory resolves CorrectionMigration and CourseElementMigration, so
        // those two definitions must stay registered alongside this one.
        module.factory<AppRealmMigration>(definition = AppRealmMigrationFactory()).onOptions()
        module.factory<CorrectionMigration>(definition = CorrectionMigrationFactory()).onOptions()
        module.factory<CourseElementMigration>(definition = CourseElementMigrationFactory()).onOptions()
        module.factory<AttemptDao>(definition = AttemptDaoFactory())
    }
}
