/*
 * Describes one country entry from the countries list response, with Gson mapping each JSON key
 * onto its Kotlin property.
 */
package com.jalbenex.feature.country.data.network.dto

import com.google.gson.annotations.SerializedName

data class CountryDto(
    @SerializedName("iso")
    val isoCode: String,
    @SerializedName("prefix")
    val prefix: String,
    @SerializedName("flag_url")
    val flagURL: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("tags")
    val tags: List<String>,
)
