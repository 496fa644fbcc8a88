/*
 * Declares a suspending contract that scans one FrameData and returns a VoucherScanFrameResult.
 */
package com.jalbenex.feature.kycv4.scan.data

import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanFrameResult

interface SmarterIDVRepository {
    suspend fun scanFrame(frameData: FrameData): VoucherScanFrameResult
}
