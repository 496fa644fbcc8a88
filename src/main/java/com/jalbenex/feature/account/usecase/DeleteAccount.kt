/*
 * Deletes an account on the server, then updates local storage and the legacy in-memory account
 * list. Sub-accounts are archived locally and announced on the event bus, while other accounts are
 * deleted locally.
 */
package com.jalbenex.feature.account.usecase

import android.content.Context
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.home.account.event.AccountArchivedEvent
import com.jalbenex.feature.legacy.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import org.greenrobot.eventbus.EventBus

class DeleteAccount @Inject constructor(
  @Named("network") private val networkAccountRepository: AccountRepository,
  @Named("local") private val localAccountRepository: AccountRepository,
  @ApplicationContext private val context: Context
) : CompletableUseCase<DeleteAccount.Params>() {

  class Params(val account: AccountV2)

  override fun buildCompletable(params: Params?): Completable {
    /**
     * params must be non-null, since the !! throws otherwise. andThen subscribes to the local step
     * only after the network delete completes, so a network error skips all local changes.
     */
    return networkAccountRepository.deleteAccountById(params!!.account.id)
        .andThen(if (params.account is SubAccount) {
          localAccountRepository.archiveSubAccount(params.account)
        } else {
          localAccountRepository.deleteAccountById(params.account.id)
        })
        .doOnComplete {
          removeAccountLocally(params)
        }


  }

  private fun removeAccountLocally(params: Params) {
    // Ids are compared as strings, so id 42 removes entries whose accountId is "42".
    DataManager.getInstance(context).accounts.removeAll { it.accountId == params.account.id.toString() }
    if (params.account is SubAccount) {
      EventBus.getDefault().post(AccountArchivedEvent())
    }
  }
}
