/*
 * Response to an approved lost-password request, carrying OAuth tokens and a products array that
 * is left as raw JSON.
 */
package com.jalbenex.feature.passwordrecovery.network.service

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

class ApproveMfpv3ResponseDto{
    /**
     * Gson fills this field through reflection, so reading it before deserialization throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("oauth")
    lateinit var oauth: OAuthTokenDto

    @SerializedName("products")
    var products: JsonArray? = null
}
