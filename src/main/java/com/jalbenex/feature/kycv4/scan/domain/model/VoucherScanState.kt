/*
 * Bundles the current scan sequence, screen state and five boolean flags into one value; being a
 * data class, copy() produces updated states.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

data class VoucherScanState(
    val currentScanSequence: VoucherScanSequence,
    val currentScreenState: ScanScreenState,
    val immediateStart: Boolean,
    val skipOcr: Boolean,
    val skipMovementDetection: Boolean,
    val rotatedScan: Boolean,
    val isSivtSession: Boolean,
)
