/*
 * Lists the three sources a KYC step can come from. Each constant has a serialized name for Gson
 * and a code string.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.google.gson.annotations.SerializedName

internal enum class KycStepSourceDto(
    val code: String) {

  /**
   * The serialized name and the code carry the same text, and KycStateDto.source relies on the
   * code of SOURCE_KYC.
   */
  @SerializedName("app") SOURCE_APP("app"),
  @SerializedName("kyc") SOURCE_KYC("kyc"),
  @SerializedName("remediation") SOURCE_REMEDIATION("remediation")

}
