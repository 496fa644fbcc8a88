package com.jalbenex.feature.paywall

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent

/**
 * A class which keeps properties of pay wall
 */
open class PayWallTrackingProperties(
    /**
     * Reason field shows reason of pay wall display
     */
    @SerializedName("reason") val reason: PayWallFeatureEntryPath? = null,
    /**
     * Source of pay wall display
     */
    @SerializedName("source") val source: OfferTrackingEvent.Source? = OfferTrackingEvent.Source.APP
)
