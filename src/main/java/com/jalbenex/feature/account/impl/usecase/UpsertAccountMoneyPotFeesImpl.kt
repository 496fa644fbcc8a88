/*
 * Stores a money pot fee choice: the params are copied into an AccountMoneyPotFeesDO, which is
 * then handed to the repository's insertFees.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.database.features.account.entity.AccountMoneyPotFeesDO
import com.jalbenex.feature.account.impl.repository.AccountMoneyPotFeesRepository
import com.jalbenex.feature.account.view.v2.moneypot.usecase.UpsertAccountMoneyPotFees
import javax.inject.Inject

class UpsertAccountMoneyPotFeesImpl @Inject constructor(
    private val accountMoneyPotFeesRepository: AccountMoneyPotFeesRepository
) : UpsertAccountMoneyPotFees() {

    /**
     * Each of the three params maps directly onto one field of the entity, and they are not
     * checked here.
     */
    override suspend fun execute(params: Params) {
        accountMoneyPotFeesRepository.insertFees(
            AccountMoneyPotFeesDO(
                moneyPotId = params.moneyPotId,
                accountId = params.accountId,
                feesAccepted = params.feesAccepted
            )
        )
    }
}
