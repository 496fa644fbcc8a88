/*
 * Finds the country whose dialing prefix appears in the current member's mobile number, reading
 * countries from the local repository and wrapping the match in a Guava Optional.
 */
package com.jalbenex.feature.country.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.country.data.CountryRepository
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetRegisteredCountry
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import javax.inject.Inject

class GetRegisteredCountryImpl @Inject constructor(
    @Local private val countryLocalRepository: CountryRepository,
    private val getMemberCoroutine: GetMemberCoroutine
) : GetRegisteredCountry() {
    override suspend fun run(params: Unit): Optional<CountryPhone> {
        val member = getMemberCoroutine.run(Unit)
        return Optional.fromNullable(
            countryLocalRepository.loadCountriesPhones().firstOrNull {
                // A null member leaves an empty number to search. The test matches the prefix
                // anywhere in the number, and the first country in list order wins.
                member?.mobileNumber.orEmpty().contains(it.prefix)
            }
        )
    }
}
