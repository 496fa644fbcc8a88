/*
 * Body for editing a card. It sends only the toggles, label and preferred scheme under the same
 * keys as CreditCardV2Dto, and only the scheme may be null.
 */
package com.jalbenex.feature.creditcard.v2.data.network.dto

import com.google.gson.annotations.SerializedName

data class EditCreditCardV2Dto(
    @SerializedName("dynamic_cvv")
    val dynamicCvv: Boolean,
    @SerializedName("is_favourite")
    val isFavourite: Boolean,
    @SerializedName("show_in_carrousel")
    val showInCarrousel: Boolean,
    @SerializedName("user_label")
    val userLabel: String,
    @SerializedName("preferred_scheme")
    val preferredScheme: String?,
)
