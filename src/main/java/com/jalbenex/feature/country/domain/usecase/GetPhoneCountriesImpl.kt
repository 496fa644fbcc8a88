/*
 * Loads the phone countries held in the local repository and narrows them by the filter passed in
 * the params.
 */
package com.jalbenex.feature.country.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.country.data.CountryRepository
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import javax.inject.Inject

class GetPhoneCountriesImpl @Inject constructor(
    @Local private val countryLocalRepository: CountryRepository,
) : GetPhoneCountries() {
    override suspend fun run(params: Params): List<CountryPhone> {
        val countries = countryLocalRepository.loadCountriesPhones()
        // The when has no else branch, so each filter value needs its own branch; All returns the
        // loaded list unchanged.
        return when (params.phoneCountriesFilter) {
            PhoneCountriesFilter.All -> countries
            // A country is kept if either check holds, and one passing both still appears once.
            PhoneCountriesFilter.RegisteredOrWaiting -> countries.filter {
                it.hasRegisterP2p() || it.hasWaitingList()
            }
            PhoneCountriesFilter.Pay -> countries.filter {
                it.hasPay()
            }
        }
    }
}
