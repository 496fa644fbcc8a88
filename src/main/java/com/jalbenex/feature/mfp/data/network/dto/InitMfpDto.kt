/*
 * Gson-mapped body of the lost-password init response; InitMfpResult.fromDto turns its string
 * flags and message fields into domain values.
 */
package com.jalbenex.feature.mfp.data.network.dto

import com.google.gson.annotations.SerializedName

data class InitMfpDto(
    @SerializedName("error")
    var error: String,

    @SerializedName("pub_uuid")
    var pubUuid: String?,

    @SerializedName("is_cni_scan_needed")
    var isCniScanNeeded: String?,

    @SerializedName("message")
    var errorMessage: String?,

    @SerializedName("info")
    var errorInfo: String?,

    @SerializedName("info_title")
    var errorInfoTitle: String?,
)
