/*
 * Defines the app's fixed color constants and the named semantic colors built from them. Each
 * constant is an ARGB value held in a Long and marked deprecated in favor of M360Color. Each
 * semantic property builds one M360Color from two constants plus a string equal to the property's
 * own name, so a rename must update both. The properties are plain vals, created once when the
 * object is first initialized, while the const values are fixed at compile time.
 */
package com.m360.mobile.design

/**
 * A const read does not initialize this object, since its value is inlined; the first read of any
 * semantic val runs all of their initializers in declaration order.
 */
public object Colors {
    // Base colors
    @Deprecated("Use M360Color instead of fixed color")
    public const val WHITE: Long = 0xFFFFFFFF
    /**
     * Kotlin types hex literals beyond Int.MAX_VALUE as Long: 0xFFFFFFFF is 4294967295 against
     * 2147483647, which is why each constant is declared Long.
     */
    @Deprecated("Use M360Color instead of fixed color")
    public const val WHITE_ICE: Long = 0xFFD7F0E5
    /**
     * Being const, these values are copied into calling code at compile time, so an edited value
     * reaches only code compiled afterwards.
     */
    @Deprecated("Use M360Color instead of fixed color")
    public const val SILVER: Long = 0xFF82889A
    @Deprecated("Use M360Color instead of fixed color")
    public const val DOVE: Long = 0xFF484D59
    @Deprecated("Use M360Color instead of fixed color")
    public const val STAR: Long = 0xFF5F6577
    @Deprecated("Use M360Color instead of fixed color")
    public const val COURSE: Long = 0xFF00A0FF
    @Deprecated("Use M360Color instead of fixed color")
    public const val BLUE_STORM: Long = 0xFF041947
    @Deprecated("Use M360Color instead of fixed color")
    public const val BLUE_SKY: Long = 0xFF2567F4
    @Deprecated("Use M360Color instead of fixed color")
    public const val SUPERNOVA: Long = 0xFFFFC10D
    @Deprecated("Use M360Color instead of fixed color")
    public const val YELLOW_JACKET: Long = 0xFFFFCD3D
    @Deprecated("Use M360Color instead of fixed color")
    public const val PURPLE_HEART: Long = 0xFF8C52E0
    @Deprecated("Use M360Color instead of fixed color")
    public const val QUEER_PURPLE: Long = 0xFFA574EC
    @Deprecated("Use M360Color instead of fixed color")
    public const val CORAL: Long = 0xFFEF6666
    @Deprecated("Use M360Color instead of fixed color")
    public const val FLAMINGO: Long = 0xFFFF853E
    @Deprecated("Use M360Color instead of fixed color")
    public const val FRESH_CANTALOUPE: Long = 0xFFFF9D65
    @Deprecated("Use M360Color instead of fixed color")
    public const val AMARANTH: Long = 0xFFFB5FBB
    @Deprecated("Use M360Color instead of fixed color")
    public const val TROPICAL_TRAIL: Long = 0xFF86D1B2
    @Deprecated("Use M360Color instead of fixed color")
    public const val LAVANDER_LIGHT: Long = 0xFFE8DCFA
    @Deprecated("Use M360Color instead of fixed color")
    public const val BIRD_CHILD: Long = 0xFFFFF3CF
    @Deprecated("Use M360Color instead of fixed color")
    public const val LIGHT_PEACH: Long = 0xFFFFE7D8
    @Deprecated("Use M360Color instead of fixed color")
    public const val BAIRRO: Long = 0xFFC0C4CC
    @Deprecated("Use M360Color instead of fixed color")
    public const val JUNGLE_GREEN: Long = 0xFF36B37E
    @Deprecated("Use M360Color instead of fixed color")
    public const val PEPPER_MINT: Long = 0xFF5EC298
    @Deprecated("Use M360Color instead of fixed color")
    public const val LIGHT_RED: Long = 0xFFFBD9D9
    @Deprecated("Use M360Color instead of fixed color")
    public const val PROGRAM: Long = 0xFF194883
    @Deprecated("Use M360Color instead of fixed color")
    public const val NIGHT: Long = 0xFF18191D
    @Deprecated("Use M360Color instead of fixed color")
    public const val APRICOT_ORANGE: Long = 0xFFCD6F40
    @Deprecated("Use M360Color instead of fixed color")
    public const val TORCH_RED: Long = 0xFFEB4040
    @Deprecated("Use M360Color instead of fixed color")
    public const val GLOXYM: Long = 0xFF96B6FA
    @Deprecated("Use M360Color instead of fixed color")
    public const val CARIBBEAN_GREEN: Long = 0xFF00C4A7
    @Deprecated("Use M360Color instead of fixed color")
    public const val GREY_4: Long = 0xFF212226
    @Deprecated("Use M360Color instead of fixed color")
    public const val GREY_6: Long = 0xFF26272B
    @Deprecated("Use M360Color instead of fixed color")
    public const val GREY_8: Long = 0xFF2A2B2F
    @Deprecated("Use M360Color instead of fixed color")
    public const val GREY_12: Long = 0xFF343538
    @Deprecated("Use M360Color instead of fixed color")
    public const val GREY_16: Long = 0xFF3D3E41
    @Deprecated("Use M360Color instead of fixed color")
    public const val PATH: Long = 0xFF8E51E7
    @Deprecated("Use M360Color instead of fixed color")
    public const val NEUTRAL_5: Long = 0xFFFAFAFD
    @Deprecated("Use M360Color instead of fixed color")
    public const val NEUTRAL_50: Long = 0xFFE6E9F0
    /**
     * Same value as NEUTRAL_5 but a separate constant: backgroundAlabaster reads this one and
     * backgroundApp reads NEUTRAL_5, so editing either changes only its own users.
     */
    @Deprecated("Use M360Color instead of fixed color")
    public const val ALABASTER: Long = 0xFFFAFAFD
    @Deprecated("Use M360Color instead of fixed color")
    public const val GALLERY: Long = 0xFFF3F3F9
    /**
     * Equal in value to NEUTRAL_50; onBackgroundAlto reads this one, while onBackgroundDove reads
     * NEUTRAL_50.
     */
    @Deprecated("Use M360Color instead of fixed color")
    public const val ALTO: Long = 0xFFE6E9F0
    @Deprecated("Use M360Color instead of fixed color")
    public const val BRILLIANT_WHITE: Long = 0xFFEEF3FE
    @Deprecated("Use M360Color instead of fixed color")
    public const val PATH_BACKGROUND: Long = 0xFFECE2FB
    /**
     * The only constant whose alpha byte is zero; every other one starts with FF, fully opaque.
     * The declared Long type lets this literal, which would fit an Int, be typed as Long.
     */
    @Deprecated("Use M360Color instead of fixed color")
    public const val TRANSPARENT: Long = 0x00000000

    // Semantic colors
    public val primary: M360Color = M360Color(
        BLUE_SKY,
        GLOXYM,
        "primary"
    )

    /**
     * The same constant fills both slots, so this color does not vary between them; many entries
     * below follow this pattern.
     */
    public val onPrimary: M360Color = M360Color(
        WHITE,
        WHITE,
        "onPrimary"
    )

    public val secondaryTorchRed: M360Color = M360Color(
        TORCH_RED,
        CORAL,
        "secondaryTorchRed"
    )

    public val onSecondaryTorchRed: M360Color = M360Color(
        WHITE,
        WHITE,
        "onSecondaryTorchRed"
    )

    public val secondaryJungleGreen: M360Color = M360Color(
        JUNGLE_GREEN,
        PEPPER_MINT,
        "secondaryJungleGreen"
    )

    public val onSecondaryJungleGreen: M360Color = M360Color(
        WHITE,
        WHITE,
        "onSecondaryJungleGreen"
    )

    public val secondarySupernova: M360Color = M360Color(
        SUPERNOVA,
        YELLOW_JACKET,
        "secondarySupernova"
    )

    /**
     * Same pair as popupGradientEnd and loading, but each is its own M360Color instance, so
     * editing one leaves the others unchanged.
     */
    public val secondaryPurpleHeart: M360Color = M360Color(
        PURPLE_HEART,
        QUEER_PURPLE,
        "secondaryPurpleHeart"
    )

    public val secondaryFlamingo: M360Color = M360Color(
        FLAMINGO,
        FRESH_CANTALOUPE,
        "secondaryFlamingo"
    )

    /**
     * NEUTRAL_5 and ALABASTER share a value, so this matches backgroundAlabaster's first slot
     * while differing in the second, NIGHT against GREY_6.
     */
    public val backgroundApp: M360Color = M360Color(
        NEUTRAL_5,
        NIGHT,
        "backgroundApp"
    )

    public val backgroundWhite: M360Color = M360Color(
        WHITE,
        GREY_4,
        "backgroundWhite"
    )

    public val backgroundAlabaster: M360Color = M360Color(
        ALABASTER,
        GREY_6,
        "backgroundAlabaster"
    )

    public val backgroundGallery: M360Color = M360Color(
        GALLERY,
        GREY_12,
        "backgroundGallery"
    )

    /**
     * NIGHT sits in the first slot here and in the second slot of backgroundApp.
     */
    public val onBackgroundNight: M360Color = M360Color(
        NIGHT,
        WHITE,
        "onBackgroundNight"
    )

    public val onBackgroundDove: M360Color = M360Color(
        DOVE,
        NEUTRAL_50,
        "onBackgroundDove"
    )

    public val onBackgroundStar: M360Color = M360Color(
        STAR,
        BAIRRO,
        "onBackgroundStar"
    )

    public val onBackgroundSilver: M360Color = M360Color(
        SILVER,
        SILVER,
        "onBackgroundSilver"
    )

    /**
     * BAIRRO moves from the second slot in onBackgroundStar to the first here, with SILVER in the
     * second.
     */
    public val onBackgroundBairro: M360Color = M360Color(
        BAIRRO,
        SILVER,
        "onBackgroundBairro"
    )

    public val onBackgroundAlto: M360Color = M360Color(
        ALTO,
        GREY_16,
        "onBackgroundAlto"
    )

    /**
     * Same arguments as primary; kept as a separate instance, so changing primary does not change
     * button colors.
     */
    public val buttonPrimary: M360Color = M360Color(
        BLUE_SKY,
        GLOXYM,
        "buttonPrimary"
    )

    public val onButtonPrimary: M360Color = M360Color(
        WHITE,
        WHITE,
        "onButtonPrimary"
    )

    /**
     * BRILLIANT_WHITE in both slots; onButtonSecondary below uses primary's pair.
     */
    public val buttonSecondary: M360Color = M360Color(
        BRILLIANT_WHITE,
        BRILLIANT_WHITE,
        "buttonSecondary"
    )

    public val onButtonSecondary: M360Color = M360Color(
        BLUE_SKY,
        GLOXYM,
        "onButtonSecondary"
    )

    /**
     * TRANSPARENT in both slots gives zero alpha either way.
     */
    public val buttonTertiary: M360Color = M360Color(
        TRANSPARENT,
        TRANSPARENT,
        "buttonTertiary"
    )

    public val onButtonTertiary: M360Color = M360Color(
        BLUE_SKY,
        GLOXYM,
        "onButtonTertiary"
    )

    public val bannerDefault: M360Color = M360Color(
        BLUE_SKY,
        GLOXYM,
        "bannerDefault"
    )

    public val onBannerDefault: M360Color = M360Color(
        WHITE,
        WHITE,
        "onBannerDefault"
    )

    /**
     * Identical arguments to onBannerDefault; only the name string differs.
     */
    public val onBannerDefaultAction: M360Color = M360Color(
        WHITE,
        WHITE,
        "onBannerDefaultAction"
    )

    public val bannerInformal: M360Color = M360Color(
        DOVE,
        DOVE,
        "bannerInformal"
    )

    public val onBannerInformal: M360Color = M360Color(
        WHITE,
        WHITE,
        "onBannerInformal"
    )

    /**
     * GLOXYM fills both slots here, whereas primary uses it only in the second.
     */
    public val onBannerInformalAction: M360Color = M360Color(
        GLOXYM,
        GLOXYM,
        "onBannerInformalAction"
    )

    /**
     * Reuses primary's BLUE_SKY and GLOXYM pair; popupGradientEnd below uses the PURPLE_HEART
     * pair.
     */
    public val popupGradientStart: M360Color = M360Color(
        BLUE_SKY,
        GLOXYM,
        "popupGradientStart"
    )

    public val popupGradientEnd: M360Color = M360Color(
        PURPLE_HEART,
        QUEER_PURPLE,
        "popupGradientEnd"
    )

    public val loading: M360Color = M360Color(
        PURPLE_HEART,
        QUEER_PURPLE,
        "loading"
    )

    /**
     * COURSE fills both slots, as do PROGRAM, PATH and FLAMINGO in the three entries after it.
     */
    public val course: M360Color = M360Color(
        COURSE,
        COURSE,
        "course"
    )

    public val program: M360Color = M360Color(
        PROGRAM,
        PROGRAM,
        "program"
    )

    public val path: M360Color = M360Color(
        PATH,
        PATH,
        "path"
    )

    /**
     * FLAMINGO in both slots, unlike secondaryFlamingo, which pairs it with FRESH_CANTALOUPE.
     */
    public val classroom: M360Color = M360Color(
        FLAMINGO,
        FLAMINGO,
        "classroom"
    )
}
