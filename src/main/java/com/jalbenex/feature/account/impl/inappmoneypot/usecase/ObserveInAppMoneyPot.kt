/*
 * Builds a stream of the stored in-app money pot account for one account id. It reads only the
 * repository bound under the "local" name. The id comes from Params, so callers must always pass
 * Params.
 */
package com.jalbenex.feature.account.impl.inappmoneypot.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveInAppMoneyPot @Inject constructor(
    @Named("local") private val localMoneyPotAccountRepository: MoneyPotAccountRepository
) : FlowableUseCase<Optional<SharedInAppMoneyPotAccount>, ObserveInAppMoneyPot.Params>() {

    override fun buildFlowable(params: Params?): Flowable<Optional<SharedInAppMoneyPotAccount>> {
        // A null Params throws here, inside buildFlowable itself, before any Flowable exists
        // rather than as an error emitted by the stream.
        return params?.accountId
            ?.let { accountId ->
                localMoneyPotAccountRepository.observeAccount(accountId)
            }
            ?: throw Exception("accountId is null")
    }

    data class Params(val accountId: Long)
}
