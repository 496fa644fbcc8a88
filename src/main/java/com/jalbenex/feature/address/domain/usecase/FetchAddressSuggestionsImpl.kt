/*
 * Builds the suggestion list from up to 20 repository results. The list can be filtered by score,
 * and the raw query can be prepended as an entry of its own, depending on two flags in Params.
 */
package com.jalbenex.feature.address.domain.usecase

import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions
import com.jalbenex.feature.address.data.network.AddressNetworkRepository
import javax.inject.Inject

class FetchAddressSuggestionsImpl @Inject constructor(
    private val networkRepository: AddressNetworkRepository
) : FetchAddressSuggestions() {

    override suspend fun execute(params: Params): List<AddressResult> {
        val results = arrayListOf<AddressResult>()

        results.addAll(
            networkRepository.fetchAddressSuggestions(
                query = params.searchValue,
                type = params.type.value,
                limit = 20
            )
        )

        if (params.showOnlyAccurateResults) {
            // Drops results that score below 0.5, so a score of 0.49 is removed and 0.5 is kept.
            results.removeAll { it.score < 0.5f }
        }

        if (params.addCustomQueryToResults) {
            // Prepends the typed query only when no result already has exactly that name, so the
            // user's text appears once, at index 0.
            if (results.none { it.name == params.searchValue }) {
                results.add(
                    0,
                    AddressResult(
                        name = params.searchValue
                    )
                )
            }
        }

        return results

    }

    companion object
}
