/*
 * Koin definition that wraps the CorrectionDao resolved from the requesting scope in a new
 * CorrectionMigration, ignoring any resolution parameters.
 */
package com.m360.android.di

import com.m360.android.util.realm.CorrectionMigration
import com.m360.mobile.course.data.database.CorrectionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CorrectionMigrationFactory : (Scope, ParametersHolder) -> CorrectionMigration {
    override fun invoke(factory: Scope, it: ParametersHolder): CorrectionMigration =
        CorrectionMigration(factory.get<CorrectionDao>())
}
