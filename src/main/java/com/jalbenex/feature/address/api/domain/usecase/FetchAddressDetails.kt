/*
 * Abstract use case that turns a search value and address type into a list of address results;
 * AddressSingletonModule binds its implementation.
 */
package com.jalbenex.feature.address.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.domain.model.AddressType

abstract class FetchAddressDetails: SingleUseCase<FetchAddressDetails.Params, List<AddressResult>> () {

    data class Params(
        val searchValue: String,
        val type: AddressType,
    )
}
