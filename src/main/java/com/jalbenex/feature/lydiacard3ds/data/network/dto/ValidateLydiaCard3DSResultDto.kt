/*
 * These are the three outcomes of a 3-D Secure validation, each read from and written as its own
 * JSON string.
 */
package com.jalbenex.feature.lydiacard3ds.data.network.dto

import com.google.gson.annotations.SerializedName

enum class ValidateLydiaCard3DSResultDto {
    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("CANCELLED")
    CANCELLED,

    @SerializedName("FAILED")
    FAILED
}
