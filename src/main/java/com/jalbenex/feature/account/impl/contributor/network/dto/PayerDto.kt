/*
 * Describes a search hit's payer by id, name and picture, each read from the matching JSON key.
 */
package com.jalbenex.feature.account.impl.contributor.network.dto

import com.google.gson.annotations.SerializedName

data class PayerDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("picture")
    var picture: String
)
