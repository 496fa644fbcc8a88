/*
 * Converts domain picture metadata into a Gson-serialized request body. The category becomes its
 * code, and the optional Rect becomes top-left and bottom-right corner coordinates.
 */
package com.jalbenex.feature.pictureupload.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.pictureupload.api.domain.model.PictureMetadata

data class PictureMetadataDto(
    @SerializedName("category") val category: String,
    @SerializedName("box") val box: BoxDto,
) {
    /**
     * Both corners are null when the metadata has no box, and Gson omits null fields by default.
     */
    class BoxDto(
        @SerializedName("bottom_right") val bottomRight: CoordinateDto? = null,
        @SerializedName("top_left") val topLeft: CoordinateDto? = null,
    )

    class CoordinateDto(
        @SerializedName("x") val x: Int,
        @SerializedName("y") val y: Int,
    )

    companion object {
        /**
         * Example: Rect(10, 20, 110, 220) yields topLeft (10, 20) and bottomRight (110, 220). Rect
         * sides are plain Ints, so only a null box leaves both corners null.
         */
        fun fromModel(model: PictureMetadata): PictureMetadataDto {
            return PictureMetadataDto(
                category = model.category.code,
                box = BoxDto(
                    bottomRight = model.box?.right?.let { right ->
                        model.box.bottom.let { bottom ->
                            CoordinateDto(
                                x = right,
                                y = bottom
                            )
                        }
                    },
                    topLeft = model.box?.left?.let { left ->
                        model.box.top.let { top ->
                            CoordinateDto(
                                x = left,
                                y = top
                            )
                        }
                    },
                )
            )
        }
    }
}
