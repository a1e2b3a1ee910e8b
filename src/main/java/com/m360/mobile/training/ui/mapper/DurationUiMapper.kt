/*
 * Formats a training duration as a localized quantity string picked by unit.
 */
package com.m360.mobile.training.ui.mapper

import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.ui.Strings

class DurationUiMapper {

    /**
     * "3 weeks", "45 minutes"; a whole value is written without decimals.
     */
    fun mapDuration(duration: TrainingDuration?): String? {
        duration ?: return null
        val amount = duration.value
        val quantity = amount.toInt()
        // 1.5 stays "1.5", while 3.0 becomes "3" instead of "3.0".
        val text = if (amount == quantity.toFloat()) quantity.toString() else amount.toString()
        val id = when (duration.unit) {
            TrainingDuration.Unit.MONTH -> "training_duration_months"
            TrainingDuration.Unit.WEEK -> "training_duration_weeks"
            TrainingDuration.Unit.DAY -> "training_duration_days"
            TrainingDuration.Unit.HOUR -> "training_duration_hours"
            TrainingDuration.Unit.MINUTE -> "training_duration_minutes"
        }
        // Both the truncated quantity and the written text are passed on. For 1.5 hours these are
        // 1 and "1.5".
        return Strings.formatQuantity(id, quantity, text)
    }
}
