package com.jalbenex.feature.pki.domain.model

import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState

/**
 * Concrete implementation of [PkiErrorState] that holds the state of a PKI error.
 *
 * @param T The type of the parameter attached to the error.
 * @property error The specific [PkiErrors] that occurred.
 * @property params The parameter attached to the error.
 * @property isResolvable Whether the error should be resolved automatically.
 * @property resolutionState The current state of the error resolution.
 * @property isSkipAuthCheck Whether the authentication check should be skipped.
 */
data class PkiErrorStateImpl<T>(
    override val error: PkiErrors,
    override val params: T,
    override val isResolvable: Boolean,
    override val resolutionState: PkiResolutionState,
    override val isSkipAuthCheck: Boolean
) : PkiErrorState<T>
