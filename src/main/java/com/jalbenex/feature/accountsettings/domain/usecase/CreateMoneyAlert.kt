/*
 * Disables one alert type for the account on the network repository, then fetches the account's
 * alerts again and writes them to the local repository. The Completable finishes only after that
 * local write, so the local store mirrors the network state after the change.
 */
package com.jalbenex.feature.accountsettings.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import com.jalbenex.feature.moneyalert.network.usecase.GetAccountMoneyAlerts
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class CreateMoneyAlert @Inject constructor(
  @Named("network") private val accountNetworkRepository: AccountRepository,
  @Named("local") private val moneyAlertLocalRepository: MoneyAlertRepository,
  private val getAccountMoneyAlerts: GetAccountMoneyAlerts
) :
  CompletableUseCase<CreateMoneyAlert.Params>() {

  class Params(
    val account: ActiveAccount,
    val alertType: MoneyAlertType
  )

  override fun buildCompletable(params: Params?): Completable {
    /**
     * The !! throws when params is null, before any stream is built. andThen starts the fetch only
     * after the disable completes, so a failed disable skips the refresh.
     */
    return accountNetworkRepository.disableMoneyAlert(params!!.account.account, params.alertType)
      .andThen(getAccountMoneyAlerts.buildUseCaseObservable(params.account.account))
      .flatMapCompletable { updatedAlerts ->
        // Stores the refreshed alerts locally, then signals completion
        Completable.create { emitter ->
          moneyAlertLocalRepository.insertAll(updatedAlerts.map { it.toEntity(params.account.id) })
          // This runs after insertAll returns; an exception from insertAll inside create reaches
          // the subscriber as an error.
          emitter.onComplete()
        }
      }
  }
}
