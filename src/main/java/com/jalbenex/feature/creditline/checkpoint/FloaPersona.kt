/*
 * A remediation persona whose personaName is its slug, "floa" by default.
 */
package com.jalbenex.feature.creditline.checkpoint

import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona

data class FloaPersona(private val slug: String = "floa") : RemediationPersona {
    override val personaName: String get() = slug
}
