/*
 * Adds the detector's tracking id, which may be null, to the box.
 */
package com.jalbenex.feature.sidvmovement.domain.model

import android.graphics.Rect

class DetectedObjectResultImpl(
    val trackingId: Int?,
    override val boundingBox: Rect
) : DetectedObjectResult
