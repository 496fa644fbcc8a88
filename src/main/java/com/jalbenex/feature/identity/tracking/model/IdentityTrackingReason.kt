/*
 * Lists tracking reasons; Gson writes PROFILE as "profile".
 */
package com.jalbenex.feature.identity.tracking.model

import com.google.gson.annotations.SerializedName

enum class IdentityTrackingReason {
    @SerializedName(value = "profile")
    PROFILE
}
