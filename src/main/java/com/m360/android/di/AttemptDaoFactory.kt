/*
 * Acts as a Koin definition for AttemptDao: it ignores the scope and parameters and returns a new
 * RealmAttemptDao on each call.
 */
package com.m360.android.di

import com.m360.android.core.attempt.data.realm.RealmAttemptDao
import com.m360.mobile.attempt.data.database.AttemptDao

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AttemptDaoFactory : Function2<Scope, ParametersHolder, AttemptDao> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = RealmAttemptDao()
}
