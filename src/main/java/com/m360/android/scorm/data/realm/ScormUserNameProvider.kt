/*
 * Supplies the name written into offline templates; null leaves the template's name values
 * untouched.
 */
package com.m360.android.scorm.data.realm

/**
 * The learner's name as a SCORM package reads it (cmi.core.student_name, cmi.learner_name).
 */
interface ScormUserNameProvider {
    suspend fun getUserName(): String?
}
