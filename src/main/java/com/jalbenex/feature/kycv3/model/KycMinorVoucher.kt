/*
 * Creates a KycVoucher fixed to the MINOR type, carrying only an email.
 */
package com.jalbenex.feature.kycv3.model

import com.jalbenex.feature.kyc.model.KycVoucher
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycMinorVoucher(
    val email: String
) : KycVoucher(KycVoucher.Type.MINOR)
