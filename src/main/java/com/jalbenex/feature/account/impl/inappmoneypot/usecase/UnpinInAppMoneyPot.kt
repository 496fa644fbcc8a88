/*
 * Unpins an in-app money pot inside one suspend call. The account is first saved through the
 * "network" repository, then removed from the "local" repository by its id.
 */
package com.jalbenex.feature.account.impl.inappmoneypot.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import javax.inject.Inject
import javax.inject.Named

class UnpinInAppMoneyPot @Inject constructor(
    @Named("network") private val networkMoneyPotAccountRepository: MoneyPotAccountRepository,
    @Named("local") private val localMoneyPotAccountRepository: MoneyPotAccountRepository,
) : SingleUseCase<UnpinInAppMoneyPot.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // The caller passes the account in the state the network side should keep; if this save
        // throws, the local removal below never runs.
        networkMoneyPotAccountRepository.saveAccount(params.account)
        localMoneyPotAccountRepository.removeAccount(params.account.id)
    }

    class Params(val account: SharedInAppMoneyPotAccount)
}
