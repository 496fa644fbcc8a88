package com.jalbenex.feature.kycv3.state

import com.jalbenex.feature.address.api.domain.model.AddressResult

/**
 * Outcomes of an address suggestions search; an empty suggestions list is still Success, not
 * Error.
 */
sealed class KycAddressSuggestionsState {

    /**
     * Used when the address suggestions are loading.
     */
    object Loading : KycAddressSuggestionsState()

    /**
     * Used when the address suggestions have been found.
     */
    data class Success(
        val suggestions: List<AddressResult>
    ) : KycAddressSuggestionsState()

    /**
     * Used when an error occurred when trying to retrieve the address suggestions.
     */
    data class Error(val exception: Throwable) : KycAddressSuggestionsState()
}
