/*
 * Three ways to fill a success message background: no gradient, a drawable resource, or a list of
 * colors. Because the interface is sealed, a when over it can be exhaustive.
 */
package com.jalbenex.designsystem.electrum.organism.successmessage

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

sealed interface ElectrumSuccessMessageGradient {
    data object None: ElectrumSuccessMessageGradient
    data class Image(@DrawableRes val resId: Int): ElectrumSuccessMessageGradient
    data class Colors(val colors: List<Color>): ElectrumSuccessMessageGradient
}
