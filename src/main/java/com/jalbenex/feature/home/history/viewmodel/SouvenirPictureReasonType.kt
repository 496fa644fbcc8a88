/*
 * Gson reads and writes each constant as its SerializedName string, not its Kotlin name, so the
 * JSON must carry exactly those strings.
 */
package com.jalbenex.feature.home.history.viewmodel

import com.google.gson.annotations.SerializedName

enum class SouvenirPictureReasonType {
    @SerializedName("history")
    HISTORY,
    @SerializedName("receipt_icon")
    RECEIPT_ICON,
    @SerializedName("receipt_place_holder")
    RECEIPT_PLACE_HOLDER,
    @SerializedName("payment")
    PAYMENT,
    @SerializedName("picture_activity")
    PICTURE_ACTIVITY
}
