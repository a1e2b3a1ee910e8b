package com.m360.android.core.utils.realm

import io.realm.RealmObject

/**
 * A string stored as a Realm object, for lists of strings.
 */
open class RealmString(
    var value: String = "",
) : RealmObject()
