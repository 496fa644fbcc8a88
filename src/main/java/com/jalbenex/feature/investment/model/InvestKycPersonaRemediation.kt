/*
 * Supplies the investment remediation persona. Its name is read once from NativeHelper when the
 * object initialises, and every read returns that same value.
 */
package com.jalbenex.feature.investment.model

import app.strings.NativeHelper
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona

object InvestKycPersonaRemediation : RemediationPersona {
    private val personaKey: String = NativeHelper.getString(19966)

    override val personaName: String
        get() = personaKey
}
