/*
 * Receipt kinds whose Gson serialized names are the lower-case strings set on each constant.
 */
package com.jalbenex.feature.home.history.viewmodel

import com.google.gson.annotations.SerializedName

enum class HistoryReceiptOpenedType {
    @SerializedName("scratching_ticket")
    SCRATCHING_TICKET,

    @SerializedName("bonus")
    BONUS
}
