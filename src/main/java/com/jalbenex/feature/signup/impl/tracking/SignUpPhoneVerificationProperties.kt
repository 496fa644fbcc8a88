/*
 * Holds one optional reason string, written by Gson under the key "reason".
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class SignUpPhoneVerificationProperties(
    @SerializedName("reason")
    val reason: String? = null
) : SignUpTrackingProperties()
