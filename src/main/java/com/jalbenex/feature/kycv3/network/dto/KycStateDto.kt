/*
 * Holds the raw KYC state from the server: the current step, the voucher type paths, the vouchers
 * as untyped JSON objects, the source, the flow and an optional error. The toKycStatus mapper
 * turns it into the domain model. Equality and hashing use the raw source field, not the defaulted
 * source property.
 */
package com.jalbenex.feature.kycv3.network.dto

import app.strings.NativeHelper
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.kyc.model.KycFlow
import com.jalbenex.feature.kycv3.model.KycStep

class KycStateDto {

  @SerializedName("step")
  lateinit var step: KycStep
  @SerializedName("types")
  lateinit var types: List<String>
  @SerializedName("vouchers")
  lateinit var vouchers: List<JsonObject>
  @SerializedName("source")
  var _kycSource: String? = null

  /**
   * A null or missing source reads as the code of SOURCE_KYC, which is "kyc".
   */
  val source: String get() = _kycSource ?: KycStepSourceDto.SOURCE_KYC.code

  @SerializedName("flow")
  lateinit var flow: KycFlow
  @SerializedName("error")
  var error: KycErrorDto? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycStateDto) return false

    if (step != other.step) return false
    if (types != other.types) return false
    if (vouchers != other.vouchers) return false
    // The raw field is used here, so a state with no source and one with source "kyc" are unequal
    // even though source returns the same value for both.
    if (_kycSource != other._kycSource) return false
    if (flow != other.flow) return false
    if (error != other.error) return false

    return true
  }

  override fun hashCode(): Int {
    var result = step.hashCode()
    result = 31 * result + types.hashCode()
    result = 31 * result + vouchers.hashCode()
    result = 31 * result + (_kycSource?.hashCode() ?: 0)
    result = 31 * result + flow.hashCode()
    result = 31 * result + (error?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "${NativeHelper.getString(16298)}$step, types=$types, vouchers=$vouchers, " +
        "_kycSource=$_kycSource, flow=$flow, error=$error)"
  }


}
