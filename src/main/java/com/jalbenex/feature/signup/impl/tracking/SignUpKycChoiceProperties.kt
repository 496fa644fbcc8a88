/*
 * Pairs an optional kyc value with a required mandatory string, keyed by Gson as "kyc" and
 * "mandatory".
 */
package com.jalbenex.feature.signup.impl.tracking

import com.google.gson.annotations.SerializedName

data class SignUpKycChoiceProperties(
    @SerializedName("kyc")
    val kyc: String?,

    @SerializedName("mandatory")
    val mandatory: String
) : SignUpTrackingProperties()
