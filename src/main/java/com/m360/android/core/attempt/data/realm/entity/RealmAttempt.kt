package com.m360.android.core.attempt.data.realm.entity

import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.android.scorm.data.realm.entity.RealmScormAttempt
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * An attempt stored on the device; offline attempts stay here until uploaded. Options are kept as
 * enum names and milliseconds.
 */
open class RealmAttempt(
    @PrimaryKey var id: String = "",
    var createdAt: Date? = null,
    var author: String = "",
    var course: String = "",
    var programSession: String? = null,
    var pathSession: String? = null,
    var elements: RealmList<RealmElementSummary>? = RealmList(),
    var progress: Int? = null,
    var onlineGlobalTime: Long? = null,
    var lastPlayedElement: String? = null,
    var collectedAnswers: RealmList<RealmCollectedAnswer> = RealmList(),
    var offlineTimelogElements: RealmList<RealmTimelogElement> = RealmList(),
    var result: String? = null,
    var finished: Boolean = false,
    var finishDate: Long = 0,
    var language: String = "",
    var scormAttempt: RealmScormAttempt? = null,
    var showCorrection: String = "",
    var showForum: String = "",
    var blockPrematureExit: Boolean = false,
    var answerOpenQuestions: Boolean = false,
    var minTime: Long = 0,
    var maxTime: Long = 0,
    var minScore: Double = 0.0,
    var trainingName: String? = null,
    var uploaded: Boolean = false,
) : RealmObject()
