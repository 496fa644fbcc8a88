/*
 * Holds the list of terms documents returned under the terms key.
 */
package com.jalbenex.feature.investment.network.dto

import com.google.gson.annotations.SerializedName

data class InvestmentTermsDto(
        @SerializedName("terms") var terms: List<TermDto>
) {
        /**
         * Each term has a numeric ref_id, while type, version and source are strings taken as-is
         * from the JSON.
         */
        data class TermDto(
                @SerializedName("ref_id") var refId: Int,
                @SerializedName("type") var type: String,
                @SerializedName("version") var version: String,
                @SerializedName("source") var source: String,
        )
}
