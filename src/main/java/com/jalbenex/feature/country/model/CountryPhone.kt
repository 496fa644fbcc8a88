/*
 * Models a country for phone entry: ISO code, dialling prefix, flag URL, name and feature tags.
 * Instances come from a network DTO, a database entity or a JSON object, and can be turned back
 * into the entity, while the tags drive the feature checks.
 */
package com.jalbenex.feature.country.model

import android.os.Parcelable
import com.jalbenex.database.features.country.entity.CountryDO
import com.jalbenex.feature.country.data.network.dto.CountryDto
import app.strings.O
import java.util.Locale
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class CountryPhone(
    val iso: String,
    val prefix: String,
    val flagURL: String,
    val name: String,
    val tags: List<String>
) : Parcelable {

    /**
     * Builds a locale from the ISO code alone, so the name comes out in the device's display
     * language rather than the stored name.
     */
    val label: String get() = Locale("", iso).displayCountry

    /**
     * Feature checks match whole tag strings exactly.
     */
    fun hasPay(): Boolean = tags.contains("pay")
    fun hasRegisterP2p(): Boolean = tags.contains("register_p2p")
    fun hasWaitingList(): Boolean = tags.contains("waiting-list")

    fun toCountryDO(): CountryDO {
        return CountryDO(iso, prefix, flagURL, name, tags)
    }



    /**
     * Missing keys give empty strings and a missing tags array gives an empty list, so absent
     * fields never make parsing fail.
     */
    constructor(json: JSONObject) : this(
        iso = json.optString("iso"),
        prefix = json.optString("prefix"),
        flagURL = json.optString("flag_url"),
        name = json.optString("name"),
        tags = json.optJSONArray("tags")
            ?.let { jsonArray -> List(jsonArray.length()) { idx -> jsonArray.optString(idx) } }
            ?: arrayListOf()
    )

    companion object {

        // Fixed France entry, usable without loading any list.
        val france = CountryPhone("FR", "+33", "https:\\/\\/dev.app.example\\/assets\\/img\\/flags\\/single\\/france@3x.png", "France", listOf(O.a(22483), "register_p2p", "lydiacard", "business", "pay", "cagnotte", "external-accounts", "premium", "insurance"))

        fun fromDto(countryDto: CountryDto) = CountryPhone(
            iso = countryDto.isoCode,
            prefix = countryDto.prefix,
            flagURL = countryDto.flagURL,
            name = countryDto.name,
            tags = countryDto.tags
        )

        fun fromEntity(entity: CountryDO) = CountryPhone(
            iso = entity.iso,
            prefix = entity.prefix,
            flagURL = entity.flagURL,
            name = entity.name,
            tags = entity.tags
        )

    }

}
