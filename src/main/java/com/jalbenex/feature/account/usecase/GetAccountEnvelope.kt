/*
 * Looks up the envelope stored for one account id and returns it as is.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.repository.AccountEnvelopeRepository
import javax.inject.Inject

class GetAccountEnvelope @Inject constructor(
    private val accountEnvelopeRepository: AccountEnvelopeRepository
) : SingleUseCase<GetAccountEnvelope.Params, AccountEnvelope>() {

    class Params(val accountId: Long)

    /**
     * A null from the repository is passed straight through, so callers must handle an account
     * without an envelope.
     */
    override suspend fun execute(params: Params): AccountEnvelope? {
        return accountEnvelopeRepository.getAccountEnvelope(params.accountId)
    }
}
