/*
 * Acts as a Koin definition for RealmInitializer, building one from the AppRealmMigration resolved
 * through the given scope; the parameters are unused.
 */
package com.m360.android.di

import com.m360.android.util.realm.AppRealmMigration
import com.m360.android.util.realm.RealmInitializer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RealmInitializerFactory : Function2<Scope, ParametersHolder, RealmInitializer> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = RealmInitializer(
    scope.get<AppRealmMigration>()
  )
}
