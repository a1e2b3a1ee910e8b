/*
 * Flattens committed cmi JSON into a key-to-text map and reads completion and a percent score from
 * either SCORM version's keys.
 */
package com.m360.android.scorm.core.interactor.update

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import javax.inject.Inject

/**
 * Reads the learner's status and score from committed cmi data, in SCORM 1.2 (cmi.core.*) or
 * SCORM 2004 (cmi.completion_status, cmi.success_status, cmi.score.*) form.
 */
class ScormScoreExtractor @Inject constructor() {

    /**
     * Keeps only top-level primitives, as text. Nulls, nested objects and arrays are dropped, and
     * text that is not a JSON object yields an empty map.
     */
    fun parse(data: String): Map<String, String> = runCatching {
        (Json.parseToJsonElement(data) as JsonObject).mapNotNull { (key, value) ->
            (value as? JsonPrimitive)?.contentOrNull?.let { key to it }
        }.toMap()
    }.getOrDefault(emptyMap())

    /**
     * Any other status, such as incomplete, or a missing key counts as not completed.
     */
    fun isCompleted(data: Map<String, String>): Boolean =
        data["cmi.core.lesson_status"] in FINISHED_STATUSES ||
            data["cmi.completion_status"] == "completed" ||
            data["cmi.success_status"] == "passed" || data["cmi.success_status"] == "failed"

    /** The score in percent, or null when the package reported none. */
    fun getScore(data: Map<String, String>): Float? {
        // A scaled score is a fraction, so 0.8 gives 80, and it wins over raw scores.
        data["cmi.score.scaled"]?.toFloatOrNull()?.let { return it * 100 }
        val raw = (data["cmi.core.score.raw"] ?: data["cmi.score.raw"])?.toFloatOrNull() ?: return null
        val min = (data["cmi.core.score.min"] ?: data["cmi.score.min"])?.toFloatOrNull() ?: 0f
        val max = (data["cmi.core.score.max"] ?: data["cmi.score.max"])?.toFloatOrNull() ?: 100f
        // Raw is rescaled between min and max (defaults 0 and 100), so raw 40, min 20, max 60
        // gives 50. When max is not above min, raw is returned unchanged.
        return if (max > min) (raw - min) * 100 / (max - min) else raw
    }

    private companion object {
        val FINISHED_STATUSES = setOf("completed", "passed", "failed")
    }
}
