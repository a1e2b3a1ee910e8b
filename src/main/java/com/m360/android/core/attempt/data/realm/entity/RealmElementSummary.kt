package com.m360.android.core.attempt.data.realm.entity

import io.realm.RealmObject

/**
 * collectionStringValue is the API collection name of the element type ("questions").
 */
open class RealmElementSummary(
    var id: String = "",
    var collectionStringValue: String? = null,
    var name: String? = null,
) : RealmObject()
