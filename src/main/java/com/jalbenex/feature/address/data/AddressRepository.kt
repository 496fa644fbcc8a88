/*
 * Data source contract for address lookups; both suspend functions take the raw type string and a
 * result limit.
 */
package com.jalbenex.feature.address.data

import com.jalbenex.feature.address.api.domain.model.AddressResult

interface AddressRepository {

    suspend fun fetchAddressDetails(query: String, type: String, limit: Int): List<AddressResult>

    suspend fun fetchAddressSuggestions(query: String, type: String, limit: Int): List<AddressResult>
}
