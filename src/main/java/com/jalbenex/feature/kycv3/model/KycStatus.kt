/*
 * Bundles the current KycStep with voucher types, vouchers, source and flow into one Parcelable;
 * both error fields are nullable, so readers must handle their absence.
 */
package com.jalbenex.feature.kycv3.model

import android.os.Parcelable
import com.jalbenex.feature.kyc.model.KycFlow
import com.jalbenex.feature.kyc.model.KycVoucher
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycStatus(
    val kycStep: KycStep,
    val types: List<KycVoucher.Type>,
    val vouchers: List<KycVoucher>,
    val source: String,
    val flow: KycFlow,
    val error: List<KycError>?,
    val errorNumberVouchersRejected: Int?
): Parcelable
