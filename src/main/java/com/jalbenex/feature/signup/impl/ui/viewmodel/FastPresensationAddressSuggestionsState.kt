/*
 * Represents address-suggestion loading as either Loading, a Success carrying the AddressResult
 * list, or an Error carrying the thrown exception.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import com.jalbenex.feature.address.api.domain.model.AddressResult

sealed class FastPresensationAddressSuggestionsState {

  data object Loading : FastPresensationAddressSuggestionsState()

  data class Success(val suggestions: List<AddressResult>) : FastPresensationAddressSuggestionsState()

  data class Error(val exception: Throwable) : FastPresensationAddressSuggestionsState()
}
