package com.m360.mobile.database.di

import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.account.SqlDelightAccountUserDao
import com.m360.mobile.database.company.SqlDelightCompanyDao
import com.m360.mobile.database.user.SqlDelightUserDao
import com.m360.mobile.database.workspace.SqlDelightSessionWorkspaceDao
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * One driver and one database for the whole application, in the file m360.db of the app's
 * databases folder; opening it creates or migrates the schema.
 */
fun Module.databaseFactory() {
    single<SqlDriver> { AndroidSqliteDriver(M360Database.Schema, androidContext(), "m360.db") }
    single { getM360Database(get()) }
}

fun M360Database.createAccountUserDao(): AccountUserDao = SqlDelightAccountUserDao(this)

fun M360Database.createCompanyDao(): CompanyDao = SqlDelightCompanyDao(this)

fun M360Database.createUserDao(): UserDao = SqlDelightUserDao(this)

fun M360Database.createSessionWorkspaceDao(): SessionWorkspaceDao = SqlDelightSessionWorkspaceDao(this)
