/*
 * Reads and writes DbCorrection rows, converting the three list columns with the adapters held in
 * database.dbCorrectionAdapter. get selects rows by questionId and decodes each nullable column
 * only when it has a value. insert encodes the lists, binds all eight columns and notifies the get
 * queries.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.DbCorrection
import com.m360.mobile.database.course.CorrectionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CorrectionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CorrectionQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * trueFalseCorrection keeps three states: NULL reads as null, 1 as true, and any other value as
   * false. The list columns skip their adapters when NULL, so an absent list stays null rather
   * than being decoded.
   */
  override fun get(questionId: String): Query<DbCorrection> = GetQuery(questionId) { cursor ->
    DbCorrection(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { it == 1L },
      cursor.getString(3),
      cursor.getString(4)?.let { database.dbCorrectionAdapter.multichoiceCorrectionAdapter.decode(it) },
      cursor.getString(5)?.let { database.dbCorrectionAdapter.linkerCorrectionAdapter.decode(it) },
      cursor.getString(6)?.let { database.dbCorrectionAdapter.orderCorrectionAdapter.decode(it) },
      cursor.getLong(7)!!,
    )
  }

  override fun insert(dbCorrection: DbCorrection) {
    driver.execute(-1951046427, """
    |INSERT OR REPLACE INTO DbCorrection(
    |    questionId,
    |    explanation,
    |    trueFalseCorrection,
    |    areaCorrection,
    |    multichoiceCorrection,
    |    linkerCorrection,
    |    orderCorrection,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 8) {
      bindString(1, dbCorrection.questionId)
      bindString(2, dbCorrection.explanation)
      // null stays NULL and true or false become 1 or 0. This lets a row with no true/false answer
      // be told apart from one whose answer is false.
      bindLong(3, dbCorrection.trueFalseCorrection?.let { if (it) 1L else 0L })
      bindString(4, dbCorrection.areaCorrection)
      // A list goes through encode only when it is non-null. An empty list is still encoded, so it
      // is stored as a value rather than as NULL.
      bindString(5, dbCorrection.multichoiceCorrection?.let { database.dbCorrectionAdapter.multichoiceCorrectionAdapter.encode(it) })
      bindString(6, dbCorrection.linkerCorrection?.let { database.dbCorrectionAdapter.linkerCorrectionAdapter.encode(it) })
      bindString(7, dbCorrection.orderCorrection?.let { database.dbCorrectionAdapter.orderCorrectionAdapter.encode(it) })
      bindLong(8, dbCorrection.syncedAt)
    }
    // Notifies the get queries once the row is written, so observers of any question re-read.
    notifyQueries(-1951046427) { database.correctionQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val questionId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(2024799402, """SELECT * FROM DbCorrection WHERE questionId = ?""", 1) {
      bindString(1, questionId)
    }

    override fun toString(): String = "Correction.sq:get"
  }
}
