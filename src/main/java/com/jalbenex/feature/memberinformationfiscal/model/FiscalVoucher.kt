/*
 * Declares a parcelable tax revenue voucher, a KycVoucher typed TAX_REVENUE, visible only inside
 * this module.
 */
package com.jalbenex.feature.memberinformationfiscal.model

import com.jalbenex.feature.kyc.model.KycVoucher
import kotlinx.parcelize.Parcelize

internal sealed class FiscalVoucher(type: KycVoucher.Type) : KycVoucher(type) {

    @Parcelize
    object TaxRevenueVoucher : FiscalVoucher(KycVoucher.Type.TAX_REVENUE)
}
