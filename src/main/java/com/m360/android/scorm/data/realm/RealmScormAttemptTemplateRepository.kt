/*
 * Keeps one SCORM template per course in Realm, keyed by course id, and personalises it on read.
 * getTemplate loads the template, then writes the learner's name from ScormUserNameProvider into
 * the data under both SCORM versions' name keys. storeTemplate and deleteTemplate run in their own
 * transactions and return exceptions as Failure.
 */
package com.m360.android.scorm.data.realm

import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.data.realm.entity.RealmScormAttemptTemplate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import javax.inject.Inject

/**
 * The SCORM templates of the downloaded courses, on the device; a template read for an attempt
 * carries the learner's name, as the platform fills it in online.
 */
class RealmScormAttemptTemplateRepository @Inject constructor(
    private val userNameProvider: ScormUserNameProvider,
) : ScormAttemptTemplateRepository {

    override suspend fun getTemplate(courseId: String): Either<ScormAttempt, Throwable> {
        // The Realm is closed before the name is fetched, so only the plain ScormAttempt leaves
        // the block.
        val template = Realm.getDefaultInstance().use { realm ->
            realm.where<RealmScormAttemptTemplate>().equalTo("courseId", courseId).findFirst()
                ?.let { ScormAttempt(it.courseId, it.launchPath, it.data, packageId = it.packageId) }
        } ?: return Failure(NoSuchElementException("No SCORM template for course $courseId"))
        // With no name, the stored data is returned unchanged.
        val userName = userNameProvider.getUserName() ?: return Success(template)
        val data = Json.parseToJsonElement(template.data) as JsonObject
        // The name overwrites any value the template had for these keys, so cmi.core.student_name
        // and cmi.learner_name both end up holding the same name.
        val named = data + USER_NAME_KEYS.associateWith { JsonPrimitive(userName) }
        return Success(template.copy(data = JsonObject(named).toString()))
    }

    override suspend fun storeTemplate(template: ScormAttempt): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The primary key courseId makes storing a course's template again replace the old
                // one.
                it.insertOrUpdate(RealmScormAttemptTemplate(template.courseId, template.launchPath, template.data, template.packageId))
            }
        }
        Success(Unit)
    } catch (e: Exception) {
        Failure(e)
    }

    /** Succeeds too when the course had no template. */
    override suspend fun deleteTemplate(courseId: String): Either<Unit, Throwable> = try {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where<RealmScormAttemptTemplate>().equalTo("courseId", courseId).findAll().deleteAllFromRealm()
            }
        }
        Success(Unit)
    } catch (e: Exception) {
        Failure(e)
    }

    private companion object {
        /**
         * The SCORM 1.2 and SCORM 2004 name keys, in that order.
         */
        val USER_NAME_KEYS = listOf("cmi.core.student_name", "cmi.learner_name")
    }
}
