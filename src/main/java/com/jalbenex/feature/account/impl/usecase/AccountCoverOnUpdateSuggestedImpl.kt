/*
 * Records that a cover update was suggested by marking the account as first-opened.
 * AccountCoverShouldSuggestUpdateImpl reads that mark and stops suggesting once it is set.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.impl.AccountFirstOpenedRepository
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.AccountCoverOnUpdateSuggested
import io.reactivex.Completable
import javax.inject.Inject

class AccountCoverOnUpdateSuggestedImpl @Inject constructor(
    private val firstOpenedRepository: AccountFirstOpenedRepository,
) : AccountCoverOnUpdateSuggested() {
    override fun buildCompletable(params: ActiveAccount?): Completable =
        Completable.fromCallable { markSuggested(params) }

    /**
     * If params is null, the NullPointerException is thrown on subscription and surfaces as the
     * Completable's error.
     */
    private fun markSuggested(account: ActiveAccount?) =
        firstOpenedRepository.markFirstOpened(accountId = account!!.id)
}
