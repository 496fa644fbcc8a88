/*
 * Tracking payload pairing the chosen security option with a reason; both default to null.
 */
package com.jalbenex.feature.login.legacy.tracking

import com.google.gson.annotations.SerializedName

data class LoginSecurityTrackingProperties(
    @SerializedName("security") val security: String? = null,
    @SerializedName("reason") val reason: String? = null
) : LoginTrackingProperties()
