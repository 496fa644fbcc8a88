/*
 * One search hit, whose payer may be absent and then decodes as null.
 */
package com.jalbenex.feature.account.impl.contributor.network.dto

import com.google.gson.annotations.SerializedName

data class ItemsDto(
    @SerializedName("payer")
    var payer: PayerDto?
)
