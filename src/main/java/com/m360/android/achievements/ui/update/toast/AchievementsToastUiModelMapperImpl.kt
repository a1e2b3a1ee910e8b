/*
 * Builds the toast UI model for one achievement. The resources mapper supplies the icon, title and
 * subtitle resource ids, and the title id is resolved to a string. The subtitle is built as HTML
 * with the locale-formatted score shown bold in the progress color, then parsed into a Spanned.
 * The background drawable is picked from the achievement type's meta type.
 */
package com.m360.android.achievements.ui.update.toast

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.m360.android.achievements.R
import com.m360.android.achievements.ui.utils.AchievementResources
import com.m360.android.achievements.ui.utils.AchievementResourcesMapper
import com.m360.android.util.extensions.getCurrentLocale
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.ui.update.AchievementsUpdateUiModel
import com.m360.mobile.achievements.ui.update.toast.AchievementsToastUiModelMapper
import java.text.NumberFormat
import java.util.Locale

public class AchievementsToastUiModelMapperImpl(
    private val resources: Resources,
    private val resourcesMapper: AchievementResourcesMapper = AchievementResourcesMapper()
) : AchievementsToastUiModelMapper {
    /**
     * The locale and number format are read once at construction, so this instance keeps
     * formatting with the configuration it was created under.
     */
    private val locale = resources.configuration.getCurrentLocale()
    private val numberFormat = NumberFormat.getInstance(locale)

    override fun map(achievement: Achievement): AchievementsUpdateUiModel.ToastUiModel {
        // This local shadows the resources field, which is why the title lookup below goes through
        // this.resources.
        val resources = resourcesMapper.map(achievement)
        return AchievementsUpdateUiModel.ToastUiModel(
            background = getBackground(achievement),
            icon = resources.icon,
            titleText = this.resources.getString(resources.title),
            subtitleText = formatSubtitle(resources, achievement)
        )
    }

    private fun formatSubtitle(achievementResources: AchievementResources, achievement: Achievement): Spanned {
        val score = numberFormat.format(achievement.score)

        // Highlight the score with the progress color, written as an HTML hex color
        val progressColor = resources.getColor(R.color.achievementProgress)
        // Locale.US keeps the hex digits ASCII, and only the three color channels are written, so
        // alpha is dropped; for example red 255, green 128 and blue 0 give "#FF8000".
        val strongColor = String.format(
            Locale.US,
            "#%02X%02X%02X",
            Color.red(progressColor),
            Color.green(progressColor),
            Color.blue(progressColor)
        )

        val html = "<strong><font color='$strongColor'>$score</font></strong>"

        // The subtitle format string gets the HTML fragment as its first argument and targetScore
        // as its second, and the whole result is then parsed as HTML so the fragment's tags become
        // styling spans.
        val string = resources.getString(achievementResources.subtitle, html, achievement.targetScore)
        // The one-argument fromHtml is the only form below API 24, and the flagged overload is
        // used from then on.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            Html.fromHtml(string)
        } else {
            Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    private fun getBackground(achievement: Achievement): Int {
        // As an expression this when must cover every meta type, so a new meta type will not
        // compile until it is given a drawable here.
        return when (achievement.type.metaType) {
            Achievement.MetaType.LEARNER -> R.drawable.bg_achievement_rounded_learner
            Achievement.MetaType.CHAMPION -> R.drawable.bg_achievement_rounded_champion
        }
    }
}
