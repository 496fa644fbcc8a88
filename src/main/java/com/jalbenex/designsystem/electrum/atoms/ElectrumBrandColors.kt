/*
 * Gathers the primary and secondary brand colors and five nested color groups into one immutable
 * value; equality compares every nested group, and copy() can replace one group while keeping the
 * rest.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumBrandColors(
    val primary: Color,
    val secondary: Color,
    val pure: ElectrumBrandPureColors,
    val versions: ElectrumBrandVersionsColors,
    val double: ElectrumDoubleColors,
    val blorange: ElectrumBlorangeColors,
    val theme: ElectrumThemeColors,
)
