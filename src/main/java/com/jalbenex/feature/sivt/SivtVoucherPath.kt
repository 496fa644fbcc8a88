package com.jalbenex.feature.sivt

import com.jalbenex.feature.kyc.model.KycVoucher

/**
 * The voucher type as the SIVT endpoints name it: the type's path, e.g. passport_v4.
 */
fun KycVoucher.Type.toSivtPath(): String = path
