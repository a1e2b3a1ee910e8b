/*
 * Groups every colour a theme provides into one immutable value: the role colours first, then the
 * fixed palette. As a data class, two instances with equal colours compare equal, and copy() can
 * replace single roles. The four _0d7 getters are not constructor parameters. They take no part in
 * equals, hashCode or copy, and are recomputed from white, alto, star and night of the same
 * instance on every read.
 */
package com.m360.android.design.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * The theme palette. The named colors follow the theme mode and the color customizer; the fixed
 * colors after them (the base palette of Colors.kt) never change.
 */
data class M360Colors(
    val primary: Color,
    val onPrimary: Color,
    val secondaryTorchRed: Color,
    val onSecondaryTorchRed: Color,
    val secondaryJungleGreen: Color,
    val onSecondaryJungleGreen: Color,
    val secondarySupernova: Color,
    val secondaryPurpleHeart: Color,
    val secondaryFlamingo: Color,
    val backgroundApp: Color,
    val backgroundWhite: Color,
    val backgroundAlabaster: Color,
    val backgroundGallery: Color,
    val onBackgroundNight: Color,
    val onBackgroundDove: Color,
    val onBackgroundStar: Color,
    val onBackgroundSilver: Color,
    val onBackgroundBairro: Color,
    val onBackgroundAlto: Color,
    val buttonPrimary: Color,
    val onButtonPrimary: Color,
    val buttonSecondary: Color,
    val onButtonSecondary: Color,
    val buttonTertiary: Color,
    val onButtonTertiary: Color,
    val bannerDefault: Color,
    val onBannerDefault: Color,
    val onBannerDefaultAction: Color,
    val bannerInformal: Color,
    val onBannerInformal: Color,
    val onBannerInformalAction: Color,
    val popupGradientStart: Color,
    val popupGradientEnd: Color,
    val loading: Color,
    // Fixed palette
    val transparent: Color,
    val white: Color,
    val alabaster: Color,
    val gallery: Color,
    val alto: Color,
    val bairro: Color,
    val silver: Color,
    val star: Color,
    val dove: Color,
    val night: Color,
    val grey4: Color,
    val grey6: Color,
    val grey8: Color,
    val grey12: Color,
    val grey16: Color,
    val purpleHeart: Color,
    val lavanderLight: Color,
    val amaranth: Color,
    val torchRed: Color,
    val lightRed: Color,
    val flamingo: Color,
    val coral: Color,
    val lightPeach: Color,
    val supernova: Color,
    val birdChild: Color,
    val jungleGreen: Color,
    val tropicalTrail: Color,
    val whiteIce: Color,
    val blueStorm: Color,
    val blueSky: Color,
    val gloxym: Color,
    val brilliantWhite: Color,
    val apricotOrange: Color,
) {
    // The same fixed colors at 70 % opacity.
    val white_0d7: Color get() = white.copy(alpha = 0.7f)
    // copy(alpha = 0.7f) replaces alto's alpha rather than scaling it. An alpha of 1.0 and an
    // alpha of 0.5 both become 0.7.
    val alto_0d7: Color get() = alto.copy(alpha = 0.7f)
    // Nothing is stored; star is read again on each access, so a copy() with a new star changes
    // this value too.
    val star_0d7: Color get() = star.copy(alpha = 0.7f)
    // Like the other three getters, this builds a new Color from night on every read instead of
    // caching one.
    val night_0d7: Color get() = night.copy(alpha = 0.7f)
}
