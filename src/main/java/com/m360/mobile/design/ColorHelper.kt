/*
 * Blends each RGB channel toward white by a ratio per key.
 */
package com.m360.mobile.design

/**
 * Lighter tints of a colour, keyed like a palette ("-50" is the lightest), each an opaque ARGB int.
 */
object ColorHelper {

    private val whiteRatios = mapOf("-50" to 0.9, "-100" to 0.8, "-200" to 0.6, "-300" to 0.4, "-400" to 0.2)

    fun getShades(colorInt: Int): Map<String, Number> = whiteRatios.mapValues { (_, ratio) ->
        fun channel(shift: Int): Int {
            val value = (colorInt shr shift) and 0xFF
            // Moves the channel that fraction of the way to 255 and truncates: a channel of 0 at
            // ratio 0.9 becomes 229.
            return (value + (0xFF - value) * ratio).toInt()
        }
        (0xFF shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }
}
