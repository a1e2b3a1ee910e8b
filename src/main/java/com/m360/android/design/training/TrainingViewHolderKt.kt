/*
 * Turns a training's options into chip models and adds status chips in front of them. mapToUiModel
 * emits one chip per option that is present, in a fixed order: min score, remaining attempts, min
 * time, max time. Numbers are formatted with the current locale. add then prepends optional and
 * mandatory chips, and TrainingViewHolder calls the two in that order.
 */
@file:JvmName("TrainingViewHolderKt")

package com.m360.android.design.training

import android.content.Context
import com.m360.android.util.extensions.getCurrentLocale
import com.m360.mobile.design.Colors
import com.m360.mobile.design.OptionChipUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import java.text.NumberFormat
import kotlin.math.roundToInt

internal fun TrainingUiModel.Options?.mapToUiModel(context: Context): List<OptionChipUiModel> {
    // Null options produce no chips at all.
    if (this == null) return emptyList()

    val numberFormat: NumberFormat = NumberFormat.getInstance(context.resources.configuration.getCurrentLocale())

    return listOfNotNull(
        minScore?.let {
            OptionChipUiModel(
                icon = Drawables.getRes("ic_trophy"),
                boldText = numberFormat.format(it.roundToInt()),
                normalText = " %",
            )
        },
        remainingAttempts?.let {
            // Zero attempts gets a text-only chip with no tint; any other count shows the number
            // in bold and a label looked up with that count, tinted red.
            when (it) {
                0 -> OptionChipUiModel(
                    normalText = Strings["zero_attempt"],
                )

                else -> OptionChipUiModel(
                    boldText = numberFormat.format(it),
                    normalText = " ${Strings["attempts", it]}",
                    tint = Colors.secondaryTorchRed,
                )
            }
        },
        minTime?.let {
            OptionChipUiModel(
                icon = Drawables.getRes("ic_clock"),
                normalText = Strings.format("min_time_option_prefix", it),
            )
        },
        maxTime?.let {
            OptionChipUiModel(
                icon = Drawables.getRes("ic_clock"),
                normalText = Strings.format("max_time_option_prefix", it),
            )
        },
    )
}

internal fun List<OptionChipUiModel>.add(
    isOptional: Boolean,
    isMandatory: Boolean,
): List<OptionChipUiModel> {
    // Optional comes before mandatory, both appear when both flags are true, and the original
    // chips follow.
    return listOfNotNull(
        if (isOptional) OptionChipUiModel(
            boldText = Strings["optional"],
        ) else null,
        if (isMandatory) OptionChipUiModel(
            boldText = Strings["mandatory"],
            tint = Colors.secondaryTorchRed,
        ) else null,
    ) + this
}
