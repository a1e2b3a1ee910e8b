/*
 * Holds fifteen Compose TextStyle values as one read-only set, so a whole group of text styles can
 * be passed around and compared as a single object.
 */
package com.m360.android.design.compose.theme

import androidx.compose.ui.text.TextStyle

/**
 * Each property is a non-null TextStyle with no default, so every constructor call must supply all
 * fifteen; as a data class, copy can swap out single styles, and equality compares every style.
 */
data class M360Typography(
    val titleBigBold: TextStyle,
    val titleMediumBold: TextStyle,
    val titleMediumRegular: TextStyle,
    val titleSmallRegular: TextStyle,
    val headingSemibold: TextStyle,
    val subtitleSemibold: TextStyle,
    val subtitleRegular: TextStyle,
    val paragraphBigBold: TextStyle,
    val paragraphBigSemibold: TextStyle,
    val paragraphBigRegular: TextStyle,
    val paragraphSmallBold: TextStyle,
    val paragraphSmallSemibold: TextStyle,
    val paragraphSmallRegular: TextStyle,
    val actionSemibold: TextStyle,
    val linkDefault: TextStyle,
)
