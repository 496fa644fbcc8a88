/*
 * Loads the zip code format table from a bundled JSON asset and indexes it by country code. Every
 * call reads and parses the asset again with a new Gson.
 */
package com.jalbenex.feature.kycv3.model

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.readAssetAsString
import com.jalbenex.feature.kycv3.network.dto.ZipcodeFormatDto
import com.jalbenex.feature.kycv3.network.dto.toZipCodeFormat

object ZipCodeUtils {

    fun getZipCodeFormatPerCountryCodes(context: Context): Map<String, ZipCodeFormat> {
        val zipCodeFormat = context.readAssetAsString(
            "zipcodes_format.json",
        )
        // The anonymous TypeToken keeps the List element type, so Gson builds ZipcodeFormatDto
        // objects instead of untyped maps.
        val result: List<ZipcodeFormatDto> = Gson().fromJson(
            zipCodeFormat,
            object : TypeToken<List<ZipcodeFormatDto>>() {}.type,
        )
        // When two entries share a country, associate keeps the last one.
        return result.associate { it.country to it.toZipCodeFormat() }
    }
}
