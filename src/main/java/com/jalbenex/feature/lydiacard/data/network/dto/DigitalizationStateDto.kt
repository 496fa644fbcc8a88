/*
 * Maps digitalization state strings in JSON to these constants; here the serialized names are
 * upper-case and equal the constant names.
 */
package com.jalbenex.feature.lydiacard.data.network.dto

import com.google.gson.annotations.SerializedName

enum class DigitalizationStateDto {
    @SerializedName("ACTIVE") ACTIVE,
    @SerializedName("SUSPENDED") SUSPENDED,
    @SerializedName("TERMINATED") TERMINATED,
    @SerializedName("REQUEST_DECLINED") REQUEST_DECLINED,
    @SerializedName("REQUESTED") REQUESTED,
    @SerializedName("NONE") NONE;

    companion object
}
