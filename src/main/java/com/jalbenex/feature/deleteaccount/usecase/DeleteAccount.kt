/*
 * Deletes the user's account through the network repository, turning the chosen reason into its
 * request form and sending the free-text explanation with it.
 */
package com.jalbenex.feature.deleteaccount.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.deleteaccount.data.DeleteAccountRepository
import com.jalbenex.feature.deleteaccount.ui.values.DeleteAccountReasonValues
import javax.inject.Inject

class DeleteAccount @Inject constructor(
    @Network private val repository: DeleteAccountRepository
) : CompletableUseCase<DeleteAccount.Params>() {

    override suspend fun execute(params: Params) {
        // The reason is converted before the call so the repository only sees its request form;
        // the explanation is passed unchanged.
        val request = params.reason.toDeleteAccountReasonValuesRequest()
        repository.deleteAccount(
            reason = request,
            explanation = params.explanation
        )
    }

    class Params(
        val reason: DeleteAccountReasonValues,
        val explanation: String
    )
}
