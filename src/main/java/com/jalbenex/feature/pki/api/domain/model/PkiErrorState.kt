package com.jalbenex.feature.pki.api.domain.model

/**
 * It is necessary to pass the caller params to the resolver,
 * so that the caller can retry after resolution
 */
interface PkiErrorState<T> {
	/**
	 * Passed to the resolver as skipAuthCheck, which only enrollment uses.
	 */
	val isSkipAuthCheck: Boolean
	val isResolvable: Boolean
	val resolutionState: PkiResolutionState
	val params: T
	val error: PkiErrors
}
