package com.jalbenex.feature.kycv3.state

import com.jalbenex.feature.address.api.domain.model.AddressResult

/**
 * Outcomes of an address details lookup. Success may carry a null result, so callers must handle
 * it.
 */
sealed class KycAddressDetailsState {

    /**
     * Used when the address details are loading.
     */
    object Loading : KycAddressDetailsState()

    /**
     * Used when the address details have been found.
     */
    data class Success(val cityDetails: AddressResult?) : KycAddressDetailsState()

    /**
     * Used when an error occurred when trying to retrieve the address details.
     */
    data class Error(val exception: Throwable) : KycAddressDetailsState()
}
