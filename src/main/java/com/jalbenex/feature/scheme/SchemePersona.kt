/*
 * Exposes a required entry of the params map as its persona name; a missing key throws.
 */
package com.jalbenex.feature.scheme

import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import app.strings.O

class SchemePersona(params: Map<String, String>): RemediationPersona {
    val personaValue = params[O.a(13693)]!!

    override val personaName: String
        get() = personaValue
}
