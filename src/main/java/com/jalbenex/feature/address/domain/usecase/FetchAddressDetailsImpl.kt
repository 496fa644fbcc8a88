/*
 * Fetches details for one address by passing the search value and type string to the network
 * repository with a limit of 1, and returns the list the repository gives back unchanged.
 */
package com.jalbenex.feature.address.domain.usecase

import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressDetails
import com.jalbenex.feature.address.data.network.AddressNetworkRepository
import javax.inject.Inject

class FetchAddressDetailsImpl @Inject constructor(
    private val networkRepository: AddressNetworkRepository
) : FetchAddressDetails() {

    override suspend fun execute(params: Params): List<AddressResult> {
        return networkRepository.fetchAddressDetails(
            query = params.searchValue,
            type = params.type.value,
            limit = 1
        )
    }

    companion object

}
