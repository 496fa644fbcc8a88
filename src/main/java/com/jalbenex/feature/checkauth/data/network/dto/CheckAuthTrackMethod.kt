/*
 * Authentication methods reported as a tracking fallback. Gson sends each SerializedName string,
 * so PIN_CODE goes out as "pin".
 */
package com.jalbenex.feature.checkauth.data.network.dto

import com.google.gson.annotations.SerializedName

enum class CheckAuthTrackMethod {
    @SerializedName("biometric")
    BIOMETRIC,

    @SerializedName("password")
    PASSWORD,

    @SerializedName("pin")
    PIN_CODE,

    @SerializedName("device")
    DEVICE,

    @SerializedName("unknown")
    UNKNOWN,
}
