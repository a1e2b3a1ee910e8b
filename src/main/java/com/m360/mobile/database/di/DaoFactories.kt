/*
 * Wires the persistence layer into Koin. databaseFactory registers one SqlDriver and one
 * M360Database built from it. The create* extensions wrap that database in the SqlDelight-backed
 * implementation of each DAO interface. Each factory call builds a new DAO object, but all of them
 * share the single database and driver held by the module, so they read and write the same file.
 */
package com.m360.mobile.database.di

import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.achievements.data.database.AchievementsDao
import com.m360.mobile.attempt.data.database.AttemptOptionsDao
import com.m360.mobile.database.achievement.SqlDelightAchievementsDao
import com.m360.mobile.database.attempt.SqlDelightAttemptOptionsDao
import com.m360.mobile.database.feed.SqlDelightBlockListDao
import com.m360.mobile.database.offline.SqlDelightOfflineContentDao
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.offline.data.database.OfflineContentDao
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
    // single makes Koin build the driver once, on first request, and hand the same instance to
    // every consumer.
    single<SqlDriver> { AndroidSqliteDriver(M360Database.Schema, androidContext(), "m360.db") }
    // get() resolves the driver registered just above, so that registration must be in the same
    // Koin graph.
    single { getM360Database(get()) }
}

/**
 * Each of these constructs a new DAO on every call and caches nothing; only the database behind
 * them is shared.
 */
fun M360Database.createAccountUserDao(): AccountUserDao = SqlDelightAccountUserDao(this)

fun M360Database.createCompanyDao(): CompanyDao = SqlDelightCompanyDao(this)

fun M360Database.createUserDao(): UserDao = SqlDelightUserDao(this)

fun M360Database.createSessionWorkspaceDao(): SessionWorkspaceDao = SqlDelightSessionWorkspaceDao(this)

fun M360Database.createAchievementsDao(): AchievementsDao = SqlDelightAchievementsDao(this)

fun M360Database.createAttemptOptionDao(): AttemptOptionsDao = SqlDelightAttemptOptionsDao(this)

fun M360Database.createBlockListDao(): BlockListDao = SqlDelightBlockListDao(this)

fun M360Database.createOfflineContentDao(): OfflineContentDao = SqlDelightOfflineContentDao(this)
