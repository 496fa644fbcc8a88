/*
 * Maps the raw KYC state DTO to the KycStatus domain model, using the given Gson to build the
 * vouchers.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.google.gson.Gson
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.network.toVouchers

internal fun KycStateDto.toKycStatus(gson: Gson): KycStatus {
  return KycStatus(
      kycStep = this.step,
      types = this.types.mapNotNull { path -> KycVoucher.Type.findByPath(path) },
      vouchers = this.toVouchers(gson),
      source = this.source,
      flow = this.flow,
      error = this.error.toKycErrors(),
      errorNumberVouchersRejected = this.error?.numberVouchersRejected
  )
}
