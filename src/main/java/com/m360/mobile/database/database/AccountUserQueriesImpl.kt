/*
 * Stores and reads account-user rows in the DbAccountUser table through a SQLDelight SqlDriver.
 * Each read method comes in a generic form that turns every cursor row into any type through a
 * caller-supplied mapper, plus a form that builds DbAccountUser directly. The two list columns
 * pass through the database's dbAccountUserAdapter, and booleans are kept as 0/1 integers. Queries
 * returned here register their listeners in the three listener lists, and insert notifies all
 * three lists after writing so that live queries re-run.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.account.AccountUserQueries
import com.m360.mobile.database.account.DbAccountUser
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Implements AccountUserQueries on the shared M360DatabaseImpl, which supplies the column adapters
 * and the accountUserQueries instance whose listener lists insert notifies.
 */
internal class AccountUserQueriesImpl(
    private val database: M360DatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), AccountUserQueries {

    /**
     * Listener list for live getById queries. A copy-on-write list lets listeners be added or
     * removed while a notification walks the list.
     */
    internal val getById: MutableList<Query<*>> = copyOnWriteList()

    internal val getByMail: MutableList<Query<*>> = copyOnWriteList()

    internal val getAll: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Reads columns by position in table order, because the query uses SELECT *. Non-null columns
     * use !!, so a NULL there throws. Integer flags map to true only when the value is exactly 1,
     * so a stored 2 reads as false. hashVersion is narrowed from Long to Int.
     */
    public override fun <T : Any> getById(
        id: String,
        mapper: (
            id: String,
            mail: String,
            name: String,
            companyId: String,
            groupIds: List<String>,
            administratedGroupIds: List<String>,
            bCrypt: String,
            hashVersion: Int,
            hasDefaultPassword: Boolean,
            isFromSso: Boolean,
            username: String?,
            noEmail: Boolean,
            syncedAt: Long,
            lcaGroupId: String?,
        ) -> T
    ): Query<T> = GetByIdQuery(id) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            database.dbAccountUserAdapter.groupIdsAdapter.decode(cursor.getString(4)!!),
            database.dbAccountUserAdapter.administratedGroupIdsAdapter.decode(cursor.getString(5)!!),
            cursor.getString(6)!!,
            cursor.getLong(7)!!.toInt(),
            cursor.getLong(8)!! == 1L,
            cursor.getLong(9)!! == 1L,
            cursor.getString(10),
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!!,
            cursor.getString(13)
        )
    }

    /**
     * Builds each row straight into a DbAccountUser. The id_ name only keeps the lambda parameter
     * apart from the outer id argument.
     */
    override fun getById(id: String): Query<DbAccountUser> = getById(id) { id_, mail, name, companyId, groupIds, administratedGroupIds, bCrypt, hashVersion, hasDefaultPassword, isFromSso, username, noEmail, syncedAt, lcaGroupId ->
      DbAccountUser(
        id_, mail, name, companyId, groupIds, administratedGroupIds, bCrypt, hashVersion, hasDefaultPassword, isFromSso, username, noEmail, syncedAt, lcaGroupId
      )
    }

    /**
     * Uses the same column mapping as getById but filters on mail. The query may return several
     * rows, because the mail column's uniqueness is decided by the table definition.
     */
    public override fun <T : Any> getByMail(
        mail: String,
        mapper: (
            id: String,
            mail: String,
            name: String,
            companyId: String,
            groupIds: List<String>,
            administratedGroupIds: List<String>,
            bCrypt: String,
            hashVersion: Int,
            hasDefaultPassword: Boolean,
            isFromSso: Boolean,
            username: String?,
            noEmail: Boolean,
            syncedAt: Long,
            lcaGroupId: String?,
        ) -> T
    ): Query<T> = GetByMailQuery(mail) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            database.dbAccountUserAdapter.groupIdsAdapter.decode(cursor.getString(4)!!),
            database.dbAccountUserAdapter.administratedGroupIdsAdapter.decode(cursor.getString(5)!!),
            cursor.getString(6)!!,
            cursor.getLong(7)!!.toInt(),
            cursor.getLong(8)!! == 1L,
            cursor.getLong(9)!! == 1L,
            cursor.getString(10),
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!!,
            cursor.getString(13)
        )
    }

    override fun getByMail(mail: String): Query<DbAccountUser> = getByMail(mail) { id, mail_, name, companyId, groupIds, administratedGroupIds, bCrypt, hashVersion, hasDefaultPassword, isFromSso, username, noEmail, syncedAt, lcaGroupId ->
      DbAccountUser(
        id, mail_, name, companyId, groupIds, administratedGroupIds, bCrypt, hashVersion, hasDefaultPassword, isFromSso, username, noEmail, syncedAt, lcaGroupId
      )
    }

    /**
     * With no argument to bind, a plain Query with fixed SQL is enough, registered on the getAll
     * listener list.
     */
    public override fun <T : Any> getAll(mapper: (
            id: String,
            mail: String,
            name: String,
            companyId: String,
            groupIds: List<String>,
            administratedGroupIds: List<String>,
            bCrypt: String,
            hashVersion: Int,
            hasDefaultPassword: Boolean,
            isFromSso: Boolean,
            username: String?,
            noEmail: Boolean,
            syncedAt: Long,
            lcaGroupId: String?
    ) -> T): Query<T> = Query(674262748, getAll, driver, "AccountUser.sq", "getAll", "SELECT * FROM DbAccountUser") { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            database.dbAccountUserAdapter.groupIdsAdapter.decode(cursor.getString(4)!!),
            database.dbAccountUserAdapter.administratedGroupIdsAdapter.decode(cursor.getString(5)!!),
            cursor.getString(6)!!,
            cursor.getLong(7)!!.toInt(),
            cursor.getLong(8)!! == 1L,
            cursor.getLong(9)!! == 1L,
            cursor.getString(10),
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!!,
            cursor.getString(13)
        )
    }

    /**
     * Returns every row as a DbAccountUser, in whatever order SQLite yields them, since the SQL
     * has no ORDER BY.
     */
    override fun getAll(): Query<DbAccountUser> = getAll { id, mail, name, companyId, groupIds, administratedGroupIds, bCrypt, hashVersion, hasDefaultPassword, isFromSso, username, noEmail, syncedAt, lcaGroupId ->
      DbAccountUser(
        id, mail, name, companyId, groupIds, administratedGroupIds, bCrypt, hashVersion, hasDefaultPassword, isFromSso, username, noEmail, syncedAt, lcaGroupId
      )
    }

    /**
     * INSERT OR REPLACE deletes any row that clashes on a unique or primary key and writes the new
     * one, so calling this again with the same key acts as an update.
     */
    public override fun insert(DbAccountUser: DbAccountUser) {
        driver.execute(739837738, """
        |INSERT OR REPLACE INTO DbAccountUser(
        |    id,
        |    mail,
        |    name,
        |    companyId,
        |    groupIds,
        |    administratedGroupIds,
        |    bCrypt,
        |    hashVersion,
        |    hasDefaultPassword,
        |    isFromSso,
        |    username,
        |    noEmail,
        |    syncedAt,
        |    lcaGroupId
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 14) {
          bindString(1, DbAccountUser.id)
          bindString(2, DbAccountUser.mail)
          bindString(3, DbAccountUser.name)
          bindString(4, DbAccountUser.companyId)
          // Lists are encoded with the same adapters the readers decode with, so encode and decode
          // must stay inverse for a round trip to give back the same list.
          bindString(5, database.dbAccountUserAdapter.groupIdsAdapter.encode(DbAccountUser.groupIds))
          bindString(6, database.dbAccountUserAdapter.administratedGroupIdsAdapter.encode(DbAccountUser.administratedGroupIds))
          bindString(7, DbAccountUser.bCrypt)
          bindLong(8, DbAccountUser.hashVersion.toLong())
          // Writes true as 1 and false as 0. This matches the readers' == 1L test, so true is
          // stored as 1 and read back as true.
          bindLong(9, if (DbAccountUser.hasDefaultPassword) 1L else 0L)
          bindLong(10, if (DbAccountUser.isFromSso) 1L else 0L)
          // username and lcaGroupId may be null and are bound as SQL NULL. The readers accept null
          // for these two columns only.
          bindString(11, DbAccountUser.username)
          bindLong(12, if (DbAccountUser.noEmail) 1L else 0L)
          bindLong(13, DbAccountUser.syncedAt)
          bindString(14, DbAccountUser.lcaGroupId)
        }
        // Every getById, getByMail and getAll listener is notified after any insert, even those
        // watching other ids or mails. The lists come from database.accountUserQueries, so they
        // are the lists that live queries registered on.
        notifyQueries(739837738) {
            database.accountUserQueries.getById +
                database.accountUserQueries.getByMail +
                database.accountUserQueries.getAll
        }
    }

    /**
     * Keeps id so that execute binds the same value each time the query re-runs after a
     * notification.
     */
    private inner class GetByIdQuery<out T : Any>(
        public val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(getById, mapper) {
        /**
         * Each call to execute runs the SQL again and returns a new cursor, which Query's mapper
         * then reads row by row.
         */
        override fun execute(): SqlCursor = driver.executeQuery(-572_649_993,
            """SELECT * FROM DbAccountUser WHERE id = ?""",
            1) {
            bindString(1, id)
        }

        override fun toString(): String = "AccountUser.sq:getById"
    }

    /**
     * Keeps mail so that each re-run after an insert binds the same address again.
     */
    private inner class GetByMailQuery<out T : Any>(
        public val mail: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(getByMail, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(-560_709_741,
            """SELECT * FROM DbAccountUser WHERE mail = ?""",
            1) {
            bindString(1, mail)
        }

        /**
         * Names the query by its source file and label, which is handy when tracing queries in
         * logs.
         */
        override fun toString(): String = "AccountUser.sq:getByMail"
    }
}
