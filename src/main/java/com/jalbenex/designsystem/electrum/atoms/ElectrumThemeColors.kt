/*
 * Groups six named color families, each a list of Compose Color values; @Immutable lets Compose
 * treat instances as stable.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ElectrumThemeColors(
    val sumeriaGreen: List<Color>,
    val pianaBlack: List<Color>,
    val nightBlue: List<Color>,
    val garnetRed: List<Color>,
    val amberYellow: List<Color>,
    val royalPurple: List<Color>,
)
