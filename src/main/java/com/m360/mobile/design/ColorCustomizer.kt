/*
 * A one-method fun interface, so a screen can pass a lambda.
 */
package com.m360.mobile.design

/**
 * Lets a screen replace some colors of the theme.
 */
public fun interface ColorCustomizer {
    public fun customize(color: M360Color): M360Color

    public companion object {
        /**
         * Returns each color unchanged.
         */
        public val default: ColorCustomizer = ColorCustomizer { it }
    }
}
