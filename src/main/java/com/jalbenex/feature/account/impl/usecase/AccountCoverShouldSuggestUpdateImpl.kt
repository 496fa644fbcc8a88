/*
 * Decides, when the Single is subscribed, whether to suggest adding a cover image to an account.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.impl.AccountFirstOpenedRepository
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.AccountCoverShouldSuggestUpdate
import io.reactivex.Single
import javax.inject.Inject

class AccountCoverShouldSuggestUpdateImpl @Inject constructor(
    private val firstOpenedRepository: AccountFirstOpenedRepository,
) : AccountCoverShouldSuggestUpdate() {
    override fun buildUseCaseObservable(params: ActiveAccount?): Single<Boolean> =
        Single.fromCallable { shouldSuggest(params) }

    private fun shouldSuggest(account: ActiveAccount?): Boolean {
        // A null account fails the Single with IllegalStateException.
        if (account == null) error("Unexpected null account")
        // All three conditions must hold. For example, a MainAccount with a null imageUrl and no
        // first-opened mark gives true. The same account after markFirstOpened gives false, and so
        // does an account of any other type.
        return account.imageUrl.isNullOrEmpty()
            && (account is MainAccount || account is SubAccount || account is SavingAccount || account is FreeMoneyPotAccount)
            && !firstOpenedRepository.isFirstOpened(accountId = account.id)
    }
}
