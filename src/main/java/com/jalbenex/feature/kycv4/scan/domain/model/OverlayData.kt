package com.jalbenex.feature.kycv4.scan.domain.model

import android.graphics.RectF

/**
 * Holds the dimensions and the bounding box used to draw an overlay.
 *
 * @param width The width of the overlay image.
 * @param height The height of the overlay image.
 * @param rect The bounding box of the detected object.
 */
data class OverlayData(
    val width: Int,
    val height: Int,
    val rect: RectF,
)
