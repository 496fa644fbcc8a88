/*
 * Finds the safety-mattress sub-account among the locally stored accounts.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SubAccount
import javax.inject.Inject
import javax.inject.Named

class GetSafetyMattressAccount @Inject constructor(
    @Named("local") private val accountLocalRepository: AccountRepository
) : SingleUseCase<Unit, SubAccount?>() {

    /**
     * blockingGet waits on the Rx Single inside this suspend function; the result is null when no
     * SubAccount has type SAFETY_MATTRESS, and the first match when several do.
     */
    override suspend fun run(params: Unit): SubAccount? =
        accountLocalRepository.getAllAccounts().blockingGet()
            .filterIsInstance<SubAccount>()
            .firstOrNull { it.accountType == SubAccount.AccountType.SAFETY_MATTRESS }
}
