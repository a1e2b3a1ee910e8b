package com.m360.mobile.database.database

import com.m360.mobile.database.offline.OfflineContentQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class OfflineContentQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), OfflineContentQueries
