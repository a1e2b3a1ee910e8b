/*
 * Checks how RichTextDarkModeAdapter rewrites inline HTML styles for a dark theme. adapt takes an
 * HTML string and returns it as a string, and each test compares that output exactly.
 */
package com.m360.android.richtext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RichTextDarkModeAdapterTest {

    private val adapter = RichTextDarkModeAdapter()

    @Test
    fun `background colors are stripped and the rest of the style stays`() {
        val adapted = adapter.adapt("""<span style="font-weight: bold; background-color: #ffffff; text-align: left">x</span>""")

        // Only the background-color declaration is cut and the spaces around it stay, which is why
        // two spaces remain before text-align.
        assertEquals("""<span style="font-weight: bold;  text-align: left">x</span>""", adapted)
    }

    @Test
    fun `dark text becomes light grey`() {
        // Black in gives rgb(200.0, 200.0, 200.0, 1.0) out, so this pins both the grey value and
        // the four-part decimal form the adapter writes.
        assertEquals("""<p style="color: rgb(200.0, 200.0, 200.0, 1.0)">x</p>""", adapter.adapt("""<p style="color: rgb(0, 0, 0)">x</p>"""))
    }

    @Test
    fun `hsl percentages give the same color as the rgb they stand for`() {
        val fromRgb = adapter.adapt("""<p style="color: rgb(255, 0, 0)">x</p>""")
        // hsl(0, 100%, 50%) is pure red, the same color as rgb(255, 0, 0), so equal outputs show
        // the percentages are read as fractions before conversion.
        val fromHsl = adapter.adapt("""<p style="color: hsl(0, 100%, 50%)">x</p>""")

        assertEquals(fromRgb, fromHsl)
    }
}
