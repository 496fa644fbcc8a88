package com.jalbenex.designsystem.electrum.theme

import com.jalbenex.designsystem.electrum.atoms.ElectrumColors
import com.jalbenex.designsystem.electrum.atoms.ElectrumElevation
import com.jalbenex.designsystem.electrum.atoms.ElectrumRadius
import com.jalbenex.designsystem.electrum.atoms.ElectrumSpacers
import com.jalbenex.designsystem.electrum.atoms.ElectrumTypography

import androidx.compose.runtime.Composable

/**
 * Single access point for all Electrum design tokens.
 *
 * Every theme value is provided by the corresponding CompositionLocal and may be
 * overridden locally via [androidx.compose.runtime.CompositionLocalProvider].
 */
object ElectrumTheme {

    /** All color roles for the currently active palette. */
    val colors: ElectrumColors
        /**
         * Composable because CompositionLocal.current can only be read during composition. Every
         * getter here returns the nearest provided value, or the local's default when no
         * ElectrumTheme encloses the caller.
         */
        @Composable
        get() = LocalElectrumColors.current

    /** Typography scale for the application. Independent of color scheme. */
    val typography: ElectrumTypography
        @Composable
        get() = LocalElectrumTypography.current

    /** Spacing tokens. */
    val spacers: ElectrumSpacers
        @Composable
        get() = LocalElectrumSpacers.current

    /** Elevation tokens. */
    val elevation: ElectrumElevation
        @Composable
        get() = LocalElectrumElevation.current

    /** Shape and corner-radius tokens. */
    val radius: ElectrumRadius
        @Composable
        get() = LocalElectrumRadius.current
}
