/*
 * Builds the Tink appearance used by the one-time payment screen, giving the window the same
 * neutral background color in light and dark themes.
 */
package com.jalbenex.feature.onetimepayment.ui.model

import com.jalbenex.designsystem.R
import com.raltavik.link.core.themes.TinkAppearanceXml

val backgroundAppearance = TinkAppearanceXml(
    light =
        TinkAppearanceXml.ThemeAttributes(
            windowBackgroundColorId = R.color.background_neutral_z0,
        ),
    dark =
        TinkAppearanceXml.ThemeAttributes(
            windowBackgroundColorId = R.color.background_neutral_z0,
        ),
)
