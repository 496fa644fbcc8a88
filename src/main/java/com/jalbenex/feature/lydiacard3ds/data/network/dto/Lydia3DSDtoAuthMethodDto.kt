/*
 * Gson maps each of these three JSON strings to the enum constant spelled the same way, when
 * reading and when writing.
 */
package com.jalbenex.feature.lydiacard3ds.data.network.dto

import com.google.gson.annotations.SerializedName

enum class Lydia3DSDtoAuthMethodDto {
    @SerializedName("IN_APP_LOGIN")
    IN_APP_LOGIN,

    @SerializedName("BIOMETRIC_FINGERPRINT")
    BIOMETRIC_FINGERPRINT,

    @SerializedName("BIOMETRIC_FACE")
    BIOMETRIC_FACE
}
