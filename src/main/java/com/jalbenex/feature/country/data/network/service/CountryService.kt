/*
 * Declares the Retrofit call that posts to the countries list path and decodes the returned JSON
 * array into CountryDto objects.
 */
package com.jalbenex.feature.country.data.network.service

import com.jalbenex.core.network.annotations.NoAuth
import com.jalbenex.feature.country.data.network.dto.CountryDto
import retrofit2.http.POST

interface CountryService {
    @NoAuth
    @POST("service/localization/countries_list.json")
    suspend fun fetchCountries(): List<CountryDto>
}
