/*
 * Exposes only the bounding box of a detected object.
 */
package com.jalbenex.feature.sidvmovement.domain.model

import android.graphics.Rect

interface DetectedObjectResult {
    val boundingBox: Rect
}
