/*
 * Holds three optional strings that Gson writes as "signup_origin", "lead_campaign_partner" and
 * "lead_campaign_promotion". Only the origin property's key differs from its property name.
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class UserSignedUpTrackingProperties(
    @SerializedName("signup_origin")
    val origin: String? = null,

    @SerializedName("lead_campaign_partner")
    val lead_campaign_partner: String? = null,

    @SerializedName("lead_campaign_promotion")
    val lead_campaign_promotion: String? = null
) : SignUpTrackingProperties()
