/*
 * Tracking origins; Gson writes APP as "app" and DEEPLINK as "deeplink".
 */
package com.jalbenex.feature.identity.tracking.model

import com.google.gson.annotations.SerializedName

enum class IdentityTrackingSource {

    @SerializedName(value = "app")
    APP,

    @SerializedName(value = "deeplink")
    DEEPLINK
}
