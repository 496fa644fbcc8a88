/*
 * Lists the states a card's Google Pay status can take: loading, added with an optional token
 * reference id, or not added.
 */
package com.jalbenex.feature.googlepay.api.domain.model

sealed class GooglePayState {

    data object Loading : GooglePayState()

    data class AddedToGooglePay(val tokenReferenceId: String?) : GooglePayState()

    data object NotAdded : GooglePayState()
}
