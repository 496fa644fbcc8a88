package com.jalbenex.feature.kycv4.scan

import com.otaliastudios.cameraview.size.Size

/**
 * Null yields false; c() and d() must reach 720 and 1280, in either order.
 */
internal val Size?.isAtLeastHdSize: Boolean
    get() = this != null && (
        (d() >= 720 && c() >= 1280) ||
            (c() >= 720 && d() >= 1280)
    )
