/*
 * Defines the named visual variants of a timeline. Each variant supplies an image style, a callout
 * type, a background color and an expansion mode. The base interface gives the defaults. The
 * Warning, Highlight and Black families override the image style and callout type. Wrap only
 * switches expansion to WRAP, so each Wrap object mixes one family with wrapping.
 */
package com.jalbenex.designsystem.electrum.organism.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType

sealed interface TimelineStyle {

    val imageStyle: TimelineImageStyle
        get() = TimelineImageStyle.Default

    val calloutType: ElectrumCalloutType
        get() = ElectrumCalloutType.Neutral

    @Composable
    fun backgroundColor(): Color {
        // No variant overrides this, so every style shares this one fixed color.
        return Color(0xFFDCE2EE)
    }

    val expansion: TimelineExpansion
        get() = TimelineExpansion.EXPAND

    object Default : DefaultStyle

    sealed interface DefaultStyle : TimelineStyle

    /**
     * Objects here inherit a family's image and callout overrides together with WRAP expansion.
     */
    sealed interface Wrap : TimelineStyle {

        override val expansion: TimelineExpansion
            get() = TimelineExpansion.WRAP

        object Default : DefaultStyle, Wrap

        object Warning : WarningStyle, Wrap

        object Highlight : HighlightStyle, Wrap

        object Black : BlackStyle, Wrap
    }

    object Warning : WarningStyle

    sealed interface WarningStyle : TimelineStyle {

        override val imageStyle: TimelineImageStyle
            get() = TimelineImageStyle.Warning

        override val calloutType: ElectrumCalloutType
            get() = ElectrumCalloutType.Warning
    }

    object Highlight : HighlightStyle

    sealed interface HighlightStyle : TimelineStyle {

        override val imageStyle: TimelineImageStyle
            get() = TimelineImageStyle.Highlight

        override val calloutType: ElectrumCalloutType
            get() = ElectrumCalloutType.Highlight
    }

    object Black : BlackStyle

    sealed interface BlackStyle : TimelineStyle {

        override val imageStyle: TimelineImageStyle
            get() = TimelineImageStyle.Black

        /**
         * Black pairs its own image style with the Highlight callout type instead of a Black
         * callout type.
         */
        override val calloutType: ElectrumCalloutType
            get() = ElectrumCalloutType.Highlight
    }
}
