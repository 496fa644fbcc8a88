/*
 * Groups the warning, danger and confirmation background colors into one immutable value that
 * Compose compares by equality.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBackgroundStatusColors(
    val warning: Color,
    val danger: Color,
    val confirmation: Color,
)
