/*
 * Actions that start an authentication check, sent as the tracking event's origin. Gson uses each
 * SerializedName string, so LOG_OUT is sent as "logout".
 */
package com.jalbenex.feature.checkauth.data.network.dto

import com.google.gson.annotations.SerializedName

enum class CheckAuthTrackOrigin {
    @SerializedName("biometric_disable")
    BIOMETRIC_DISABLE,

    @SerializedName("biometric_enable")
    BIOMETRIC_ENABLE,

    @SerializedName("logout")
    LOG_OUT,

    @SerializedName("fallback")
    FALLBACK,

    @SerializedName("preferred_security")
    PREFERRED_SECURITY,
}
