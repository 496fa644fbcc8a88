/*
 * Abstract use case that returns address results for a search value and type. Both flags default
 * to false, so callers opt in. AddressSingletonModule binds FetchAddressSuggestionsImpl to it.
 */
package com.jalbenex.feature.address.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.domain.model.AddressType

abstract class FetchAddressSuggestions: SingleUseCase<FetchAddressSuggestions.Params, List<AddressResult>> () {

    data class Params(
        val searchValue: String,
        val type: AddressType,
        val showOnlyAccurateResults: Boolean = false,
        val addCustomQueryToResults: Boolean = false,
    )
}
