package com.jalbenex.feature.kycv4.scan.domain.model

import android.graphics.RectF

import java.io.File

/**
 * A picture file and the area used to crop it.
 */
data class VoucherPictureCroppedPosition(
    val file: File,

    /**
     * The [RectF] used to crop the picture.
     */
    val cropRect: RectF
)
