/*
 * Holds one country's code, emoji and French and English names, read by Gson under the given JSON
 * keys.
 */
package com.jalbenex.feature.country.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.R
import com.jalbenex.core.util.isFrench
import java.util.Locale

data class CountryDisplay(
    @SerializedName("code")   val code:   String,
    @SerializedName("emoji")  val emoji:  String,
    @SerializedName("nameFr") val nameFr: String,
    @SerializedName("nameEn") val nameEn: String,
) {
    /**
     * Reads the default locale on each access, so a locale change shows without rebuilding the
     * object.
     */
    val localizedName: String
        get() = if (isFrench(Locale.getDefault())) nameFr else nameEn

    companion object {
        /**
         * Builds the catch-all entry with code "Other", no emoji and both names from string
         * resources.
         */
        fun createOther(context: Context) = CountryDisplay(
            code   = "Other",
            emoji  = "",
            nameFr = context.getString(R.string.country_other_name_fr),
            nameEn = context.getString(R.string.country_other_name_en),
        )
    }
}
