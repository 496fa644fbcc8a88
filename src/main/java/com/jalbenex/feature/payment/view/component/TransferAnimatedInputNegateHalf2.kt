package com.jalbenex.feature.payment.view.component

/**
 * Second offset mapper used by the animated input; returns the negated half of its argument.
 */
internal object TransferAnimatedInputNegateHalf2 : (Int) -> Int {
    /**
     * @param half Incoming size in pixels.
     * @return Negated half of [half].
     */
    override fun invoke(half: Int): Int = -half / 2
}
