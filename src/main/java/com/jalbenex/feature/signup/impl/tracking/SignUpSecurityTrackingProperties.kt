/*
 * Carries an optional security value and an optional reason, keyed by Gson as "security" and
 * "reason".
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class SignUpSecurityTrackingProperties(
    @SerializedName("security")
    val security: String? = null,

    @SerializedName("reason")
    val reason: String? = null
) : SignUpTrackingProperties()
