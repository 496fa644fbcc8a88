/*
 * Holds the theme's ten spacing sizes, from xxs to xxxl, as one immutable value.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
/*Spacers*/
data class ElectrumSpacers(
    val xxs: Dp,
    val xs: Dp,
    val s: Dp,
    val sm: Dp,
    val m: Dp,
    val ml: Dp,
    val l: Dp,
    val xl: Dp,
    val xxl: Dp,
    val xxxl: Dp,
)
