/*
 * Sends a contributor's permissions for an account to the network repository, then re-syncs that
 * account and emits the AccountV2 that SyncAccount produces.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class EditContributorPermissions @Inject constructor(
  @Named("local") private val localAccountRepository: AccountRepository,
  @Named("network") private val networkAccountRepository: AccountRepository,
  private val syncAccount: SyncAccount
) : SingleUseCase<EditContributorPermissions.Params, AccountV2>() {

  class Params(val contributor: Contributor, val account: ActiveAccount)

  /**
   * params must be non-null, since the !! throws otherwise. The sync Single is subscribed only
   * after the network Completable completes, so an error there fails the returned Single without
   * syncing.
   */
  override fun buildUseCaseObservable(params: Params?): Single<AccountV2> {
    /**
     * The network step sends this contributor's permissions through addContributor, the
     * repository's edit-sharing-permissions call.
     */
    return networkAccountRepository.addContributor(params!!.contributor, params.account.id)
        .andThen(syncAccount.buildUseCaseObservable(SyncAccount.Params(params.account)))

  }

}
