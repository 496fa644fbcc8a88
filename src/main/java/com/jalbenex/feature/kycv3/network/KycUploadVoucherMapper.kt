/*
 * Copies the four edges of a scanned voucher position, unchanged, into the upload DTO's position
 * type.
 */
package com.jalbenex.feature.kycv3.network

import com.jalbenex.feature.kyc.api.domain.model.VoucherScanPosition
import com.jalbenex.feature.kycv3.network.dto.KycUploadVoucherDto

internal fun VoucherScanPosition.toPositionInFileDto() = KycUploadVoucherDto.KycVoucherPositionInFileDto(
    top = top,
    bottom = bottom,
    right = right,
    left = left,
)
