/*
 * Turns a locally stored collected answer into the offline answer payload sent to the API.
 * toApiObject reads collectedAnswersType and hands the record to one private builder per payload
 * shape, so several stored types can share a payload class. Every builder renders the stored date
 * as a Joda DateTime ISO string and reads the type-specific sub-answer, which must be set for that
 * type. The mapper holds no state.
 */
package com.m360.android.core.attempt.data.mapper

import com.m360.android.core.attempt.data.realm.entity.answer.CollectedAnswersType
import com.m360.android.core.attempt.data.realm.entity.answer.RealmCollectedAnswer
import com.m360.mobile.offline.data.api.ApiOfflineAnswer
import com.m360.mobile.offline.data.api.ApiOfflineAnswer.Bool
import com.m360.mobile.offline.data.api.ApiOfflineAnswer.Coordinate
import com.m360.mobile.offline.data.api.ApiOfflineAnswer.IntList
import com.m360.mobile.offline.data.api.ApiOfflineAnswer.MediaOrText
import com.m360.mobile.offline.data.api.ApiOfflineAnswer.MediaOrText.Self
import com.m360.mobile.offline.data.api.ApiOfflineAnswer.StringList
import org.joda.time.DateTime

/**
 * Transforms a local db realm entity for given user answers in to its [ApiOfflineAnswer] counterpart
 */
class RealmToApiAnswerMapper {

    /**
     * This when has no else branch, so each stored answer type must be listed here.
     */
    fun toApiObject(dbObject: RealmCollectedAnswer): ApiOfflineAnswer? {
        return when (dbObject.collectedAnswersType) {
            CollectedAnswersType.TRUE_FALSE -> constructBooleanOfflineAnswer(dbObject)
            CollectedAnswersType.AREA -> constructCoordinateOfflineAnswer(dbObject)
            CollectedAnswersType.MULTIPLE_CHOICES,
            CollectedAnswersType.LINKER,
            CollectedAnswersType.ORDER -> constructMcLikerOrderListOfflineAnswer(dbObject)
            CollectedAnswersType.OPEN -> constructOpenOfflineAnswer(dbObject)
            CollectedAnswersType.GAP -> constructStringListOfflineAnswer(dbObject)
            CollectedAnswersType.VIDEO_PITCH,
            CollectedAnswersType.SCREENCAST -> constructScreenCastVideoPitchAnswer(dbObject)
            // Bongo answers have no payload and map to null, so callers must drop null results.
            CollectedAnswersType.BONGO -> null
        }
    }

    /**
     * A missing true/false sub-answer is sent as false, but a null questionId fails here.
     */
    private fun constructBooleanOfflineAnswer(dbObject: RealmCollectedAnswer): Bool {
        return Bool(
            questionId = dbObject.questionId!!,
            date = DateTime(dbObject.date.time).toString(),
            answer = dbObject.tfCollectedAnswer?.answer ?: false,
            0L
        )
    }

    /**
     * Both coordinates come from the area sub-answer, which must be set for AREA records.
     */
    private fun constructCoordinateOfflineAnswer(dbObject: RealmCollectedAnswer): Coordinate {
        return Coordinate(
            questionId = dbObject.questionId!!,
            date = DateTime(dbObject.date.time).toString(),
            x = dbObject.areaCollectedAnswer!!.x,
            y = dbObject.areaCollectedAnswer!!.y,
            0L
        )
    }

    /**
     * Multiple choice, linker and order answers all send an index list; a null list is sent as
     * empty, and questionId and pollId pass through without a null check.
     */
    private fun constructMcLikerOrderListOfflineAnswer(dbObject: RealmCollectedAnswer): IntList {
        return IntList(
            questionId = dbObject.questionId,
            pollId = dbObject.pollId,
            date = DateTime(dbObject.date.time).toString(),
            list = ArrayList(dbObject.mcLinkerOrderCollectedAnswer!!.list ?: emptyList()),
            0L
        )
    }

    /**
     * Open answers send their text and media ids together in one Self media block.
     */
    private fun constructOpenOfflineAnswer(dbObject: RealmCollectedAnswer): MediaOrText {
        return MediaOrText(
            questionId = dbObject.questionId,
            pollId = dbObject.pollId,
            date = DateTime(dbObject.date.time).toString(),
            media = Self(
                text = dbObject.openCollectedAnswer!!.text,
                mediasIds = dbObject.openCollectedAnswer!!.mediasIds
            ),
            0L
        )
    }

    /**
     * Gap answers unwrap each stored Realm string to its plain value, keeping their order.
     */
    private fun constructStringListOfflineAnswer(dbObject: RealmCollectedAnswer): StringList {
        return StringList(
            questionId = dbObject.questionId!!,
            date = DateTime(dbObject.date.time).toString(),
            list = dbObject.gapCollectedAnswer!!.list.map { realmString -> realmString.value },
            0L
        )
    }

    /**
     * Video pitch and screencast answers send exactly one media id and no text.
     */
    private fun constructScreenCastVideoPitchAnswer(dbObject: RealmCollectedAnswer): MediaOrText {
        return MediaOrText(
            questionId = dbObject.questionId,
            pollId = dbObject.pollId,
            date = DateTime(dbObject.date.time).toString(),
            media = Self(
                text = null,
                mediasIds = listOf(dbObject.videoPitchScreencastCollectedAnswer!!.media!!.mediaId)
            ),
            0L
        )
    }
}
