/*
 * Maps each pop-up button variant to one ElectrumTheme text colour. The sealed class has four
 * singleton objects, and each overrides the composable color(); ElectrumPopUpButton calls
 * type.color() while composing its label. Because color() reads the theme during composition, it
 * can only be called from composable code, and the label colour follows the active theme.
 */
package com.jalbenex.designsystem.electrum.organism.popup.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Label colour of a pop-up button
sealed class ElectrumPopUpButtonType {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("color")
    @Composable
    abstract fun color(): Color

    /**
     * ElectrumPopUpButton uses Default when no type is passed.
     */
    object Default : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.text.primary

    }

    object Secondary : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.text.secondary

    }

    object Danger : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.text.status.danger

    }

    /**
     * Primary reads text.highlight.action, not text.primary, which Default uses.
     */
    object Primary : ElectrumPopUpButtonType() {

        @Suppress("INAPPLICABLE_JVM_NAME")
        @JvmName("color")
        @Composable
        override fun color(): Color = ElectrumTheme.colors.text.highlight.action

    }

}
