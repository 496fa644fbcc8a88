/*
 * Saves a money alert on the network repository and, after that call completes, inserts it into
 * the local repository under the given account id. Because the insert is in doOnComplete, a
 * network failure leaves the local copy untouched.
 */
package com.jalbenex.feature.accountsettings.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class UpdateMoneyAlert @Inject constructor(
  @Named("network") private val accountNetworkRepository: AccountRepository,
  @Named("local") private val moneyAlertLocalRepository: MoneyAlertRepository
) : CompletableUseCase<UpdateMoneyAlert.Params>() {

  class Params(
    val moneyAlert: MoneyAlert,
    val accountId: Long
  )

  override fun buildCompletable(params: UpdateMoneyAlert.Params?): Completable {
    return accountNetworkRepository
      .saveMoneyAlert(params!!.moneyAlert)
      .doOnComplete {
        runUpdate(params)

      }
  }

  private fun runUpdate(params: Params) {
    // The alert is converted with the caller-supplied accountId, not an id read from the alert
    // itself.
    moneyAlertLocalRepository.insert(params.moneyAlert.toEntity(params.accountId))
  }
}
