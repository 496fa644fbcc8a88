/*
 * Pairs a persona with the remediation state found for it.
 */
package com.jalbenex.feature.kyc.api.domain.model

data class RemediationResult (val persona: RemediationPersona, val state : RemediationState)
