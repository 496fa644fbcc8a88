/*
 * Four KYC remediation states, held as plain constants with no labels or data.
 */
package com.jalbenex.feature.creditline.model

enum class CreditLineKYCRemediationState {
    KYC_REQUIRED,
    REMEDIATION_REQUIRED,
    PENDING,
    COMPLETED,
}
