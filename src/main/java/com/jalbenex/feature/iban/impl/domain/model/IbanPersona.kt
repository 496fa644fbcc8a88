/*
 * Supplies a singleton RemediationPersona whose personaName is looked up on every read rather than
 * stored.
 */
package com.jalbenex.feature.iban.impl.domain.model

import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona

import app.strings.O

object IbanPersona : RemediationPersona {
    override val personaName: String
        get() = O.a(6272)
}
