/*
 * Gson network record pairing a product label with a nullable date on which its terms were signed.
 */
package com.jalbenex.feature.cookies.impl.data.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDate

data class CguProductDto(
    @field:SerializedName("label") var label: String,
    @field:SerializedName("signed_tc_at") var signedTcAt: LocalDate?
)
