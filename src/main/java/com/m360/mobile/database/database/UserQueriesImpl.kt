/*
 * Runs the user table's SQL over the driver. get builds a live Query that reads one DbUser row by
 * id, and insert writes a row with INSERT OR REPLACE. Every GetQuery registers in the shared get
 * list, and insert notifies that list afterwards, so anything observing a get query re-runs after
 * a write. Reads map cursor columns by position, so the table's SELECT * column order must match
 * the mapper's parameter order.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.user.DbUser
import com.m360.mobile.database.user.UserQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), UserQueries {
  /**
   * Holds the queries created by get. notifyQueries walks this list to tell their listeners that
   * the table changed, and copyOnWriteList lets listeners be added while a notification is
   * iterating.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index 0 to 12 in table order. id, mail and syncedAt are asserted non-null
   * with !!, so a NULL in any of them throws when the row is mapped.
   */
  override fun <T : Any> get(id: String, mapper: (
    id: String,
    name: String?,
    mail: String,
    job: String?,
    firstName: String?,
    lastName: String?,
    phone: String?,
    linkedInLink: String?,
    twitterLink: String?,
    biography: String?,
    organisationName: String?,
    modifiedAt: Long?,
    syncedAt: Long,
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11),
      cursor.getLong(12)!!
    )
  }

  override fun get(id: String): Query<DbUser> = get(id) { id_, name, mail, job, firstName, lastName, phone, linkedInLink, twitterLink, biography, organisationName, modifiedAt, syncedAt ->
    DbUser(
      id_,
      name,
      mail,
      job,
      firstName,
      lastName,
      phone,
      linkedInLink,
      twitterLink,
      biography,
      organisationName,
      modifiedAt,
      syncedAt
    )
  }

  override fun insert(user: DbUser) {
    driver.execute(-1973623534, """
    |INSERT OR REPLACE INTO DbUser(
    |    id,
    |    name,
    |    mail,
    |    job,
    |    firstName,
    |    lastName,
    |    phone,
    |    linkedInLink,
    |    twitterLink,
    |    biography,
    |    organisationName,
    |    modifiedAt,
    |    syncedAt
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 13) {
      bindString(1, user.id)
      bindString(2, user.name)
      bindString(3, user.mail)
      bindString(4, user.job)
      bindString(5, user.firstName)
      bindString(6, user.lastName)
      bindString(7, user.phone)
      bindString(8, user.linkedInLink)
      bindString(9, user.twitterLink)
      bindString(10, user.biography)
      bindString(11, user.organisationName)
      bindLong(12, user.modifiedAt)
      bindLong(13, user.syncedAt)
    }
    // Notifies the get list of database.userQueries, so queries built by that instance's get
    // re-execute and observers see the replaced row instead of a stale one.
    notifyQueries(-1973623534) { database.userQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    /**
     * The SQL runs on every execute, so a re-run after insert reads the current row. Binding
     * indexes start at 1.
     */
    override fun execute(): SqlCursor = driver.executeQuery(975385501, """SELECT * FROM DbUser WHERE id = ?""", 1) {
      bindString(1, id)
    }

    override fun toString(): String = "User.sq:get"
  }
}
