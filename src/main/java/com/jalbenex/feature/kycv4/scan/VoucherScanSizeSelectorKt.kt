/*
 * Tests whether a possibly null size reaches 720x1280 in either orientation; null gives false.
 */
package com.jalbenex.feature.kycv4.scan

import com.otaliastudios.cameraview.size.Size

internal val Size?.isAtLeastHdSize: Boolean
    get() = this != null && (
        (width >= 720 && height >= 1280) ||
            (height >= 720 && width >= 1280)
    )
