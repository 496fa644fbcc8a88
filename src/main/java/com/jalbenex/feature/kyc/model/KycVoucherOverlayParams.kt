/*
 * Overlay settings for a voucher: Passport shows the overlay at scale 1.4, and Default hides it at
 * scale 0.75.
 */
package com.jalbenex.feature.kyc.model

sealed interface KycVoucherOverlayParams {
    val isShown: Boolean
    val scale: Float

    object Default : KycVoucherOverlayParams {
        override val isShown: Boolean = false
        override val scale: Float = 0.75f
    }

    object Passport : KycVoucherOverlayParams {
        override val isShown: Boolean = true
        override val scale: Float = 1.4f
    }
}
