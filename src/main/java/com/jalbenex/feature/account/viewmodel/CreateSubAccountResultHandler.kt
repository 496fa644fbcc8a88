/*
 * Turns a successful CreateSubAccount result into a SubAccountCreated state for
 * mutableSubAccountState.n, choosing its form from the extra params captured at construction.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.feature.account.usecase.CreateSubAccount

private class CreateSubAccountResultHandler(
    private val params : AccountViewModel.SubAccountCreationExtraParams,
    private val model : AccountViewModel
) : (CreateSubAccount.Result) -> Unit {

    override fun invoke(result: CreateSubAccount.Result) {
        onSubAccountCreated(result)
    }

    private fun onSubAccountCreated(result: CreateSubAccount.Result) {
        // Only EnvelopeParams carry a label and icon, so only they add an EnvelopeSubAccount:
        // SubAccountCreated(subAccount, EnvelopeSubAccount(label, icon)); any other params give
        // SubAccountCreated(subAccount).
        if (params is AccountViewModel.SubAccountCreationExtraParams.EnvelopeParams) {
            model.mutableSubAccountState.n(AccountViewModel.SubAccountState.SubAccountCreated(
                result.subAccount,
                AccountViewModel.EnvelopeSubAccount(
                    params.label,
                    params.icon
                )
            ))
        } else {
            model.mutableSubAccountState.n(
                AccountViewModel.SubAccountState.SubAccountCreated(
                    result.subAccount
                )
            )
        }
    }
}
