/*
 * Bundles one size's regular, semiBold and bold TextStyles, as built by
 * ElectrumTextStyles.createTextStyleWeight.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
public data class ElectrumTextStyleWeight(
    public val regular: TextStyle,
    public val semiBold: TextStyle,
    public val bold: TextStyle
)
