/*
 * Remediation persona for savings KYC, whose name comes from NativeHelper by numeric key.
 */
package com.jalbenex.feature.savings.domain.model

import app.strings.NativeHelper
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona

object SavingsKycPersonaRemediation : RemediationPersona {
    /**
     * Read once, when the object is first initialised.
     */
    private val remediationKey = NativeHelper.a(21091)

    override val personaName = remediationKey
}
