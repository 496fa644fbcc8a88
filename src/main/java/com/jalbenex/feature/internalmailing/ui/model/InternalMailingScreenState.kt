/*
 * Three states for the internal-mail screen: Default when idle or after a failed send, Loading
 * during a send, Success afterwards.
 */
package com.jalbenex.feature.internalmailing.ui.model

import androidx.compose.runtime.internal.StabilityInferred

sealed interface InternalMailingScreenState {
    data object Default : InternalMailingScreenState

    data object Loading : InternalMailingScreenState

    data object Success : InternalMailingScreenState
}
