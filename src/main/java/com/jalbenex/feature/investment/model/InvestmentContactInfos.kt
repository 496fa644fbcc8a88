/*
 * Holds postal, phone and email contact details as plain strings, with the country and the phone
 * prefix given as country models.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryPhone

data class InvestmentContactInfos(
    val address: String,
    val postalCode: String,
    val city: String,
    val country: CountryDisplay,
    val phoneNumberCountryPhone: CountryPhone,
    val phoneNumber: String,
    val mailAddress: String
)
