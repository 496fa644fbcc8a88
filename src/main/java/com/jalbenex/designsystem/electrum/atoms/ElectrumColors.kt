package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable

@Immutable
data class ElectrumColors(
    val palette: ElectrumPalette,
    val text: ElectrumTextColors,
    val background: ElectrumBackgroundColors,
    val brand: ElectrumBrandColors
)
