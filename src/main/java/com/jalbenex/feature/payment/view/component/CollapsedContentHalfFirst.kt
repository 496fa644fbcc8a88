/*
 * Halves a height by integer division, rounding down, so 7 gives 3.
 */
package com.jalbenex.feature.payment.view.component

private object CollapsedContentHalfFirst {

    fun halve(
        height: Int,
    ): Int = height / 2
}
