/*
 * Two singleton states decide how an advantage line is drawn: an included advantage gets a check
 * icon and bold primary text with no decoration, while a locked one gets a cross icon,
 * struck-through regular secondary text and a tinted icon. Callers pick one object and read all
 * six properties from it. Four of them are Composable getters and must be read during composition.
 */
package com.jalbenex.feature.lydiaoffer.ui.compose.components.advantageline

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/** Look of an advantage line, depending on whether the plan includes the advantage. */
sealed class AdvantageState(
) {
    /**
     * Used for an included advantage; its null colorFilter leaves the check icon in its own
     * drawable colors.
     */
    object UnlockLockAdvantage : AdvantageState() {
        override val textDecoration: TextDecoration
            get() = TextDecoration.None

        override val iconResId: Int
            get() = R.drawable.ic_circle_check

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.body.bold

        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.primary

        override val fontFamily: FontFamily
            @Composable get() = ElectrumFonts.proximaNovaFamily

        override val colorFilter: ColorFilter?
            @Composable get() = null
    }

    object LockAdvantage : AdvantageState() {
        override val textDecoration: TextDecoration
            get() = TextDecoration.LineThrough

        override val iconResId: Int
            get() = R.drawable.ic_circle_cross

        override val textStyle: TextStyle
            @Composable get() = ElectrumTheme.typography.body.regular

        override val textColor: Color
            @Composable get() = ElectrumTheme.colors.text.secondary

        override val fontFamily: FontFamily
            /**
             * Wraps the single regular font in its own family rather than using the shared
             * font family.
             */
            @Composable get() = ElectrumFonts.proximaNovaRegular.toFontFamily()

        // Locked advantages get a tinted icon
        override val colorFilter: ColorFilter?
            @Composable get() = ColorFilter.tint(ElectrumTheme.colors.text.tertiary)
    }

    /**
     * This and iconResId are plain getters, so they can be read outside composition.
     */
    abstract val textDecoration: TextDecoration

    abstract val iconResId: Int

    @get:Composable
    abstract val textStyle: TextStyle

    @get:Composable
    abstract val textColor: Color

    @get:Composable
    abstract val fontFamily: FontFamily

    @get:Composable
    abstract val colorFilter: ColorFilter?
}
