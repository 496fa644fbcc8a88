package com.jalbenex.feature.country.data

import com.jalbenex.feature.country.model.CountryPhone

/**
 * Repository for the countries phone codes.
 */
interface CountryRepository {

    /**
     * Save list of countries phone code to local database
     */
    suspend fun saveCountriesPhones(list: List<CountryPhone>)

    /**
     * Fetch list of countries phone code from network
     */
    suspend fun fetchCountriesPhones(): List<CountryPhone>

    /**
     * Fetch list of countries phone code from local database and re populate DataManager
     */
    suspend fun loadCountriesPhones(): List<CountryPhone>
}
