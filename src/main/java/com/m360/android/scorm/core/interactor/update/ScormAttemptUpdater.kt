/*
 * Merges a commit into the stored cmi data and re-encodes it, then asks ScormScoreExtractor about
 * completion and score.
 */
package com.m360.android.scorm.core.interactor.update

import com.m360.android.scorm.core.entity.ScormAttempt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import javax.inject.Inject

/** Merges the cmi values a package commits into the attempt's stored data. */
class ScormAttemptUpdater @Inject constructor(
    private val scormScoreExtractor: ScormScoreExtractor,
) {

    data class Update(val scormAttempt: ScormAttempt, val isCompleted: Boolean, val score: Float?)

    fun update(scormAttempt: ScormAttempt, committedData: String): Update {
        /**
         * Map addition lets committed values override stored ones, so {a:1,b:2} plus {b:3} gives
         * {a:1,b:3}; unparseable text adds nothing.
         */
        val merged = scormScoreExtractor.parse(scormAttempt.data) + scormScoreExtractor.parse(committedData)
        /**
         * Every value is written back as a JSON string, so a committed 85 is stored as "85".
         */
        val data = JsonObject(merged.mapValues { JsonPrimitive(it.value) })
        return Update(
            scormAttempt = scormAttempt.copy(data = Json.encodeToString(JsonObject.serializer(), data)),
            isCompleted = scormScoreExtractor.isCompleted(merged),
            score = scormScoreExtractor.getScore(merged),
        )
    }
}
