package com.jalbenex.feature.kycv3.usecase

import com.jalbenex.feature.kyc.model.KycVoucher

/**
 * Exception for upload error
 * @param type VoucherType
 */
internal class UploadErrorException(type: KycVoucher.Type) : Exception(
    "Error uploading voucher for type ${type.name}"
)
