/*
 * Holds the recto image, its position and its video. Each verso counterpart is nullable on its
 * own.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import java.io.File
import java.io.Serializable

data class VoucherScanResult(
    val recto: File,
    val rectoPosition: VoucherScanPosition,
    val videoRecto: File,
    val verso: File?,
    val versoPosition: VoucherScanPosition?,
    val videoVerso: File?,
) : Serializable
