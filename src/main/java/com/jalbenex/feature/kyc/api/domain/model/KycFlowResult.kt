/*
 * Three possible outcomes of a KYC flow: finished, canceled or skipped.
 */
package com.jalbenex.feature.kyc.api.domain.model

enum class KycFlowResult {
   FINISHED,
   CANCELED,
   SKIPPED
}
