/*
 * Holds the error block of a KYC state: a list of level strings and a count of rejected vouchers,
 * both optional. Equality and hashing cover both fields.
 */
package com.jalbenex.feature.kycv3.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

class KycErrorDto {
  @SerializedName("level")
  var level: List<String>? = null
  @SerializedName("number_vouchers_rejected")
  var numberVouchersRejected: Int? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycErrorDto) return false

    if (level != other.level) return false
    if (numberVouchersRejected != other.numberVouchersRejected) return false

    return true
  }

  override fun hashCode(): Int {
    var result = level?.hashCode() ?: 0
    // An Integer hashes to its own value. With level null and 3 rejected vouchers the result is
    // 0*31 + 3 = 3.
    result = 31 * result + (numberVouchersRejected?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "${NativeHelper.getString(16004)}$level, numberVouchersRejected=$numberVouchersRejected)"
  }
}
