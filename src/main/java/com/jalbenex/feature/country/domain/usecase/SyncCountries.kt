/*
 * Refreshes the stored country phone list for the COUNTRY_PHONES sync feature by fetching it from
 * the network repository and saving it to the local one.
 */
package com.jalbenex.feature.country.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.country.data.CountryRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncCountries @Inject constructor(
    @Network val countryNetworkRepository: CountryRepository,
    @Local val countryLocalRepository: CountryRepository
) : SyncUseCase() {
    override val feature: SyncFeature = SyncFeature.COUNTRY_PHONES

    override suspend fun doSync() {
        val countries = countryNetworkRepository.fetchCountriesPhones()
        // Saving runs only after the fetch returns, so a fetch that throws leaves the local copy
        // untouched.
        countryLocalRepository.saveCountriesPhones(countries)
    }
}
