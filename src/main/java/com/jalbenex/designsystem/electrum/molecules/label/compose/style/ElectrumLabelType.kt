/*
 * Defines six label colour schemes, each pairing a background colour with a text colour taken from
 * ElectrumTheme. The getters are @Composable, so a variant can be held outside composition, but
 * its colours are resolved only inside it, against the current theme. Because they are data
 * objects, each variant's toString gives its name.
 */
package com.jalbenex.designsystem.electrum.molecules.label.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class ElectrumLabelType {

    abstract val backgroundColor: Color
        @Composable get
    abstract val textColor: Color
        @Composable get

    /**
     * Highlight puts brand primary text on the highlight background, and Brand below reverses this
     * by filling with brand primary and using the opposite primary text colour.
     */
    data object Highlight : ElectrumLabelType() {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.highlight.z0
        override val textColor: Color
            @Composable
            get() = ElectrumTheme.colors.brand.primary
    }

    data object Default : ElectrumLabelType() {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.neutral.z1
        override val textColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.primary
    }

    /**
     * Warning, Confirmed and Danger each take their background and text from the same status
     * entry, so one status key drives both colours.
     */
    data object Warning : ElectrumLabelType() {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.status.warning
        override val textColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.status.warning
    }

    data object Confirmed : ElectrumLabelType() {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.status.confirmation
        override val textColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.status.confirmation
    }

    data object Danger : ElectrumLabelType() {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.background.status.danger
        override val textColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.status.danger
    }

    data object Brand : ElectrumLabelType() {
        override val backgroundColor: Color
            @Composable
            get() = ElectrumTheme.colors.brand.primary
        override val textColor: Color
            @Composable
            get() = ElectrumTheme.colors.text.opposite.primary
    }
}
