/*
 * Origin of a step, each value paired with a lowercase code.
 */
package com.jalbenex.feature.kyc.api.domain.model

enum class KysStepSource(val code : String) {
   SOURCE_APP("app"),
   SOURCE_KYC("kyc"),
   SOURCE_REMEDIATION("remediation")
}
