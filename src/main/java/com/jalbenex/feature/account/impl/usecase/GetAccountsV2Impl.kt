/*
 * Returns every account from the repository bound as "local". blockingGet blocks the calling
 * thread inside the suspend execute until the Rx result arrives, and rethrows any error it
 * carries.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.GetAccountsV2
import javax.inject.Inject
import javax.inject.Named

class GetAccountsV2Impl @Inject constructor(
    @Named("local") private val localAccountRepository: AccountRepository,
) : GetAccountsV2() {
    override suspend fun execute(params: Any?): List<AccountV2> =
        localAccountRepository.getAllAccounts().blockingGet()
}
