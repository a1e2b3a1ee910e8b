/*
 * Converts the design system's M360Color values to Compose colors and provides them, with a fixed
 * typography and the active ColorCustomizer, through static composition locals. M360Theme installs
 * those locals together with a MaterialTheme whose palette is derived from the same M360Colors, so
 * Material components and code reading M360Theme.colors agree. Each color goes through the
 * customizer first and then picks its dark or light variant. Code outside an M360Theme still gets
 * values from the locals' defaults, and a report is logged when colors are missing.
 */
package com.m360.android.design.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.m360.mobile.design.ColorCustomizer
import com.m360.mobile.design.Colors
import com.m360.mobile.design.M360Color
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.report

object M360Theme {
    val colors: M360Colors
        @Composable
        get() = LocalM360Colors.current

    val typography: M360Typography
        @Composable
        get() = LocalM360Typography.current

    val colorCustomizer: ColorCustomizer
        @Composable
        get() = LocalColorCustomizer.current
}

/**
 * Fifteen styles are passed in the constructor's parameter order, each setting only size, weight
 * and line height; the first, for example, is 32 sp at weight 700 with 48 sp lines. Every
 * M360Theme shares this one instance, since it depends on neither dark mode nor the customizer.
 */
internal val commonTypography = M360Typography(
    TextStyle(fontSize = 32.sp, fontWeight = FontWeight.W700, lineHeight = 48.sp),
    TextStyle(fontSize = 22.sp, fontWeight = FontWeight.W700, lineHeight = 34.sp),
    TextStyle(fontSize = 22.sp, fontWeight = FontWeight.W400, lineHeight = 34.sp),
    TextStyle(fontSize = 18.sp, fontWeight = FontWeight.W400, lineHeight = 25.sp),
    TextStyle(fontSize = 28.sp, fontWeight = FontWeight.W600, lineHeight = 40.sp),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W600, lineHeight = 24.sp),
    TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400, lineHeight = 24.sp),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, lineHeight = 20.sp),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W600, lineHeight = 20.sp),
    TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400, lineHeight = 20.sp),
    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W700, lineHeight = 16.sp),
    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W600, lineHeight = 16.sp),
    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W400, lineHeight = 16.sp),
    TextStyle(fontSize = 12.sp, fontWeight = FontWeight.W600, lineHeight = 16.sp),
    TextStyle(fontSize = 13.sp, fontWeight = FontWeight.W600, lineHeight = 20.sp),
)

/**
 * isDarkTheme defaults to the system setting and colorCustomizer to ColorCustomizer.default. Both
 * the M360 palette and the Material palette are built from these two arguments each time this
 * function composes, so changing either one rebuilds both.
 */
@Composable
fun M360Theme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    colorCustomizer: ColorCustomizer = ColorCustomizer.default,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalColorCustomizer provides colorCustomizer,
        LocalM360Colors provides getM360Colors(isDarkTheme, colorCustomizer),
        LocalM360Typography provides commonTypography
    ) {
        // Material components inside content take their colors from this mapping, not from
        // LocalM360Colors directly.
        MaterialTheme(
            colors = getMaterialColors(isDarkTheme, colorCustomizer),
            content = content,
        )
    }
}

/**
 * These locals are static, so providing a new value recomposes the whole subtree under the
 * provider rather than tracking individual readers, which suits values that rarely change, such as
 * theme colors.
 */
internal val LocalColorCustomizer = staticCompositionLocalOf { ColorCustomizer.default }
/**
 * This default applies only when no M360Theme provides colors. It passes an IllegalStateException
 * to Logger.report and then falls back to the light palette with the default customizer, so the UI
 * still renders.
 */
internal val LocalM360Colors = staticCompositionLocalOf {
    Logger.report(IllegalStateException("M360Colors should be set. Did you wrap your compose code with M360Theme ?"))
    getM360Colors(isDarkTheme = false, ColorCustomizer.default)

}
/**
 * Unlike the colors, a missing typography provider falls back to commonTypography without any
 * report.
 */
internal val LocalM360Typography = staticCompositionLocalOf { commonTypography }

/**
 * The dark or light variant follows isSystemInDarkTheme, while the customizer comes from the
 * nearest M360Theme.
 */
@Composable
fun M360Color.toCompose(): Color {
    return toCompose(this, isSystemInDarkTheme(), M360Theme.colorCustomizer)
}

/**
 * The customizer may replace the color before the variant is chosen. For example, with isDarkTheme
 * true, Colors.primary becomes Color(colorCustomizer.customize(Colors.primary).dark).
 */
private fun toCompose(color: M360Color, isDarkTheme: Boolean, colorCustomizer: ColorCustomizer): Color {
    val parsedColor = colorCustomizer.customize(color)
    return if (isDarkTheme) Color(parsedColor.dark) else Color(parsedColor.light)
}

/**
 * Each named design color is converted with the same dark flag and customizer. The trailing
 * unnamed arguments fill the remaining constructor parameters in order, so their order must match
 * the M360Colors declaration.
 */
internal fun getM360Colors(
    isDarkTheme: Boolean,
    colorCustomizer: ColorCustomizer,
): M360Colors = M360Colors(
    primary = toCompose(Colors.primary, isDarkTheme, colorCustomizer),
    onPrimary = toCompose(Colors.onPrimary, isDarkTheme, colorCustomizer),
    secondaryTorchRed = toCompose(Colors.secondaryTorchRed, isDarkTheme, colorCustomizer),
    onSecondaryTorchRed = toCompose(Colors.onSecondaryTorchRed, isDarkTheme, colorCustomizer),
    secondaryJungleGreen = toCompose(Colors.secondaryJungleGreen, isDarkTheme, colorCustomizer),
    onSecondaryJungleGreen = toCompose(Colors.onSecondaryJungleGreen, isDarkTheme, colorCustomizer),
    secondarySupernova = toCompose(Colors.secondarySupernova, isDarkTheme, colorCustomizer),
    secondaryPurpleHeart = toCompose(Colors.secondaryPurpleHeart, isDarkTheme, colorCustomizer),
    secondaryFlamingo = toCompose(Colors.secondaryFlamingo, isDarkTheme, colorCustomizer),
    backgroundApp = toCompose(Colors.backgroundApp, isDarkTheme, colorCustomizer),
    backgroundWhite = toCompose(Colors.backgroundWhite, isDarkTheme, colorCustomizer),
    backgroundAlabaster = toCompose(Colors.backgroundAlabaster, isDarkTheme, colorCustomizer),
    backgroundGallery = toCompose(Colors.backgroundGallery, isDarkTheme, colorCustomizer),
    onBackgroundNight = toCompose(Colors.onBackgroundNight, isDarkTheme, colorCustomizer),
    onBackgroundDove = toCompose(Colors.onBackgroundDove, isDarkTheme, colorCustomizer),
    onBackgroundStar = toCompose(Colors.onBackgroundStar, isDarkTheme, colorCustomizer),
    onBackgroundSilver = toCompose(Colors.onBackgroundSilver, isDarkTheme, colorCustomizer),
    onBackgroundBairro = toCompose(Colors.onBackgroundBairro, isDarkTheme, colorCustomizer),
    onBackgroundAlto = toCompose(Colors.onBackgroundAlto, isDarkTheme, colorCustomizer),
    buttonPrimary = toCompose(Colors.buttonPrimary, isDarkTheme, colorCustomizer),
    onButtonPrimary = toCompose(Colors.onButtonPrimary, isDarkTheme, colorCustomizer),
    buttonSecondary = toCompose(Colors.buttonSecondary, isDarkTheme, colorCustomizer),
    onButtonSecondary = toCompose(Colors.onButtonSecondary, isDarkTheme, colorCustomizer),
    buttonTertiary = toCompose(Colors.buttonTertiary, isDarkTheme, colorCustomizer),
    onButtonTertiary = toCompose(Colors.onButtonTertiary, isDarkTheme, colorCustomizer),
    bannerDefault = toCompose(Colors.bannerDefault, isDarkTheme, colorCustomizer),
    onBannerDefault = toCompose(Colors.onBannerDefault, isDarkTheme, colorCustomizer),
    onBannerDefaultAction = toCompose(Colors.onBannerDefaultAction, isDarkTheme, colorCustomizer),
    bannerInformal = toCompose(Colors.bannerInformal, isDarkTheme, colorCustomizer),
    onBannerInformal = toCompose(Colors.onBannerInformal, isDarkTheme, colorCustomizer),
    onBannerInformalAction = toCompose(Colors.onBannerInformalAction, isDarkTheme, colorCustomizer),
    popupGradientStart = toCompose(Colors.popupGradientStart, isDarkTheme, colorCustomizer),
    popupGradientEnd = toCompose(Colors.popupGradientEnd, isDarkTheme, colorCustomizer),
    loading = toCompose(Colors.loading, isDarkTheme, colorCustomizer),
    // Fixed palette, independent of theme and customizer
    Color(0x00000000L),
    Color(0xFFFFFFFF),
    Color(0xFFFAFAFD),
    Color(0xFFF3F3F9),
    Color(0xFFE6E9F0),
    Color(0xFFC0C4CC),
    Color(0xFF82889A),
    Color(0xFF5F6577),
    Color(0xFF484D59),
    Color(0xFF18191D),
    Color(0xFF212226),
    Color(0xFF26272B),
    Color(0xFF2A2B2F),
    Color(0xFF343538),
    Color(0xFF3D3E41),
    Color(0xFF8C52E0),
    Color(0xFFE8DCFA),
    Color(0xFFFB5FBB),
    Color(0xFFEB4040),
    Color(0xFFFBD9D9),
    Color(0xFFFF853E),
    Color(0xFFEF6666),
    Color(0xFFFFE7D8),
    Color(0xFFFFC10D),
    Color(0xFFFFF3CF),
    Color(0xFF36B37E),
    Color(0xFF86D1B2),
    Color(0xFFD7F0E5),
    Color(0xFF041947),
    Color(0xFF2567F4),
    Color(0xFF96B6FA),
    Color(0xFFEEF3FE),
    Color(0xFFCD6F40)
)

/**
 * Builds its own M360Colors from the same arguments, then maps roles onto Material slots. Each
 * variant reuses its base color, surface is backgroundWhite, error is secondaryTorchRed and
 * onSurface is onBackgroundDove.
 */
private fun getMaterialColors(
    isDarkTheme: Boolean,
    colorCustomizer: ColorCustomizer,
): androidx.compose.material.Colors {
    val m360Colors = getM360Colors(
        isDarkTheme = isDarkTheme,
        colorCustomizer = colorCustomizer
    )

    // isLight is the inverse of the dark flag, so dark mode gives Material isLight = false.
    return androidx.compose.material.Colors(
        primary = m360Colors.primary,
        primaryVariant = m360Colors.primary,
        secondary = m360Colors.secondaryJungleGreen,
        secondaryVariant = m360Colors.secondaryJungleGreen,
        background = m360Colors.backgroundApp,
        surface = m360Colors.backgroundWhite,
        error = m360Colors.secondaryTorchRed,
        onPrimary = m360Colors.onPrimary,
        onSecondary = m360Colors.onSecondaryJungleGreen,
        onBackground = m360Colors.onBackgroundNight,
        onSurface = m360Colors.onBackgroundDove,
        onError = m360Colors.onSecondaryTorchRed,
        isLight = !isDarkTheme,
    )
}
