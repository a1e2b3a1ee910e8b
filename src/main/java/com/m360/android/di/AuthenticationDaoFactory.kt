/*
 * Provides the AuthenticationDao binding as a PrefsAuthenticationDao built from the Context
 * resolved in the scope; parameters are ignored.
 */
package com.m360.android.di

import android.content.Context
import com.m360.android.core.account.data.prefs.PrefsAuthenticationDao
import com.m360.mobile.account.data.AuthenticationDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object AuthenticationDaoFactory : Function2<Scope, ParametersHolder, AuthenticationDao> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AuthenticationDao {
        val context: Context = scope.get()
        // A new DAO is constructed on every call, so instance sharing depends entirely on how this
        // definition is registered.
        return PrefsAuthenticationDao(context)
    }
}
