/*
 * Holds one Realm storage class per answer shape, with some shapes serving several answer kinds,
 * and the attachment class they reference.
 */
package com.m360.android.core.attempt.data.realm.entity.answer

import com.m360.android.core.utils.realm.RealmString
import io.realm.RealmList
import io.realm.RealmObject

open class RealmOpenCollectedAnswer(
    var text: String = "",
    var medias: RealmList<RealmAttachment> = RealmList(),
) : RealmObject() {
    /**
     * This getter has no backing field, so Realm stores nothing for it. It reads the media ids in
     * list order, and an empty list gives an empty result.
     */
    val mediasIds: List<String> get() = medias.map { it.mediaId }
}

open class RealmGapCollectedAnswer(
    var list: RealmList<RealmString> = RealmList(),
) : RealmObject()

/**
 * One integer list serves linker, multiple-choice and order answers alike.
 */
open class RealmLinkerMcOrderCollectedAnswer(
    var list: RealmList<Int>? = null,
) : RealmObject()

open class RealmVideoPitchScreencastCollectedAnswer(
    var media: RealmAttachment? = null,
) : RealmObject()

open class RealmTFCollectedAnswer(
    var answer: Boolean? = null,
) : RealmObject()

/**
 * Coordinates default to 0.0, so an unset point cannot be told apart from one at the origin.
 */
open class RealmAreaCollectedAnswer(
    var x: Double = 0.0,
    var y: Double = 0.0,
) : RealmObject()

/**
 * mediaId is the local id until the file is uploaded, then the server's.
 */
open class RealmAttachment(
    var mediaId: String = "",
    var fileAbsolutePath: String = "",
) : RealmObject()
