/*
 * Maps the four voucher types this feature supports to their matching SIVT slug path; any other
 * type throws IllegalStateException via error().
 */
package com.jalbenex.feature.sivt

import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.sivt.network.SivtVoucherSlugsDto

internal fun KycVoucher.Type.sivtPath(): String = when (this) {
    KycVoucher.Type.PASSPORT_V4 -> SivtVoucherSlugsDto.PASSPORT.path
    KycVoucher.Type.RESIDENCE_PERMIT_V4 -> SivtVoucherSlugsDto.RESIDENCE_PERMIT.path
    KycVoucher.Type.ID_V4 -> SivtVoucherSlugsDto.ID_CARD.path
    KycVoucher.Type.VIDEO -> SivtVoucherSlugsDto.VIDEO_SELFIE.path
    else -> error("Unsupported type ${this.path} by SIVT")
}
