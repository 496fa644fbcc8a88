/*
 * Enum of KYC flows that Gson maps from "kyc" and "remediation".
 */
package com.jalbenex.feature.kyc.model

import com.google.gson.annotations.SerializedName

enum class KycFlow {
    @SerializedName("kyc") FLOW_KYC,
    @SerializedName("remediation") FLOW_REMEDIATION,
}
