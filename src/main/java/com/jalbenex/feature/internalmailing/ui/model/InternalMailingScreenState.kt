package com.jalbenex.feature.internalmailing.ui.model

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The screen goes Default → Loading → Success when a send works, or back to Default when it fails.
 */
sealed interface InternalMailingScreenState {
    @StabilityInferred(parameters = 0)
    data object Default : InternalMailingScreenState

    @StabilityInferred(parameters = 0)
    data object Loading : InternalMailingScreenState

    @StabilityInferred(parameters = 0)
    data object Success : InternalMailingScreenState
}
