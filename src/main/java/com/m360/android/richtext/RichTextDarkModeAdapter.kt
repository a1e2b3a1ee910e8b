/*
 * Prepares an HTML-like body for dark mode by deleting background-color declarations from style
 * attributes and brightening text colors. adapt first strips the backgrounds and then scans the
 * original body with five regex converters: rgb, rgba, hsl, hsla and six-digit hex. Each converter
 * parses a match into an [r, g, b, a] vector of doubles. It then raises its YUV luma to at least
 * 150, or turns near-grey colors into a fixed light grey. Each matched declaration text is then
 * replaced by its adapted form throughout the stripped body.
 */
package com.m360.android.richtext

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import org.jetbrains.kotlinx.multik.api.linalg.dot
import org.jetbrains.kotlinx.multik.api.mk
import org.jetbrains.kotlinx.multik.api.ndarray
import org.jetbrains.kotlinx.multik.ndarray.data.D1Array
import org.jetbrains.kotlinx.multik.ndarray.data.D2Array
import org.jetbrains.kotlinx.multik.ndarray.data.get
import org.jetbrains.kotlinx.multik.ndarray.data.set
import org.jetbrains.kotlinx.multik.ndarray.operations.clip

class RichTextDarkModeAdapter @Inject constructor() {

    companion object {
        const val HSL_VALUES_COUNT = 3
    }

    /**
     * Pairs one color syntax with a parser to a four-element vector. When parsing throws or yields
     * another size, adapt returns the match unchanged, so the later replace does nothing for it.
     */
    private data class RgbaColorConverter(
        val pattern: Pattern,
        val convert: (String) -> D1Array<Double>,
    ) {

        /**
         * Standard BT.601 luma (Y) and chroma (U, V) rows. The fourth row and column carry alpha
         * through and keep it out of Y, U and V.
         */
        private var rgbToYuvMatrix: D2Array<Double> = mk.ndarray(
            // YUV
            mk[
                mk[.299, .587, .114, .0],
                mk[-.14713, -.28886, .436, .0],
                mk[.615, -.51499, -.10001, .0],
                mk[.0, .0, .0, 1.0],
            ],
        )

        private var yuvToRgbMatrix: D2Array<Double> = mk.ndarray(
            // Reverse YUV to RGB conversion
            mk[
                mk[1.0, 0.0, 1.13983, .0],
                mk[1.0, -.39465, -.5806, .0],
                mk[1.0, 2.03211, .0, .0],
                mk[.0, .0, .0, 1.0],
            ],
        )

        fun adapt(color: String): String {
            return try {
                val rgbColor = this.convert(color)
                if (rgbColor.size != 4) {
                    Logger.log(Logger.Level.DEBUG) { "$rgbColor should be a dimension 4 vector" }
                    color
                } else {
                    // The output always uses the rgb( form with four components printed as
                    // doubles, whatever syntax came in, e.g. "color: rgb(120.9…, 120.9…, 255.0,
                    // 1.0)".
                    val brightenedColor = brightenColor(rgbColor)
                    "color: rgb(${brightenedColor[0]}, ${brightenedColor[1]}, ${brightenedColor[2]}, ${brightenedColor[3]})"
                }
            } catch (e: Exception) {
                Logger.log(e, Logger.Level.WARN, "Failed to parse color: $color")
                color
            }
        }

        /**
         * Example for rgb(0, 0, 255): Y≈29.1, U≈111.2, V≈-25.5. The last branch sets Y to 150 and
         * converts back to about (120.9, 120.9, 375.9), which clips to (120.9, 120.9, 255).
         */
        private fun brightenColor(rgbColor: D1Array<Double>): D1Array<Double> {
            val yuvColor = mk.linalg.dot(rgbToYuvMatrix, rgbColor)

            // Branches are tried in order, so white (Y=255) keeps its luma and stays near white.
            // Black or mid grey (|U| and |V| at most 5) becomes (200, 200, 200) with alpha reset
            // to 1.
            return when {
                // There is a high Y factor
                abs(yuvColor[0]) > 200.0 -> {
                    // apply mutates yuvColor in place before the inverse transform. clip bounds
                    // every channel, alpha included, to 0..255.
                    yuvColor.apply { yuvColor[0] = max(150.0, yuvColor[0]) }
                        .let { mk.linalg.dot(yuvToRgbMatrix, it) }
                        .clip(0.0, 255.0)
                }

                // there is no chroma signal
                (abs(yuvColor[1]) <= 5.0) && (abs(yuvColor[2]) <= 5.0) -> {
                    // White!
                    mk.ndarray(mk[200.0, 200.0, 200.0, 1.0])
                }

                else -> {
                    // Apply transformation to the Y axis
                    // and convert back to RGB
                    yuvColor.apply { yuvColor[0] = max(150.0, yuvColor[0]) }
                        .let { mk.linalg.dot(yuvToRgbMatrix, it) }
                        .clip(0.0, 255.0)
                }
            }
        }
    }

    /**
     * Non-numeric or too few values throw inside convert, and adapt catches the error. Only the
     * first three values are used.
     */
    private val rgbRgbaColorConverter = RgbaColorConverter(
        pattern = Pattern.compile("color:\\s*rgb\\([^)]+,[^)]+,[^)]+\\)"),
        convert = { rgbColor: String ->
            val (r, g, b) = rgbColor.parseColor()
            mk.ndarray(mk[r.toDouble(), g.toDouble(), b.toDouble(), 1.0])
        },
    )

    private val rgbaRgbaColorConverter = RgbaColorConverter(
        pattern = Pattern.compile("color:\\s*rgba\\([^)]+,[^)]+,[^)]+,[^)]+\\)"),
        convert = { rgbaColor: String ->
            val (r, g, b, a) = rgbaColor.parseColor()
            mk.ndarray(mk[r.toDouble(), g.toDouble(), b.toDouble(), a.toDouble()])
        },
    )

    /**
     * Goes through an Android color int, so channels become integers and any alpha there is
     * dropped. The given alpha is appended separately.
     */
    private fun rgbColor(h: Float, s: Float, l: Float, a: Float): D1Array<Double> {
        val color = ColorUtils.HSLToColor(floatArrayOf(h, s, l))
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return mk.ndarray(mk[red.toDouble(), green.toDouble(), blue.toDouble(), a.toDouble()])
    }

    /**
     * Example: hsl(120, 100%, 50%) gives h=120, s=1, l=0.5, i.e. (0, 255, 0, 1).
     */
    private val hslRgbaColorConverter = RgbaColorConverter(
        pattern = Pattern.compile("color:\\s*hsl\\([^)]+,[^)]+,[^)]+\\)"),
        convert = { hslColor: String ->
            val (h, s, l) = hslColor.parseColor()
            // Saturation and lightness are written as percentages; HSLToColor takes 0..1.
            rgbColor(h.toFloat(), s.toFloat() / 100f, l.toFloat() / 100f, 1.0f)
        },
    )

    /**
     * The pattern requires only three comma-separated groups. A missing fourth value makes
     * destructuring throw, which leaves the text unchanged.
     */
    private val hslaRgbaColorConverter = RgbaColorConverter(
        pattern = Pattern.compile("color:\\s*hsla\\([^)]+,[^)]+,[^)]+\\)"),
        convert = { hslaColor: String ->
            val (h, s, l, a) = hslaColor.parseColor()
            rgbColor(h.toFloat(), s.toFloat() / 100f, l.toFloat() / 100f, a.toFloat())
        },
    )

    /**
     * The match includes the "color:" prefix, so the hex text is taken after the colon. The HSL
     * round trip yields integer RGB with alpha 1.
     */
    private val hexRgbaColorConverter = RgbaColorConverter(
        pattern = Pattern.compile("color:\\s*(#(?:\\d|[a-f]|[A-F]){6})"),
        convert = { hexColor: String ->
            val hexString = hexColor.substringAfter(':').trim()
            val hslValues = floatArrayOf(.0f, .0f, .0f)
            ColorUtils.colorToHSL(Color.parseColor(hexString), hslValues)
            rgbColor(hslValues[0], hslValues[1], hslValues[2], 1.0f)
        },
    )

    /**
     * Colors are collected from the original body but replaced in the stripped one. Each key is
     * replaced everywhere, so repeated declarations share one map entry.
     */
    fun adapt(body: String): String {
        val bodyWithoutBgColor = removeBackgrounds(body)
        val colorsMap = buildColorsMap(body)

        return colorsMap.entries.fold(
            initial = bodyWithoutBgColor,
            operation = { acc: String, (originalColor, newColor) ->
                acc.replace(originalColor, newColor)
            },
        )
    }

    private fun removeBackgrounds(body: String): String {
        // Greedy .* lets a match run from style=" to the last quote on its line and captures the
        // last background-color declaration inside it. Every copy of that text within the match is
        // deleted.
        return Regex("style=\".*(background-color:[^;\"]*;?).*\"").replace(body) { matchResult ->
            matchResult.value.replace(matchResult.groupValues[1], "")
        }
    }

    /**
     * Keys are the exact matched text, so duplicates collapse. The rgb and hsl patterns need "("
     * right after the name, so they never match rgba or hsla.
     */
    private fun buildColorsMap(body: String): Map<String, String> {
        val m = mutableMapOf<String, String>()
        listOf(
            rgbRgbaColorConverter,
            rgbaRgbaColorConverter,
            hslRgbaColorConverter,
            hslaRgbaColorConverter,
            hexRgbaColorConverter,
        ).forEach { converter ->
            val matcher = converter.pattern.matcher(body)
            while (matcher.find()) {
                val color = matcher.group()
                m[color] = converter.adapt(color)
            }
        }
        return m
    }

    /**
     * substringAfter keeps the whole string when no ';' is present, as in a typical match.
     * Example: "color: hsl(120, 100%, 50%)" gives [120, 100, 50].
     */
    private fun String.parseColor(): List<String> {
        return this
            // we are only interested in values like "color: rgba(250,126,31,1)"
            .substringAfter(';')
            // we keep only what is inside the parenthesis
            .substringAfter('(')
            // remove closing parenthesis
            .substringBefore(')')
            // drop the '%' (hsl percentages are scaled by their converter)
            .filterNot { it == '%' }
            // split values
            .split(',')
            // trim values
            .map { value -> value.trim() }
    }
}
