/*
 * Defines three scan stages, numbered by order: Init 1, Recording 2, Success 3.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

sealed class VoucherScanStage(val order: Int) {
    object Init : VoucherScanStage(1)

    object Recording : VoucherScanStage(2)

    object Success : VoucherScanStage(3)
}
