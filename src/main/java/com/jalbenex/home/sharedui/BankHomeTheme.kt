/*
 * Defines the fixed set of home-screen themes as a sealed interface with six singleton objects.
 * Each object gives a numeric id, a title string resource, a fixed accent color and a background
 * color list read from the current ElectrumTheme. Shared members build on that list: a string key,
 * the primary and secondary colors, and an ElectrumColors copy with those colors swapped in.
 * fromId maps a stored number back to a theme through the top-level themes list. Color members
 * have composable getters, so they can only be read during composition.
 */
package com.jalbenex.home.sharedui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.atoms.ElectrumColors
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.sharedui.R

/**
 * Because the interface is sealed, the when in key covers every object without an else branch, so
 * a new object must get a branch there and should be added to themes.
 */
sealed interface BankHomeTheme {
    data object SumeriaGreen : BankHomeTheme {
        /**
         * This compile-time constant backs id; each object's number must stay unique because
         * fromId returns the first match.
         */
        const val themeId = 0

        override val id: Int
            get() = themeId

        @get:StringRes
        override val titleRes: Int
            get() = R.string.screen_home_background_customization_color_1

        @get:Composable
        override val accentColor: Color
            get() = Color(0xFF315048)

        @get:Composable
        override val backgroundColorList: List<Color>
            get() = ElectrumTheme.colors.brand.theme.sumeriaGreen
    }

    data object PianaBlack : BankHomeTheme {
        const val themeId: Int = 1

        override val id: Int
            get() = themeId

        @get:StringRes
        override val titleRes: Int
            get() = R.string.screen_home_background_customization_color_2

        @get:Composable
        override val accentColor: Color
            get() = Color(0xFF171717)

        @get:Composable
        override val backgroundColorList: List<Color>
            get() = ElectrumTheme.colors.brand.theme.pianaBlack
    }

    data object NightBlue : BankHomeTheme {
        const val themeId = 2

        override val id: Int
            get() = themeId

        @get:StringRes
        override val titleRes: Int
            get() = R.string.screen_home_background_customization_color_3

        @get:Composable
        override val accentColor: Color
            get() = Color(0xFF1F3D66)

        @get:Composable
        override val backgroundColorList: List<Color>
            get() = ElectrumTheme.colors.brand.theme.nightBlue
    }

    data object GarnetRed : BankHomeTheme {
        const val themeId = 3

        override val id: Int
            get() = themeId

        @get:StringRes
        override val titleRes: Int
            get() = R.string.screen_home_background_customization_color_4

        @get:Composable
        override val accentColor: Color
            get() = Color(0xFF661010)

        @get:Composable
        override val backgroundColorList: List<Color>
            get() = ElectrumTheme.colors.brand.theme.garnetRed
    }

    data object AmberYellow : BankHomeTheme {
        const val themeId = 4

        override val id: Int
            get() = themeId

        @get:StringRes
        override val titleRes: Int
            get() = R.string.screen_home_background_customization_color_5

        @get:Composable
        override val accentColor: Color
            get() = Color(0xFF58492C)

        @get:Composable
        override val backgroundColorList: List<Color>
            get() = ElectrumTheme.colors.brand.theme.amberYellow
    }

    data object RoyalPurple : BankHomeTheme {
        const val themeId = 5

        override val id: Int
            get() = themeId

        @get:StringRes
        override val titleRes: Int
            get() = R.string.screen_home_background_customization_color_6

        @get:Composable
        override val accentColor: Color
            get() = Color(0xFF4B2D74)

        @get:Composable
        override val backgroundColorList: List<Color>
            get() = ElectrumTheme.colors.brand.theme.royalPurple
    }


    /**
     * fromId looks a theme up by this number, and the six objects use 0 through 5.
     */
    val id: Int
    @get:StringRes
    val titleRes: Int

    @get:Composable
    val accentColor: Color

    @get:Composable
    val backgroundColorList: List<Color>

    /**
     * Each object has a fixed string name, and adding an object without a branch here fails
     * compilation.
     */
    val key: String
        get() = when (this) {
            SumeriaGreen -> "sumeria_green"
            PianaBlack -> "piana_black"
            NightBlue -> "night_blue"
            GarnetRed -> "garnet_red"
            AmberYellow -> "amber_yellow"
            RoyalPurple -> "royal_purple"
        }

    /**
     * This is the second entry of backgroundColorList, so each theme's list needs at least two
     * colors or this throws IndexOutOfBoundsException.
     */
    @get:Composable
    val primary: Color
        get() = backgroundColorList[1]

    /**
     * This is the first entry of backgroundColorList, and colors also writes it into
     * background.opposite.z2.
     */
    @get:Composable
    val secondary: Color
        get() = backgroundColorList[0]

    companion object {
        /**
         * Returns the first theme in themes whose id matches, so fromId(3) gives GarnetRed, while
         * an unknown value such as 9 or -1 gives defaultTheme.
         */
        fun fromId(id: Int) = themes.find { it.id == id } ?: defaultTheme
    }

    // Electrum colors with the brand and opposite background colors taken from this theme
    @get:Composable
    val colors: ElectrumColors
        get() = ElectrumTheme.colors.copy(
            brand = ElectrumTheme.colors.brand.copy(
                primary = primary,
                secondary = secondary
            ),
            background = ElectrumTheme.colors.background.copy(
                opposite = ElectrumTheme.colors.background.opposite.copy(
                    z2 = secondary
                )
            )
        )
}
