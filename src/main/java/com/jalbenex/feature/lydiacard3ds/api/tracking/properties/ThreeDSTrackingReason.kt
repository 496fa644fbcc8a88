/*
 * What triggered a 3DS; Gson writes it as deeplink or card.
 */
package com.jalbenex.feature.lydiacard3ds.api.tracking.properties

import com.google.gson.annotations.SerializedName

enum class ThreeDSTrackingReason {
    @SerializedName("deeplink")
    DEEPLINK,

    @SerializedName("card")
    CARD,
}
