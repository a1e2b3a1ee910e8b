/*
 * Converts the API duration into the training duration by matching its unit text to an entry of
 * TrainingDuration.Unit.
 */
package com.m360.android.core.training.mapper

import com.m360.mobile.program.data.api.ProgramApi.ApiDuration
import com.m360.mobile.training.core.entity.TrainingDuration
import javax.inject.Inject

/**
 * A training's duration as the platform gives it; an unknown unit gives none.
 */
class DurationMapper @Inject constructor() {
    fun map(duration: ApiDuration?): TrainingDuration? = duration?.let {
        // Unit names match ignoring case, e.g. an entry's name in lower case; a null duration also
        // gives null.
        TrainingDuration.Unit.entries.find { unit -> unit.name.equals(duration.unit, ignoreCase = true) }
            ?.let { unit -> TrainingDuration(duration.value, unit) }
    }
}
