/*
 * Reads the picture upload response, exposing the JSON id field as pictureId.
 */
package com.jalbenex.feature.pictureupload.data.network.dto

import com.google.gson.annotations.SerializedName

data class PictureUploadedResponseDto(
    @SerializedName("id") val pictureId: String,
)
