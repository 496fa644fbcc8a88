/*
 * Pairs an upload category with an optional bounding rectangle for the picture.
 */
package com.jalbenex.feature.pictureupload.api.domain.model

import android.graphics.Rect

data class PictureMetadata(
    val category: FileCategory,
    val box: Rect? = null
)
