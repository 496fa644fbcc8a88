/*
 * Closed set of credit-provider personas for remediation. Each object passes its slug to the
 * constructor, which exposes it as the personaName that RemediationPersona requires. Because the
 * class is sealed, when-expressions over it can be exhaustive.
 */
package com.jalbenex.feature.instantloan.domain.model

import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import app.strings.O

sealed class CreditProviderRemediationPersona(slug: String) : RemediationPersona {
    override val personaName: String = slug

    data object YounitedCreditPersona : CreditProviderRemediationPersona(O.a(16235))

    data object LydiaLoansPersona : CreditProviderRemediationPersona(O.a(7211))

    data object CreditLineAsExpressLoanPersona : CreditProviderRemediationPersona(O.a(10455))

    data object FloaExpressLoanPersona : CreditProviderRemediationPersona(O.a(24939))
}
