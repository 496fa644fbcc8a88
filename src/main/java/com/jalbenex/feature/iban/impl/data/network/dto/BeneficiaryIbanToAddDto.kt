/*
 * Request body for adding a beneficiary; it has no id, because the created entry comes back with
 * its ids and BIC as a BeneficiaryIbanDto.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class BeneficiaryIbanToAddDto(

    @SerializedName("is_owner")
    val isOwner: Boolean,
    @SerializedName("label")
    val label: String,
    @SerializedName("name")
    val name: String,

    @SerializedName("iban")
    val iban: String,

    @SerializedName("is_favorite")
    val isFavorite: Boolean
)
