/*
 * Fetches an account's money alerts through the network use case and saves each emitted list to
 * the local repository, keyed by the active account's id. The Completable finishes once the source
 * completes and every list has been stored.
 */
package com.jalbenex.feature.accountsettings.domain.usecase

import com.jalbenex.feature.moneyalert.network.usecase.GetAccountMoneyAlerts
import com.jalbenex.feature.moneyalert.network.usecase.SyncAccountMoneyAlerts
import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SyncAccountMoneyAlertsImpl @Inject constructor(
  @Named("local") private val moneyAlertLocalRepository: MoneyAlertRepository,
  private val getAccountMoneyAlerts: GetAccountMoneyAlerts
) :
  SyncAccountMoneyAlerts() {

  override fun buildCompletable(params: Params?): Completable {
    // Throws IllegalStateException when params or its account is null, at build time rather than
    // on subscription.
    val account = checkNotNull(params?.account)

    return getAccountMoneyAlerts.buildUseCaseObservable(account.account)
      .flatMapCompletable { alerts ->
        // Stores the fetched alerts locally, then completes the emitter
        Completable.create { emitter ->
          moneyAlertLocalRepository.insertAll(alerts.map { it.toEntity(account.id) })
          emitter.onComplete()
        }
      }
  }
}
