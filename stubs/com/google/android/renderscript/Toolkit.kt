// Stand-in for the RenderScript Intrinsics Replacement Toolkit (not the real thing; never
// published as an artifact): no native blur here, the bitmap is returned as a copy.
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {
    @JvmStatic
    @JvmOverloads
    fun blur(inputBitmap: Bitmap, radius: Int = 5): Bitmap {
        require(radius in 1..25) { "The radius should be between 1 and 25. $radius provided." }
        // Toolkit accepts only ARGB_8888 or ALPHA_8; here any config.
        return inputBitmap.copy(inputBitmap.config ?: Bitmap.Config.ARGB_8888, true)
    }
}
