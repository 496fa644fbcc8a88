/*
 * Parcelable address voucher holding a postal address, civility and up to two fiscal residencies
 * with their tax identification numbers.
 */
package com.jalbenex.feature.kyc.model

import com.jalbenex.core.models.Member
import kotlinx.parcelize.Parcelize

/**
 * The voucher type is fixed to ADDRESS by the constructor; country code, civility, second
 * residency and both tax numbers may be null.
 */
@Parcelize
data class KycAddressVoucher(val address: String,
                             val zipcode: String,
                             val city: String,
                             val country: String,
                             val countryCode: String?,
                             val civility: Member.Civility?,
                             val fiscalResidency: String,
                             val fiscalResidencySecond: String?,
                             val taxIdentificationNumber: String?,
                             val taxIdentificationNumberSecond: String?) : KycVoucher(KycVoucher.Type.ADDRESS)
