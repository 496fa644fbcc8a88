/*
 * Supplies the Electrum design tokens to a composable subtree through static composition locals,
 * which the ElectrumTheme object reads. Each local has a fallback factory, used only when it is
 * read with no ElectrumTheme provider above it. ElectrumTheme takes the dark flag and design,
 * which default to values from LocalContext, and uses them to choose the palette and ripple.
 * Typography, spacing, elevation and radius come from the same default factories used by the
 * fallbacks.
 */
@file:Suppress("DEPRECATION_ERROR")

@file:JvmName("ElectrumThemeKt")

package com.jalbenex.designsystem.electrum.theme

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

import com.jalbenex.designsystem.core.getApplicationDesign
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign
import com.jalbenex.designsystem.core.isDarkTheme
import com.jalbenex.designsystem.electrum.atoms.ElectrumColors
import com.jalbenex.designsystem.electrum.atoms.ElectrumElevation
import com.jalbenex.designsystem.electrum.atoms.ElectrumRadius
import com.jalbenex.designsystem.electrum.atoms.ElectrumSpacers
import com.jalbenex.designsystem.electrum.atoms.ElectrumTypography
import com.jalbenex.designsystem.electrum.atoms.buildElectrumRipple
import com.jalbenex.designsystem.electrum.atoms.createTypography
import com.jalbenex.designsystem.electrum.atoms.defaultElectrumRadius
import com.jalbenex.designsystem.electrum.atoms.defaultElectrumSpacers
import com.jalbenex.designsystem.electrum.atoms.defaultElevation
import com.jalbenex.designsystem.electrum.atoms.paletteFor

/**
 * Fallback palette from paletteFor with its default arguments, so it is chosen apart from the dark
 * flag and design that ElectrumTheme would use.
 */
val LocalElectrumColors: ProvidableCompositionLocal<ElectrumColors> =
    staticCompositionLocalOf { paletteFor() }

/**
 * Outside ElectrumTheme this reads false. Inside it, it equals darkTheme, the flag that also
 * selects the palette and the ripple.
 */
val LocalIsDarkTheme: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { false }

/**
 * These are static locals, so a changed provided value recomposes the whole subtree under the
 * provider, not just the readers.
 */
val LocalElectrumTypography: ProvidableCompositionLocal<ElectrumTypography> =
    staticCompositionLocalOf { createTypography() }

val LocalElectrumSpacers: ProvidableCompositionLocal<ElectrumSpacers> =
    staticCompositionLocalOf { defaultElectrumSpacers() }

val LocalElectrumElevation: ProvidableCompositionLocal<ElectrumElevation> =
    staticCompositionLocalOf { defaultElevation() }

val LocalElectrumRadius: ProvidableCompositionLocal<ElectrumRadius> =
    staticCompositionLocalOf { defaultElectrumRadius() }

/**
 * Entry point for the Electrum design system.
 *
 * Provides all design tokens to [content] through composition locals.
 *
 * @param darkTheme Drives dark vs light surface selection. Defaults to the context's dark-theme setting.
 * @param design    Controls which palette is active. Defaults to the context's application design.
 * @param content   The composable subtree to theme.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ElectrumTheme(
    darkTheme: Boolean = LocalContext.current.isDarkTheme(),
    design: ApplicationDesign? = LocalContext.current.getApplicationDesign(),
    content: @Composable () -> Unit,
) {
    // A null design falls back to BankApp, so design = null with darkTheme = true gives
    // paletteFor(BankApp, true). Providing null for overscroll turns the overscroll effect off
    // below this point.
    CompositionLocalProvider(
        LocalIsDarkTheme provides darkTheme,
        LocalElectrumColors provides paletteFor(design ?: ApplicationDesign.BankApp, darkTheme),
        LocalElectrumTypography provides createTypography(),
        LocalElectrumSpacers provides defaultElectrumSpacers(),
        LocalElectrumElevation provides defaultElevation(),
        LocalElectrumRadius provides defaultElectrumRadius(),
        LocalRippleTheme provides buildElectrumRipple(darkTheme),
        LocalOverscrollConfiguration provides null, // No over-scroll overlay
        content = content,
    )
}
