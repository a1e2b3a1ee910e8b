package com.m360.android.core.attempt.data.realm.entity

import io.realm.RealmObject

/**
 * One offline playing period, its ends as ISO-8601 strings.
 */
open class RealmTimelogElement(
    var started: String = "",
    var ended: String = "",
) : RealmObject()
