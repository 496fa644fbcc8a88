/*
 * Maps one beneficiary IBAN from the API, with Gson binding each snake_case key to its field;
 * unlike the request bodies it also carries the server ids, the BIC and the sanctioned flag.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class BeneficiaryIbanDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("iban_id")
    var ibanId: String,

    @SerializedName("is_owner")
    var isOwner: Boolean,
    @SerializedName("label")
    var label: String,
    @SerializedName("name")
    var name: String,

    @SerializedName("iban")
    var iban: String,
    @SerializedName("bic")
    var bic: String,

    @SerializedName("is_favorite")
    var isFavorite: Boolean,

    @SerializedName("is_sanctioned")
    var isSanctioned: Boolean
)
