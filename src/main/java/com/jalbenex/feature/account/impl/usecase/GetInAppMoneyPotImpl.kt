/*
 * Resolves a money pot account by slug: the network repository supplies the account, and its id
 * then keys a lookup in the local repository.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import com.jalbenex.feature.account.usecase.GetInAppMoneyPot
import javax.inject.Inject
import javax.inject.Named

class GetInAppMoneyPotImpl @Inject constructor(
    @Named("network") private val networkMoneyPotAccountRepository: MoneyPotAccountRepository,
    @Named("local") private val localAccountRepository: AccountRepository,
) : GetInAppMoneyPot() {
    override suspend fun run(params: Params): AccountV2 {
        // Called outside the try, so a failure in the network lookup reaches the caller and is not
        // caught.
        val networkPot = networkMoneyPotAccountRepository.getAccountBySlug(params.slugId)
        // Prefers the locally stored account, falling back to the network one if the lookup fails
        return networkPot.let {
            try {
                // blockingGet blocks the current thread inside this suspend function until the
                // local lookup finishes; any Exception it throws is caught below.
                localAccountRepository.getAccount(it.id).blockingGet()
            } catch (e: Exception) {
                it
            }
        }
    }
}
