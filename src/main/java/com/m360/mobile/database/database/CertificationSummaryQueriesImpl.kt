/*
 * Stores and loads certification summaries in SQLite through a SQLDelight driver, looked up by
 * uid. The generic get wraps a caller's mapper in a GetQuery that selects on uid and maps columns
 * by position. The one-argument get builds DbCertificationSummary objects. insert upserts a row
 * and then notifies the queries registered in the shared get list, so active get queries re-run.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.certificate.CertificationSummaryQueries
import com.m360.mobile.database.certificate.DbCertificationSummary
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CertificationSummaryQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CertificationSummaryQueries {
  /**
   * Collects each GetQuery created by get. insert notifies them through the database's
   * certificationSummaryQueries.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads positions 0 to 6 in the table's column order. Only deliveryDate may be null; the other
   * columns are read with !! and must be present.
   */
  public override fun <T : Any> get(uid: Long, mapper: (
    id: String,
    name: String,
    description: String,
    uid: Long,
    downloadUrl: String,
    syncedAt: Long,
    deliveryDate: Long?
  ) -> T): Query<T> = GetQuery(uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)
    )
  }

  public override fun get(uid: Long): Query<DbCertificationSummary> = get(uid) { id, name,
      description, uid_, downloadUrl, syncedAt, deliveryDate ->
    DbCertificationSummary(
      id,
      name,
      description,
      uid_,
      downloadUrl,
      syncedAt,
      deliveryDate
    )
  }

  public override fun insert(DbCertificationSummary: DbCertificationSummary) {
    // INSERT OR REPLACE overwrites an existing row that collides on a unique or primary key
    // instead of failing.
    driver.execute(580_149_886, """INSERT OR REPLACE INTO DbCertificationSummary(
    |    id,
    |    name,
    |    description,
    |    uid,
    |    downloadUrl,
    |    syncedAt,
    |    deliveryDate
    |) VALUES (?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 7) {
      bindString(1, DbCertificationSummary.id)
      bindString(2, DbCertificationSummary.name)
      bindString(3, DbCertificationSummary.description)
      bindLong(4, DbCertificationSummary.uid)
      bindString(5, DbCertificationSummary.downloadUrl)
      bindLong(6, DbCertificationSummary.syncedAt)
      // A null deliveryDate binds as SQL NULL, which matches the nullable read in get.
      bindLong(7, DbCertificationSummary.deliveryDate)
    }
    // Notifies after the write so subscribers of get reload the summary.
    notifyQueries(580_149_886) { database.certificationSummaryQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val uid: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    /**
     * Binds the captured uid on every execution, so re-runs query the same record.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1_728_148_047, """SELECT * FROM DbCertificationSummary WHERE uid = ?""", 1) {
      bindLong(1, uid)
    }

    public override fun toString(): String = "CertificationSummary.sq:get"
  }
}
