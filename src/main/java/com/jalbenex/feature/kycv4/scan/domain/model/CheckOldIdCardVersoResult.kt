/*
 * Bundles one checked frame with its recognized text, individual check outcomes and overall scan
 * validity.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.frameprocessing.domain.model.FrameData

data class CheckOldIdCardVersoResult(
    val frameData: FrameData,
    val detectedText: String,
    val resultList: List<Boolean>,
    val scanValidity: VoucherScanValidity
)
