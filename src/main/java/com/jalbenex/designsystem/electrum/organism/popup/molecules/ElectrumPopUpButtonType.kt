package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Label colour of a pop-up button
sealed class ElectrumPopUpButtonType {

    /**
     * JvmName fixes the JVM method name to "color". The suppression lets it sit on an abstract or
     * overriding member, which the compiler otherwise rejects. Every override repeats both so they
     * keep that name.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("color")
    @Composable
    abstract fun color(): Color

    object Default : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.label().default()

    }

    object Secondary : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.label().secondary()

    }

    object Danger : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.label().danger().default()

    }

    /**
     * Primary uses the icon accent colour, not a label colour.
     */
    object Primary : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.icon().accent()

    }

}
