/*
 * Holds identity details and tax-residence flags as immutable fields, with citizenship stored as a
 * country display object.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.country.model.CountryDisplay

data class InvestmentIdentity(
    val isFemale: Boolean,
    val firstName: String,
    val lastName: String,
    val birthCity: String,
    val citizenship: CountryDisplay,
    val payTaxInFrance: Boolean,
    val payTaxOtherCountry: Boolean,
    val isUsCitizen: Boolean,
)
