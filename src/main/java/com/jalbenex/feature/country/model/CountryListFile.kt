/*
 * Maps each country list kind to the JSON file name it is read from.
 */
package com.jalbenex.feature.country.model

enum class CountryListFile(val fileName: String) {
    ALL("all_countries.json"),
    ADDRESS("countries_address.json"),
    NATIONALITY("countries_nationality.json"),
    FISCAL_RESIDENCY("countries_fiscal_residency.json"),
    PHONE("countries.json"),
    FR_EU("countries_fr_eu.json")
}
