package com.m360.android.scorm.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The SCORM runtime data of an offline attempt, kept with its RealmAttempt (same id).
 */
open class RealmScormAttempt(
    @PrimaryKey var id: String = "",
    var data: String? = null,
    var courseId: String = "",
    var launchPath: String = "",
    var lastActivityId: String? = null,
) : RealmObject()
