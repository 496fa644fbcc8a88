/*
 * Two tracking choices that Gson writes as the strings "enabled" and "disabled".
 */
package com.jalbenex.feature.security.tracking.model

import com.google.gson.annotations.SerializedName

enum class SecurityTrackingChoice {
    @SerializedName("enabled")
    ENABLED,

    @SerializedName("disabled")
    DISABLED,
}
