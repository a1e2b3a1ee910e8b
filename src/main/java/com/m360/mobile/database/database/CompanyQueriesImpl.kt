/*
 * Implements CompanyQueries over the driver. get selects the company row with the given id and
 * feeds its columns to a mapper, and the DbCompany overload simply delegates to that form. insert
 * writes or replaces a row and then notifies the queries registered in get.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.company.DbCompany
import com.m360.mobile.database.company.CompanyQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CompanyQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CompanyQueries {
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * forceSso and hasCatalog are stored as integers and read as true only for 1. salesType is the
   * one column allowed to be NULL; the others throw through !!.
   */
  override fun <T : Any> get(id: String, mapper: (
    id: String,
    name: String,
    forceSso: Boolean,
    salesType: String?,
    hasCatalog: Boolean,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L,
      cursor.getString(3),
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!
    )
  }

  override fun get(id: String): Query<DbCompany> = get(id) { id_, name, forceSso, salesType, hasCatalog, syncedAt ->
    DbCompany(
      id_,
      name,
      forceSso,
      salesType,
      hasCatalog,
      syncedAt
    )
  }

  /**
   * Booleans are bound as 1 or 0; for example, forceSso true binds 1, which get reads back as
   * true.
   */
  override fun insert(company: DbCompany) {
    driver.execute(472576772, """
    |INSERT OR REPLACE INTO DbCompany(
    |    id,
    |    name,
    |    forceSso,
    |    salesType,
    |    hasCatalog,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?)
    """.trimMargin(), 6) {
      bindString(1, company.id)
      bindString(2, company.name)
      bindLong(3, if (company.forceSso) 1L else 0L)
      bindString(4, company.salesType)
      bindLong(5, if (company.hasCatalog) 1L else 0L)
      bindLong(6, company.syncedAt)
    }
    // The notification comes after the statement, so re-running queries already see the new row.
    notifyQueries(472576772) { database.companyQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1658373397, """SELECT * FROM DbCompany WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "Company.sq:get"
  }
}
