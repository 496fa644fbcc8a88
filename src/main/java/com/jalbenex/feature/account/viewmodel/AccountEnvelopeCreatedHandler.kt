/*
 * Handles a CreateAccountEnvelope result by giving mutableSubAccountState.n an EnvelopeCreated
 * state. That state pairs the sub-account captured at construction with an EnvelopeSubAccount
 * built from the params' label and icon.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.CreateAccountEnvelope

private class AccountEnvelopeCreatedHandler(
    private val model : AccountViewModel,
    private val account : SubAccount,
    private val params : AccountViewModel.SubAccountCreationExtraParams.EnvelopeParams
) : (CreateAccountEnvelope.Result) -> Unit {

    /**
     * The emitted state comes only from constructor fields, so each instance serves one creation
     * request.
     */
    override fun invoke(result: CreateAccountEnvelope.Result) {
        onEnvelopeCreated(result)
    }

    private fun onEnvelopeCreated(result: CreateAccountEnvelope.Result) {
        result.envelope
        model.mutableSubAccountState.n(
            AccountViewModel.SubAccountState.EnvelopeCreated(
                account,
                AccountViewModel.EnvelopeSubAccount(
                    params.label,
                    params.icon
                )
            )
        )
    }
}
