/*
 * Head angles and bounding box of one detected face.
 */
package com.jalbenex.feature.mfp.domain.model

import android.graphics.Rect

data class FaceResult(
    val angleY: Float,
    val angleX: Float,
    val boundingBox: Rect,
)
