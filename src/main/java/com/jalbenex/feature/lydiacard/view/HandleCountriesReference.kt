/*
 * Wraps handleCountries of the order address activity as a plain function, so it can be passed
 * wherever a (List<CountryPhone>) -> Unit is expected.
 */
package com.jalbenex.feature.lydiacard.view

import com.jalbenex.feature.country.model.CountryPhone

/**
 * Forwards a list of countries to [LydiaCardOrderAddressActivity.handleCountries].
 */
internal class HandleCountriesReference(

        private val receiver: LydiaCardOrderAddressActivity,

        ) : (List<CountryPhone>) -> Unit {
    override fun invoke(countries: List<CountryPhone>) {
        receiver.handleCountries(countries)
    }
}
