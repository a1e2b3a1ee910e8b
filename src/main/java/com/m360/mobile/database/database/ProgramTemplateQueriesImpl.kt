/*
 * Reads and writes rows of the DbProgramTemplate table through a SQLDelight SqlDriver.
 * getProgramTemplate selects one row by id and hands its seven columns to a caller-supplied
 * mapper, and an overload of it builds DbProgramTemplate directly. insert upserts a row and then
 * notifies the queries in the getProgramTemplate list, so their listeners re-read after the write.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.program.DbProgramTemplate
import com.m360.mobile.database.program.ProgramTemplateQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class ProgramTemplateQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ProgramTemplateQueries {
  /**
   * Each GetProgramTemplateQuery is built with this list, and insert notifies the queries in it so
   * their listeners see new rows.
   */
  internal val getProgramTemplate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 6 from SELECT *, so the mapper order follows the table's
   * column order. A null id, name, companyId or syncedAt makes !! throw. durationValue is read as
   * a double and narrowed to Float.
   */
  public override fun <T : Any> getProgramTemplate(id: String, mapper: (
    id: String,
    name: String,
    authorId: String?,
    companyId: String,
    durationValue: Float?,
    durationUnit: String?,
    syncedAt: Long
  ) -> T): Query<T> = GetProgramTemplateQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getDouble(4)?.toFloat(),
      cursor.getString(5),
      cursor.getLong(6)!!
    )
  }

  public override fun getProgramTemplate(id: String): Query<DbProgramTemplate> =
      getProgramTemplate(id) { id_, name, authorId, companyId, durationValue, durationUnit, syncedAt ->
    DbProgramTemplate(
      id_,
      name,
      authorId,
      companyId,
      durationValue,
      durationUnit,
      syncedAt
    )
  }

  public override fun insert(DbProgramTemplate: DbProgramTemplate) {
    // INSERT OR REPLACE turns the write into an upsert: a row that conflicts on a unique
    // constraint is removed and this one is stored instead. Binding starts at index 1 and follows
    // the column list.
    driver.execute(782651207, """
        |INSERT OR REPLACE INTO DbProgramTemplate(
        |    id,
        |    name,
        |    authorId,
        |    companyId,
        |    durationValue,
        |    durationUnit,
        |    syncedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          var parameterIndex = 1
          bindString(parameterIndex++, DbProgramTemplate.id)
          bindString(parameterIndex++, DbProgramTemplate.name)
          bindString(parameterIndex++, DbProgramTemplate.authorId)
          bindString(parameterIndex++, DbProgramTemplate.companyId)
          bindDouble(parameterIndex++, DbProgramTemplate.durationValue?.toDouble())
          bindString(parameterIndex++, DbProgramTemplate.durationUnit)
          bindLong(parameterIndex++, DbProgramTemplate.syncedAt)
        }
    // This runs only after the write succeeds. It reaches the list through
    // database.programTemplateQueries, so it notifies the queries held by that instance.
    notifyQueries(782651207) {
      database.programTemplateQueries.getProgramTemplate
    }
  }

  /**
   * Query for a single id. Each time the Query needs results, execute runs and binds id to the one
   * placeholder.
   */
  private inner class GetProgramTemplateQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getProgramTemplate, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1111655542, """SELECT * FROM DbProgramTemplate WHERE id = ?""", 1) {
          var parameterIndex = 1
          bindString(parameterIndex++, id)
        }

    public override fun toString(): String = "ProgramTemplate.sq:getProgramTemplate"
  }
}
