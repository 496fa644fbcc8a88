/*
 * Request body for updating a beneficiary, with the same fields as the add body; the
 * beneficiary_id path segment picks the target, not any field here.
 */
package com.jalbenex.feature.iban.impl.data.network.dto

import com.google.gson.annotations.SerializedName

data class BeneficiaryIbanToUpdateDto(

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
