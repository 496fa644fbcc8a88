/*
 * Pairs a frame with its NotValid validity, which may be null.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.frameprocessing.domain.model.FrameData

data class ErrorFrameData(
    val frameData: FrameData,
    val scanValidity: VoucherScanValidity.NotValid?
)
