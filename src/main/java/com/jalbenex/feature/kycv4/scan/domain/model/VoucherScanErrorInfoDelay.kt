/*
 * Maps each of the two scan error categories to a fixed Long delay.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

internal enum class VoucherScanErrorInfoDelay(val delay: Long) {
    OCR(9000),
    MOVEMENT_DETECTION(7000)
}
