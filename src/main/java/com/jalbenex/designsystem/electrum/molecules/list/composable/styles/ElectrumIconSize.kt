/*
 * Holds an optional icon height and width in dp, both null by default.
 */
package com.jalbenex.designsystem.electrum.molecules.list.composable.styles

data class ElectrumIconSize(
    val heightDp: Float? = null,
    val widthDp: Float? = null
)
