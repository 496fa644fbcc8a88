/*
 * Tells where the display was opened; Gson maps each to "app" or "deeplink".
 */
package com.jalbenex.feature.display.tracking.model

import com.google.gson.annotations.SerializedName

enum class DisplayTrackingSource {
    @SerializedName("app")
    APP,

    @SerializedName("deeplink")
    DEEPLINK
}
