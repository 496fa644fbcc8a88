/*
 * Pins an in-app money pot inside one suspend call. The given account is saved first through the
 * repository bound as "network", then through the one bound as "local", in that order.
 */
package com.jalbenex.feature.account.impl.inappmoneypot.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import javax.inject.Inject
import javax.inject.Named

class PinInAppMoneyPot @Inject constructor(
    @Named("network") private val networkMoneyPotAccountRepository: MoneyPotAccountRepository,
    @Named("local") private val localMoneyPotAccountRepository: MoneyPotAccountRepository,
) : SingleUseCase<PinInAppMoneyPot.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // This runs before the local write, so if it throws the local save is skipped and the
        // local store does not gain that pin.
        networkMoneyPotAccountRepository.saveAccount(params.account)
        localMoneyPotAccountRepository.saveAccount(params.account)
    }

    class Params(val account: SharedInAppMoneyPotAccount)
}
