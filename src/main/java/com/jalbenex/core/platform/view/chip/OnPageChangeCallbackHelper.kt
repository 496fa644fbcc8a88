/*
 * Turns ViewPager2 scroll callbacks into the two adjacent pages being crossed plus the fraction
 * between them, and deactivates pages that leave that pair. Subclasses supply the page count and
 * both hooks; the last left and right indices start at -1, so the first callback only records
 * them.
 */
package com.jalbenex.core.platform.view.chip

import androidx.viewpager2.widget.ViewPager2

abstract class OnPageChangeCallbackHelper : ViewPager2.OnPageChangeCallback() {

    private var lastLeftPosition = -1

    private var lastRightPosition = -1

    abstract val pageCount: Int

    abstract fun onPageOffset(leftPosition: Int, rightPosition: Int, positionOffset: Float)

    abstract fun onPageDeactivated(position: Int)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        var fractionalPosition = position + positionOffset
        val maxPosition = pageCount - 1f
        // On the last page the offset is 0 and there is no right page, so the position is nudged
        // down: with 3 pages, 2.0 becomes 1.9999, which gives pages 1 and 2 at an offset near 1.
        if (fractionalPosition == maxPosition) fractionalPosition =
            maxPosition - 0.0001f // Allow positionOffset interpolation at end position

        val leftPosition = fractionalPosition.toInt()
        val rightPosition = leftPosition + 1
        if (rightPosition > maxPosition || leftPosition == -1) return

        val positionOffsetExtended = fractionalPosition % 1


        onPageOffset(leftPosition, rightPosition, positionOffsetExtended)


        if (lastLeftPosition != -1) {
            if (leftPosition > lastLeftPosition) // Swipe to the right deactivate previous pages
                (lastLeftPosition until leftPosition).forEach(this::onPageDeactivated)

            if (rightPosition < lastRightPosition) { // Swipe to the left
                // deactivate right page
                onPageDeactivated(lastRightPosition)
                // deactivate rounding errors
                ((rightPosition + 1)..lastRightPosition).forEach(this::onPageDeactivated)
            }
        }

        lastLeftPosition = leftPosition
        lastRightPosition = rightPosition
    }
}
