/*
 * Stores one attempt answer in whichever typed field fits its shape, and records its kind as a
 * string fixed when the object is built. The kind is read back through collectedAnswersType, which
 * throws when none was recorded.
 */
package com.m360.android.core.attempt.data.realm.entity.answer

import com.m360.android.core.utils.realm.RealmEnumMapper
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * One answer of a stored attempt: exactly one of the answer fields is set. Answer kinds sharing a
 * storage class (linker, multiple choices, order; video pitch, screencast) must pass their type;
 * the others get it from the field that is set.
 */
open class RealmCollectedAnswer(
    var openCollectedAnswer: RealmOpenCollectedAnswer? = null,
    var gapCollectedAnswer: RealmGapCollectedAnswer? = null,
    var mcLinkerOrderCollectedAnswer: RealmLinkerMcOrderCollectedAnswer? = null,
    var videoPitchScreencastCollectedAnswer: RealmVideoPitchScreencastCollectedAnswer? = null,
    var tfCollectedAnswer: RealmTFCollectedAnswer? = null,
    var areaCollectedAnswer: RealmAreaCollectedAnswer? = null,
    collectedAnswersType: CollectedAnswersType? = null,
) : RealmObject() {

    @PrimaryKey
    var id: String = ""
    var questionId: String? = null
    var pollId: String? = null
    var isSent: Boolean = false
    var success: Boolean? = null
    var date: Date = Date()

    /**
     * An explicit type wins. Otherwise the first non-null field in this order decides, so an
     * object holding both an open and a gap answer records OPEN. Shared-storage kinds have no
     * branch and record null unless their type is passed.
     */
    private var type: String? = RealmEnumMapper.enumToString(
        collectedAnswersType ?: when {
            openCollectedAnswer != null -> CollectedAnswersType.OPEN
            gapCollectedAnswer != null -> CollectedAnswersType.GAP
            tfCollectedAnswer != null -> CollectedAnswersType.TRUE_FALSE
            areaCollectedAnswer != null -> CollectedAnswersType.AREA
            else -> null
        }
    )

    /**
     * Throws IllegalStateException, naming the answer id, when no type can be read back.
     */
    val collectedAnswersType: CollectedAnswersType
        get() = checkNotNull(RealmEnumMapper.stringToEnum(type, CollectedAnswersType::class.java)) {
            "Collected answer $id has no type"
        }

    /** One answer per course element of an attempt. */
    fun setId(attemptId: String, elementId: String) {
        // For example, attempt a1 and element e7 give the id a1-e7.
        id = "$attemptId-$elementId"
    }

    companion object {
        /**
         * Bongo fills no answer field, so its type must be passed.
         */
        fun buildBongoAnswer() = RealmCollectedAnswer(collectedAnswersType = CollectedAnswersType.BONGO)
    }
}
