/*
 * Halves a height with integer division; odd input rounds down, so 9 gives 4.
 */
package com.jalbenex.feature.payment.view.component

private object CollapsedContentHalfSecond {

    fun halve(
        height: Int,
    ): Int = height / 2
}
