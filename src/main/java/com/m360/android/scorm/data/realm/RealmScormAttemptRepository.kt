/*
 * Stores offline SCORM data as a RealmScormAttempt linked from the RealmAttempt of the same id,
 * and each call opens and closes its own default Realm. Both writes go through update, which looks
 * up the RealmAttempt, lets a transform build the replacement record from a detached copy of the
 * old one, and links the result in one transaction.
 */
package com.m360.android.scorm.data.realm

import com.m360.android.core.attempt.data.realm.entity.RealmAttempt
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.kotlin.where
import javax.inject.Inject

/**
 * The SCORM data of the attempts played offline, kept with the attempt on the device until it is
 * uploaded.
 */
class RealmScormAttemptRepository @Inject constructor() : ScormAttemptRepository {

    /**
     * Stored null data reads as an empty JSON object; a missing attempt or SCORM record is a
     * NoSuchElementException Failure.
     */
    override suspend fun getScormAttempt(attemptId: String): Either<ScormAttempt, Throwable> =
        Realm.getDefaultInstance().use { realm ->
            realm.where<RealmAttempt>().equalTo("id", attemptId).findFirst()?.scormAttempt
                ?.let { Success(ScormAttempt(it.courseId, it.launchPath, it.data ?: "{}", it.lastActivityId)) }
                ?: Failure(NoSuchElementException("No SCORM data for attempt $attemptId"))
        }

    /**
     * A null lastActivityId keeps the stored one, so saving data without it does not lose the
     * resume point.
     */
    override suspend fun updateScormAttempt(attemptId: String, scormAttempt: ScormAttempt): Either<Unit, Throwable> =
        update(attemptId) { stored ->
            RealmScormAttempt(attemptId, scormAttempt.data, scormAttempt.courseId, scormAttempt.launchPath, scormAttempt.lastActivityId ?: stored?.lastActivityId)
        }

    /**
     * Without stored SCORM data there is nothing to update, so the transform's null makes update
     * fail.
     */
    override suspend fun updateLastActivity(attemptId: String, activityId: String): Either<Unit, Throwable> =
        update(attemptId) { stored ->
            stored?.let { RealmScormAttempt(attemptId, it.data, it.courseId, it.launchPath, activityId) }
        }

    private fun update(attemptId: String, transform: (RealmScormAttempt?) -> RealmScormAttempt?): Either<Unit, Throwable> =
        Realm.getDefaultInstance().use { realm ->
            var result: Either<Unit, Throwable> = Failure(NoSuchElementException("No attempt $attemptId"))
            // executeTransaction runs synchronously, so result is final when returned; it turns
            // Success only at the transaction's last step.
            realm.executeTransaction {
                val attempt = it.where<RealmAttempt>().equalTo("id", attemptId).findFirst() ?: return@executeTransaction
                // copyFromRealm hands the transform an unmanaged copy it can read freely.
                val scormAttempt = transform(attempt.scormAttempt?.let { stored -> it.copyFromRealm(stored) })
                    ?: return@executeTransaction
                // copyToRealmOrUpdate matches the primary key id, so an existing record is
                // replaced rather than duplicated.
                attempt.scormAttempt = it.copyToRealmOrUpdate(scormAttempt)
                result = Success(Unit)
            }
            result
        }
}
