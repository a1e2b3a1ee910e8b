/*
 * Stores and loads certification records in SQLite through a SQLDelight driver, with rows selected
 * by uid. The generic get wraps a caller's mapper in a GetQuery that runs a SELECT on uid and maps
 * each cursor row by column position. The one-argument get uses that mapper to build
 * DbCertification objects. insert upserts a row and then notifies every query registered in the
 * shared get list, so active get queries run again and return the new data.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.certificate.CertificationQueries
import com.m360.mobile.database.certificate.DbCertification
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CertificationQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), CertificationQueries {
  /**
   * Holds the live GetQuery instances, because each one passes this list to Query's constructor.
   * insert notifies this list through the database's certificationQueries so that observers of get
   * re-execute after a write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position, so indexes 0 to 13 must follow the table's column order under
   * SELECT *. Columns read with !! must be non-null in the row. image, expiryDate and validity may
   * be null. validity is stored as a Long and narrowed here, so 30L becomes 30 and null stays
   * null.
   */
  public override fun <T : Any> get(uid: Long, mapper: (
    id: String,
    certificateName: String,
    recipientName: String,
    trainingName: String,
    certificateDescription: String,
    uid: Long,
    downloadUrl: String,
    syncedAt: Long,
    image: String?,
    certificationAuthority: String,
    deliveryDate: Long,
    expiryDate: Long?,
    companyId: String,
    validity: Int?
  ) -> T): Query<T> = GetQuery(uid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!!,
      cursor.getString(8),
      cursor.getString(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11),
      cursor.getString(12)!!,
      cursor.getLong(13)?.toInt()
    )
  }

  /**
   * Passes every column unchanged into DbCertification, in the same order the mapper receives
   * them.
   */
  public override fun get(uid: Long): Query<DbCertification> = get(uid) { id, certificateName,
      recipientName, trainingName, certificateDescription, uid_, downloadUrl, syncedAt, image,
      certificationAuthority, deliveryDate, expiryDate, companyId, validity ->
    DbCertification(
      id,
      certificateName,
      recipientName,
      trainingName,
      certificateDescription,
      uid_,
      downloadUrl,
      syncedAt,
      image,
      certificationAuthority,
      deliveryDate,
      expiryDate,
      companyId,
      validity
    )
  }

  public override fun insert(DbCertification: DbCertification) {
    // INSERT OR REPLACE makes a row that collides with an existing one on a unique or primary key
    // overwrite it instead of failing.
    driver.execute(1_770_224_758, """INSERT OR REPLACE INTO DbCertification(
    |    id,
    |    certificateName,
    |    recipientName,
    |    trainingName,
    |    certificateDescription,
    |    uid,
    |    downloadUrl,
    |    syncedAt,
    |    image,
    |    certificationAuthority,
    |    deliveryDate,
    |    expiryDate,
    |    companyId,
    |    validity
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 14) {
      bindString(1, DbCertification.id)
      bindString(2, DbCertification.certificateName)
      bindString(3, DbCertification.recipientName)
      bindString(4, DbCertification.trainingName)
      bindString(5, DbCertification.certificateDescription)
      bindLong(6, DbCertification.uid)
      bindString(7, DbCertification.downloadUrl)
      bindLong(8, DbCertification.syncedAt)
      bindString(9, DbCertification.image)
      bindString(10, DbCertification.certificationAuthority)
      bindLong(11, DbCertification.deliveryDate)
      bindLong(12, DbCertification.expiryDate)
      bindString(13, DbCertification.companyId)
      // The Int is widened to Long for binding, and a null validity binds as SQL NULL.
      bindLong(14, DbCertification.validity?.toLong())
    }
    // Runs after the write so listeners of get re-query and see the stored row. It reaches the
    // list through the database instance, which holds the queries that were registered.
    notifyQueries(1_770_224_758) { database.certificationQueries.get }
  }

  /**
   * Keeps uid as a property so every re-execution after a notification binds the same value.
   */
  private inner class GetQuery<out T : Any>(
    public val uid: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1_013_025_095, """SELECT * FROM DbCertification WHERE uid = ?""", 1) {
      bindLong(1, uid)
    }

    public override fun toString(): String = "Certification.sq:get"
  }
}
