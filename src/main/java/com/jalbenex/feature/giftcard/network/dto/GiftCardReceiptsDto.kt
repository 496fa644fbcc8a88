/*
 * Lists receipts under "data" in the ReceiptDto shape, and is null when that key is absent.
 */
package com.jalbenex.feature.giftcard.network.dto

import com.google.gson.annotations.SerializedName

data class GiftCardReceiptsDto(
    @SerializedName("data") var receipts: List<GiftCardReceiptDto.ReceiptDto>?
)
