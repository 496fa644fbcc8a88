/*
 * Payload for the start event: a reason plus a data_filled value, both null by default.
 */
package com.jalbenex.feature.login.legacy.tracking

import com.google.gson.annotations.SerializedName

data class StartMfpTrackingProperties(
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("data_filled") val dataFilled: String? = null
) : LoginTrackingProperties()
