/*
 * Gson request body for uploading KYC voucher files. It holds the list of files plus the voucher
 * type, its origin and an optional reason. Each file entry may carry an image position given as
 * top, bottom, right and left integers.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.google.gson.annotations.SerializedName

data class KycUploadVoucherDto(
    @SerializedName("files")
    val files: List<KycVoucherFileDto>,
    @SerializedName("type")
    val type: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("reason")
    val reason: String?
) {

    /**
     * Only file is required when building an entry: type and position default to null and mimeType
     * defaults to "image/jpg".
     */
    data class KycVoucherFileDto(
        @SerializedName("file")
        val file: String,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("imagePosition")
        val position: KycVoucherPositionInFileDto? = null,
        @SerializedName("mimeType")
        val mimeType: String = "image/jpg"
    )

    data class KycVoucherPositionInFileDto(
        @SerializedName("top")
        val top: Int,
        @SerializedName("bottom")
        val bottom: Int,
        @SerializedName("right")
        val right: Int,
        @SerializedName("left")
        val left: Int
    )
}
