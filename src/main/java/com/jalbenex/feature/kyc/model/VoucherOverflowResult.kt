/*
 * Holds one flag per edge, and isOverflowing is true when any of the four edges is set.
 */
package com.jalbenex.feature.kyc.model

data class VoucherOverflowResult(
    val left:  Boolean = false,
    val top:   Boolean = false,
    val right: Boolean = false,
    val bottom: Boolean = false
) {
    val isOverflowing: Boolean
        get() = left || top || right || bottom
}
