/*
 * Declares two Retrofit GET calls to the "search" endpoint, which both return a parsed
 * AddressResultsDto and differ only in whether the autocomplete query parameter is sent.
 */
package com.jalbenex.feature.address.data.network.service

import com.jalbenex.feature.address.data.network.dto.AddressResultsDto
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressNetworkService {

    @GET(value = "search")
    suspend fun search(
        @Query(value = "q") query: String,
        @Query(value = "autocomplete") autocomplete: Int,
        @Query(value = "type") type: String,
        @Query(value = "limit") limit: Int
    ): AddressResultsDto

    /**
     * Leaves out the autocomplete query parameter entirely rather than sending a value for it.
     */
    @GET(value = "search")
    suspend fun searchWithoutAutocomplete(
        @Query(value = "q") query: String,
        @Query(value = "type") type: String,
        @Query(value = "limit") limit: Int
    ): AddressResultsDto
}
