package com.jalbenex.feature.payment.view.component

/**
 * Offset mapper used by the animated input; returns the negated half of its argument.
 */
internal object TransferAnimatedInputNegateHalf1 : (Int) -> Int {
    /**
     * @param deleteWidthPx Incoming size in pixels.
     * @return Negated half of [deleteWidthPx].
     */
    override fun invoke(deleteWidthPx: Int): Int = -deleteWidthPx / 2
}
