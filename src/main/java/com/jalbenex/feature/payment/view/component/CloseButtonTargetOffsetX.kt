package com.jalbenex.feature.payment.view.component

/**
 * Second pass-through mapper used by the close button; returns its argument unchanged.
 */
internal object CloseButtonTargetOffsetX : (Int) -> Int {
    /**
     * @param value Incoming value.
     * @return The identical [value] received as input.
     */
    override fun invoke(value: Int): Int = value
}
