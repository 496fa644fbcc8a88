/*
 * Describes one advanced plan feature: a string-resource label, a drawable resource in url, and an
 * advantage state that defaults to UnlockLockAdvantage.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.feature.lydiaoffer.ui.compose.components.advantageline.AdvantageState

data class LydiaPlanAdvancedFeature(
    @StringRes
    val label: Int,
    val advantage: AdvantageState = AdvantageState.UnlockLockAdvantage,
    @DrawableRes
    val url: Int,
)
