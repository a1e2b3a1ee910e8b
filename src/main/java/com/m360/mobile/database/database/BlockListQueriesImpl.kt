package com.m360.mobile.database.database

import com.m360.mobile.database.feed.BlockListQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class BlockListQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), BlockListQueries
