/*
 * Defines the two colour roles a radio button style supplies, two styles that take those colours
 * from the theme, and the mapping from the XML attribute integer to a style.
 */
package com.jalbenex.designsystem.electrum.molecules.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

interface ElectrumRadioButtonStyle {

    /**
     * Both getters are composable, so these colours can only be read from composable code.
     */
    @get:Composable
    val enabledColor: Color

    @get:Composable
    val disabledColor: Color

    object Default : ElectrumRadioButtonStyle {

        @get:Composable
        override val enabledColor: Color
            get() = ElectrumTheme.colors.brand.primary
        @get:Composable
        override val disabledColor: Color
            get() = ElectrumTheme.colors.background.neutral.z1

    }

    object Dark : ElectrumRadioButtonStyle {
        @get:Composable
        override val enabledColor: Color
            get() = ElectrumTheme.colors.background.opposite.z0
        @get:Composable
        override val disabledColor: Color
            get() = ElectrumTheme.colors.background.neutral.z2

    }

    companion object {
        // Maps the XML attribute value to a style; anything but 1 falls back to Default
        fun fromValue(value: Int): ElectrumRadioButtonStyle {
            // For example, 1 gives Dark, while the view's attribute default of 0, or a number such
            // as 2, gives Default.
            return when (value) {
                1 -> Dark
                else -> Default
            }
        }
    }
}
