package com.jalbenex.feature.limit.tracking.model

import com.google.gson.annotations.SerializedName

/**
 * enum source of a limits event tracking, telling whether it comes from the app or a deep link
 */
enum class LimitTrackingSource {
    /**
     * The serialized value "deeplink" has no separator, while the constant name is DEEPLINK.
     */
    @SerializedName("app")
    APP,
    @SerializedName("deeplink")
    DEEPLINK
}
