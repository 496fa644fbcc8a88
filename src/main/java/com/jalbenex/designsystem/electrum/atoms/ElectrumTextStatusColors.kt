/*
 * Holds the warning, danger and confirmation text colors referenced by ElectrumTextColors.status.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class ElectrumTextStatusColors(
    public val warning: Color,
    public val danger: Color,
    public val confirmation: Color
)
