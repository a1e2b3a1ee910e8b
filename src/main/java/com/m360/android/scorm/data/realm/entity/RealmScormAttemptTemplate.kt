package com.m360.android.scorm.data.realm.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The empty SCORM attempt of a downloaded course, from which its offline attempts start.
 */
open class RealmScormAttemptTemplate(
    @PrimaryKey var courseId: String = "",
    var launchPath: String = "",
    var data: String = "{}",
    var packageId: String? = null,
) : RealmObject()
