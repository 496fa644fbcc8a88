/*
 * Streams the fee details for one money pot of an account, turning each entity the repository
 * emits into the AccountMoneyPotFees model through AccountMoneyPotFeesImpl.fromEntity.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.impl.model.AccountMoneyPotFeesImpl
import com.jalbenex.feature.account.impl.repository.AccountMoneyPotFeesRepository
import com.jalbenex.feature.account.view.v2.moneypot.model.AccountMoneyPotFees
import com.jalbenex.feature.account.view.v2.moneypot.usecase.ObserveAccountMoneyPotFees
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAccountMoneyPotFeesImpl @Inject constructor(
    private val accountMoneyPotFeesRepository: AccountMoneyPotFeesRepository
) : ObserveAccountMoneyPotFees() {
    /**
     * Each emission is mapped on its own, and a null entity is passed on as null rather than
     * ending the stream.
     */
    override suspend fun run(
        params: Params
    ): Flow<AccountMoneyPotFees?> = accountMoneyPotFeesRepository.observeFees(
        accountId = params.accountId,
        moneyPotId = params.moneyPotId
    ).map { details -> details?.let { AccountMoneyPotFeesImpl.fromEntity(it) } }
}
