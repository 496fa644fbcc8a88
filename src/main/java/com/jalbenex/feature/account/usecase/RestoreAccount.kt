/*
 * Restores an archived sub-account by writing it to the network repository and then to the local
 * one. The local write starts only after the network write completes, so a network failure leaves
 * local data untouched and skips the event and the preference update.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.home.account.event.AccountRestoredEvent
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import org.greenrobot.eventbus.EventBus

class RestoreAccount @Inject constructor(
        @Named("network") private val networkAccountRepository: AccountRepository,
        @Named("local") private val localAccountRepository: AccountRepository,
        private val prefs: SharedPreferencesManager)
    : CompletableUseCase<RestoreAccount.Params>() {

    class Params(val account: SubAccount)

    /**
     * Params must be non-null, since the !! throws a NullPointerException.
     */
    override fun buildCompletable(params: Params?): Completable {
        return networkAccountRepository.updateSubAccount(params!!.account)
                .andThen(localAccountRepository.updateSubAccount(params.account))
                .doOnComplete {
                    // moving an account from archived to active, post an event and update shared
                    // prefs
                    EventBus.getDefault()
                            .postSticky(AccountRestoredEvent(params.account.id))

                    // Runs only after both writes succeed: the archive count is read, defaulting
                    // to 0, and stored one lower, so 4 becomes 3.
                    val existingCount = prefs.getInt("ARCHIVE_ACCOUNTS_COUNT", 0)
                    prefs.putInt("ARCHIVE_ACCOUNTS_COUNT",
                            existingCount - 1)
                }
    }
}
