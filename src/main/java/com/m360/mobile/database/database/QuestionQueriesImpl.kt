/*
 * Reads and writes rows of the DbQuestion table through a SQLDelight SqlDriver. getCourseElement
 * selects one row by id and maps its twenty columns into a caller lambda, and an overload builds
 * DbQuestion from them. The list fields are stored as strings through the adapters on
 * database.dbQuestionAdapter: they are encoded on insert and decoded on read. Booleans and Ints
 * are stored as Long. After each insert, the queries in the getCourseElement list are notified so
 * their listeners re-read.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.course.DbQuestion
import com.m360.mobile.database.course.QuestionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class QuestionQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), QuestionQueries {
  /**
   * Each GetCourseElementQuery is built with this list, and insert notifies it.
   */
  internal val getCourseElement: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Positions 0 to 19 of SELECT * are read in this order, and a null id, question, language,
   * syncedAt or areaModifiedAt makes !! throw. shouldChoicesBeRandomized is true only for a stored
   * 1: a 0 or a 2 gives false, and null stays null. areaWidth and areaHeight are narrowed with
   * toInt, which keeps the low 32 bits, so a stored 4294967297 reads as 1. List columns go through
   * their adapter's decode only when the string is not null.
   */
  public override fun <T : Any> getCourseElement(id: String, mapper: (
    id: String,
    linkedMediaId: String?,
    question: String,
    language: String,
    syncedAt: Long,
    shouldChoicesBeRandomized: Boolean?,
    description: String?,
    type: String?,
    multichoiceOptions: List<String>?,
    gapText: String?,
    linkerLeftContent: List<String>?,
    linkerRightContent: List<String>?,
    openMode: String?,
    orderList: List<String>?,
    areaImageId: String?,
    areaCompany: String?,
    areaExtension: String?,
    areaWidth: Int?,
    areaHeight: Int?,
    areaModifiedAt: Long
  ) -> T): Query<T> = GetCourseElementQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)?.let { it == 1L },
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)?.let { database.dbQuestionAdapter.multichoiceOptionsAdapter.decode(it) },
      cursor.getString(9),
      cursor.getString(10)?.let { database.dbQuestionAdapter.linkerLeftContentAdapter.decode(it) },
      cursor.getString(11)?.let { database.dbQuestionAdapter.linkerRightContentAdapter.decode(it) },
      cursor.getString(12),
      cursor.getString(13)?.let { database.dbQuestionAdapter.orderListAdapter.decode(it) },
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getLong(17)?.toInt(),
      cursor.getLong(18)?.toInt(),
      cursor.getLong(19)!!
    )
  }

  /**
   * Passes each mapped value to the DbQuestion constructor in the same order in which it was read.
   */
  public override fun getCourseElement(id: String): Query<DbQuestion> = getCourseElement(id) {
          id_, linkedMediaId, question, language, syncedAt, shouldChoicesBeRandomized, description,
          type, multichoiceOptions, gapText, linkerLeftContent, linkerRightContent, openMode,
          orderList, areaImageId, areaCompany, areaExtension, areaWidth, areaHeight, areaModifiedAt
      ->
    DbQuestion(
      id_,
      linkedMediaId,
      question,
      language,
      syncedAt,
      shouldChoicesBeRandomized,
      description,
      type,
      multichoiceOptions,
      gapText,
      linkerLeftContent,
      linkerRightContent,
      openMode,
      orderList,
      areaImageId,
      areaCompany,
      areaExtension,
      areaWidth,
      areaHeight,
      areaModifiedAt
    )
  }

  public override fun insert(DbQuestion: DbQuestion) {
    // Because the columns are named here, the binds below follow this list rather than the read
    // order in getCourseElement: description comes before shouldChoicesBeRandomized, and
    // multichoiceOptions comes after linkerRightContent. INSERT OR REPLACE swaps out any row that
    // conflicts on a unique constraint.
    driver.execute(1568777604, """
        |INSERT OR REPLACE INTO DbQuestion(
        |    id,
        |    linkedMediaId,
        |    question,
        |    language,
        |    syncedAt,
        |    description,
        |    shouldChoicesBeRandomized,
        |    type,
        |    gapText,
        |    linkerLeftContent,
        |    linkerRightContent,
        |    multichoiceOptions,
        |    openMode,
        |    orderList,
        |    areaImageId,
        |    areaCompany,
        |    areaExtension,
        |    areaWidth,
        |    areaHeight,
        |    areaModifiedAt
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 20) {
          // The placeholder index starts at 1 and advances once per bind, so the twenty binds must
          // stay in column-list order.
          var parameterIndex = 1
          bindString(parameterIndex++, DbQuestion.id)
          bindString(parameterIndex++, DbQuestion.linkedMediaId)
          bindString(parameterIndex++, DbQuestion.question)
          bindString(parameterIndex++, DbQuestion.language)
          bindLong(parameterIndex++, DbQuestion.syncedAt)
          bindString(parameterIndex++, DbQuestion.description)
          // true becomes 1L and false becomes 0L, which matches the == 1L check on read, and null
          // binds a SQL null.
          bindLong(parameterIndex++, DbQuestion.shouldChoicesBeRandomized?.let { if (it) 1L else 0L })
          bindString(parameterIndex++, DbQuestion.type)
          bindString(parameterIndex++, DbQuestion.gapText)
          // Each list goes through its adapter's encode only when it is not null; a null list
          // binds a SQL null.
          bindString(parameterIndex++, DbQuestion.linkerLeftContent?.let { database.dbQuestionAdapter.linkerLeftContentAdapter.encode(it) })
          bindString(parameterIndex++, DbQuestion.linkerRightContent?.let { database.dbQuestionAdapter.linkerRightContentAdapter.encode(it) })
          bindString(parameterIndex++, DbQuestion.multichoiceOptions?.let { database.dbQuestionAdapter.multichoiceOptionsAdapter.encode(it) })
          bindString(parameterIndex++, DbQuestion.openMode)
          bindString(parameterIndex++, DbQuestion.orderList?.let { database.dbQuestionAdapter.orderListAdapter.encode(it) })
          bindString(parameterIndex++, DbQuestion.areaImageId)
          bindString(parameterIndex++, DbQuestion.areaCompany)
          bindString(parameterIndex++, DbQuestion.areaExtension)
          // Ints widen to Long without loss, and getCourseElement narrows them back with toInt.
          bindLong(parameterIndex++, DbQuestion.areaWidth?.toLong())
          bindLong(parameterIndex++, DbQuestion.areaHeight?.toLong())
          bindLong(parameterIndex++, DbQuestion.areaModifiedAt)
        }
    // This runs after the write. It reaches the list through database.questionQueries, so the
    // queries held by that instance re-run.
    notifyQueries(1568777604) {
      database.questionQueries.getCourseElement
    }
  }

  private inner class GetCourseElementQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCourseElement, mapper) {
    /**
     * Runs whenever the owning Query needs results, binding id to the single placeholder at index
     * 1.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-2093715530, """SELECT * FROM DbQuestion WHERE id = ?""", 1) {
          var parameterIndex = 1
          bindString(parameterIndex++, id)
        }

    public override fun toString(): String = "Question.sq:getCourseElement"
  }
}
