/*
 * Names a persona; CheckRemediation takes one as its input.
 */
package com.jalbenex.feature.kyc.api.domain.model

interface RemediationPersona {
   val personaName : String
}
