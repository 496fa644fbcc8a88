/*
 * Lists four sealed pagination states: none, loading, a pending next page with its token, and end
 * reached.
 */
package com.jalbenex.feature.humanbanking.bank.model

sealed class HumanBankingPaginationStateImpl : HumanBankingPaginationState {
    val currentNextPageToken: String? get() = (this as? NextPage)?.nextPageToken
    /**
     * This is true for None and NextPage and false for Loading and EndReached.
     */
    val hasMorePages: Boolean get() = this is None || this is NextPage

    object None : HumanBankingPaginationStateImpl()

    object Loading : HumanBankingPaginationStateImpl()

    data class NextPage(
        val nextPageToken: String,
    ) : HumanBankingPaginationStateImpl()

    object EndReached : HumanBankingPaginationStateImpl()
}
