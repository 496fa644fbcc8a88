/*
 * Extension that returns a copy of the feature with advantage set to UnlockLockAdvantage when
 * isUnlock is true and to LockAdvantage otherwise, leaving the receiver unchanged. Java callers
 * reach it through CategoryAdvancedFeatureSectionKt.
 */
@file:JvmName("CategoryAdvancedFeatureSectionKt")

package com.jalbenex.feature.lydiaoffer.domain.model

import com.jalbenex.feature.lydiaoffer.ui.compose.components.advantageline.AdvantageState

internal fun LydiaPlanAdvancedFeature.withAdvantageState(isUnlock: Boolean): LydiaPlanAdvancedFeature =
    this.copy(
        advantage = if (isUnlock) AdvantageState.UnlockLockAdvantage else AdvantageState.LockAdvantage
    )
