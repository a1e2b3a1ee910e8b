/*
 * Builds an AppRealmMigration for Koin by resolving its ten constructor dependencies from the
 * requesting scope: the Android Context, six DAOs, the group message repository, and the two
 * sub-migrations that KoinRealmModule registers through CorrectionMigrationFactory and
 * CourseElementMigrationFactory.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.util.realm.AppRealmMigration
import com.m360.android.util.realm.CorrectionMigration
import com.m360.android.util.realm.CourseElementMigration
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.data.GroupDao
import com.m360.mobile.offline.data.database.OfflineContentDao
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition factory for [AppRealmMigration] (root scope).
 */
internal class AppRealmMigrationFactory : (Scope, ParametersHolder) -> AppRealmMigration {
    /**
     * Arguments are resolved in constructor order, and the ParametersHolder is ignored. Koin's get
     * throws if any type lacks a definition, so all ten must be registered before the migration is
     * requested.
     */
    override fun invoke(factory: Scope, it: ParametersHolder): AppRealmMigration =
        AppRealmMigration(
            factory.get<Context>(),
            factory.get<AccountUserDao>(),
            factory.get<CompanyDao>(),
            factory.get<OfflineContentDao>(),
            factory.get<GroupDao>(),
            factory.get<CourseDao>(),
            factory.get<SharedModeDao>(),
            factory.get<GroupMessageRepository>(),
            factory.get<CorrectionMigration>(),
            factory.get<CourseElementMigration>(),
        )
}
