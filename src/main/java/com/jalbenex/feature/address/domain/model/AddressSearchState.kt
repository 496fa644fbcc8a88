/*
 * Models an address search as either still loading or finished with a result list.
 */
package com.jalbenex.feature.address.domain.model

import com.jalbenex.feature.address.api.domain.model.AddressResult

sealed class AddressSearchState {

    object Loading : AddressSearchState()

    data class Success(val addresses: List<AddressResult>) : AddressSearchState()
}
