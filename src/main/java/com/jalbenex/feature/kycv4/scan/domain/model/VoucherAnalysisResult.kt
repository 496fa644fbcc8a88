/*
 * Bundles a FrameData with its VoucherScanValidity as one analysis result.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.frameprocessing.domain.model.FrameData

data class VoucherAnalysisResult(
    val frameData: FrameData,
    val scanValidity: VoucherScanValidity
)
