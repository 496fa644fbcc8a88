/*
 * Carries two optional strings that Gson writes as "from_kyc" and "marketing" instead of their
 * property names.
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class SignUpPersonalInfoTrackingProperties(
    @SerializedName("from_kyc")
    val flow: String? = null,

    @SerializedName("marketing")
    val optinAccepted: String? = null
) : SignUpTrackingProperties()
