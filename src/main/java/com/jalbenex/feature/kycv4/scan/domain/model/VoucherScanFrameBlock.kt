/*
 * Holds a text block's lines and an optional bounding box; joinLines concatenates the lines
 * without separators.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import android.graphics.Rect

data class VoucherScanFrameBlock(
    val lines: List<String>,
    val boundingBox: Rect?,
) {
    val joinLines: String
        get() = lines.joinToString("")
}
