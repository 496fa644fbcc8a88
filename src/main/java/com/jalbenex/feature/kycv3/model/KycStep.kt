/*
 * Lists KYC steps, each mapped to one string used both by Gson and by the code property.
 */
package com.jalbenex.feature.kycv3.model

import com.google.gson.annotations.SerializedName

enum class KycStep(val code: String) {
    /**
     * Keep each SerializedName and code identical, because Gson reads only the annotation.
     */
    @SerializedName("mainId") MAIN_ID("mainId"),
    @SerializedName("address") ADDRESS("address"),
    @SerializedName("secondId") SECOND_ID("secondId"),
    @SerializedName("birthdayInfo") BIRTHDAY_INFO("birthdayInfo"),
    @SerializedName("qualifiedESignature") QUALIFIED_E_SIGNATURE("qualifiedESignature"),
    @SerializedName("minor") MINOR("minor"),
    @SerializedName("pending") PENDING("pending"),
    @SerializedName("complete") COMPLETE("complete")
}
