/*
 * Lists scan error kinds. Under Gson, each constant maps to its @SerializedName value, so
 * "document_cropped" reads as CROPPED_DOCUMENT.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.google.gson.annotations.SerializedName

enum class SidvErrorType {
    @SerializedName("no_voucher_detected")
    NO_VOUCHER,

    @SerializedName("wrong_voucher")
    WRONG_VOUCHER,

    @SerializedName("inconsistent_mrz")
    INCONSISTENT_MRZ,

    @SerializedName("no_movement")
    NO_MOVEMENT,

    @SerializedName("document_cropped")
    CROPPED_DOCUMENT,

    @SerializedName("expired_document")
    EXPIRED_DOCUMENT,
}
