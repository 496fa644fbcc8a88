/*
 * ViewPager2 page transformer giving a cube-out effect: each page within one page of centre turns
 * on its vertical edge. After every call it reports to the callback whether the position has five
 * or more decimal digits.
 */
package com.telverio.androidsdk.internal.ui.animation

import android.view.View

import androidx.viewpager2.widget.ViewPager2

internal class CubeOutRotationTransformer(private val animationCallback: (Boolean) ->Unit) :
    ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Only pages partly on screen (position strictly between -1 and 1) are rotated, but the
        // callback below still fires for every position.
        if (position > -1 && position < 1) {
            page.cameraDistance = (9 * page.width).toFloat()
            // The left page pivots on its right edge and the right page on its left edge, so both
            // turn around the shared seam. At position -0.5 the rotation is -45 degrees.
            page.pivotX = if (position < 0f) page.width.toFloat() else 0f
            page.pivotY = page.height * 0.5f

            page.rotationY = 90f * position
        }

        animationCallback(hasPreciseFraction(position))
    }

    /**
     * Works on the Float's text form, e.g. "0.12345" gives true and "0.5" gives false. "1.0E-5"
     * splits into "1" and "0E-5", so it gives false.
     */
    private fun hasPreciseFraction(number: Float): Boolean {
        val parts: List<String> = number.toString().split(".")

        return parts.size == 2 && parts[1].length >= 5
    }
}
