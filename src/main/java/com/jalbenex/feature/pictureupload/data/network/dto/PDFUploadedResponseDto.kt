/*
 * Maps the PDF upload JSON response's id and path fields through Gson names.
 */
package com.jalbenex.feature.pictureupload.data.network.dto

import com.google.gson.annotations.SerializedName

data class PDFUploadedResponseDto(
    @SerializedName("id") val fileId: String,
    @SerializedName("path") val filePath: String,
)
