/*
 * Maps the shared design palette to login-screen colors by replacing the dark and light values of
 * selected M360Color entries. customize picks an override for each listed palette entry. Most
 * overrides come from fixed login color resources. Primary, secondary button and secondary button
 * text first look up a color resource by name at runtime, then fall back to the fixed primary
 * button background or a shade of it. Any entry not listed is returned unchanged.
 */
package com.m360.android.login.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.m360.android.login.R
import com.m360.mobile.design.ColorCustomizer
import com.m360.mobile.design.ColorHelper
import com.m360.mobile.design.Colors
import com.m360.mobile.design.M360Color

internal class LoginColorCustomizer(private val context: Context) : ColorCustomizer {

    override fun customize(color: M360Color): M360Color {
        return when (color) {
            // A runtime authPrimary resource takes precedence over the bundled primary button
            // background, and either one sets dark and light to the same value.
            Colors.primary -> {
                val assessColor = getColor("authPrimary")
                if (assessColor != null) {
                    color.copyWith(assessColor)
                } else {
                    color.copyWith(R.color.authV2PrimaryButtonBackground)
                }
            }
            Colors.backgroundApp -> color.copyWith(R.color.authBackground)
            Colors.onBackgroundNight -> color.copyWith(R.color.authV2Text)
            Colors.onBackgroundStar -> color.copyWith(R.color.authV2TextLight)
            Colors.buttonPrimary -> color.copyWith(R.color.authV2PrimaryButtonBackground)
            Colors.onButtonPrimary -> color.copyWith(R.color.authV2PrimaryButtonText)
            // When the named resource exists, only the first field of color is replaced via
            // toM360Color; otherwise both dark and light become the "-50" shade of the primary
            // button background.
            Colors.buttonSecondary -> getColor("authV2SecondaryButtonBackground")
                ?.toM360Color(color)
                ?: color.copyWith(getPrimaryShade("-50"))
            Colors.onButtonSecondary -> getColor("authV2SecondaryButtonText")
                ?.toM360Color(color)
                ?: color.copyWith(getPrimaryColor())
            Colors.onButtonTertiary -> color.copyWith(R.color.authV2TextLight)
            Colors.loading -> color.copyWith(R.color.authProgress)
            else -> color
        }
    }

    /**
     * Resolves the resource to an ARGB Int for this context and widens it to Long, so both modes
     * get one identical value.
     */
    private fun M360Color.copyWith(@ColorRes colorId: Int): M360Color {
        val colorF = ContextCompat.getColor(context, colorId).toLong()
        return copy(
            dark = colorF,
            light = colorF,
        )
    }

    private fun M360Color.copyWith(colorF: Long): M360Color {
        return copy(
            dark = colorF,
            light = colorF,
        )
    }

    // Only the first color value is replaced; the others keep their current values.
    private fun Long.toM360Color(colors: M360Color): M360Color {
        return colors.copy(this)
    }

    // Resolves an optional color resource by name; null when the app does not define it.
    @SuppressLint("DiscouragedApi")
    private fun getColor(resourceName: String): Long? {
        // Because the lookup is by name at runtime, these colors are optional and need no
        // compile-time reference in R.
        val colorId = context.resources.getIdentifier(resourceName, "color", context.packageName)
        return if (colorId != 0) {
            ContextCompat.getColor(context, colorId).toLong()
        } else {
            null
        }
    }

    private fun getPrimaryColor(): Long{
        return ContextCompat.getColor(context, R.color.authV2PrimaryButtonBackground).toLong()
    }

    private fun getPrimaryShade(shade: String): Long{
        // The shade is derived from the fixed primary button background, even when an authPrimary
        // resource overrides the primary color.
        return ColorHelper.getShades(getPrimaryColor().toInt()).getValue(shade).toLong()
    }
}
