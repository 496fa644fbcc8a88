/*
 * Event payload that Gson serializes as a single status_code field.
 */
package com.jalbenex.feature.lcardpin.tracking

import com.google.gson.annotations.SerializedName

internal data class LCardPinTrackingEventProperties(
    @SerializedName("status_code")
    val statusCode: Int,
)
