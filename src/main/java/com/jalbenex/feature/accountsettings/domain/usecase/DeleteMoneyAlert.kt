/*
 * Deletes a money alert on the network repository and, once that call succeeds, removes the
 * matching entity from the local repository. Because the local delete sits in doOnComplete, a
 * network failure leaves the local copy in place, and an exception from the local delete fails the
 * Completable.
 */
package com.jalbenex.feature.accountsettings.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class DeleteMoneyAlert @Inject constructor(
  @Named("network") private val accountNetworkRepository: AccountRepository,
  @Named("local") private val moneyAlertLocalRepository: MoneyAlertRepository
) :
  CompletableUseCase<DeleteMoneyAlert.Params>() {

  class Params(
    val moneyAlert: MoneyAlert,
    val account: ActiveAccount
  )

  override fun buildCompletable(params: Params?): Completable {
    return accountNetworkRepository
      .deleteMoneyAlert(params!!.moneyAlert)
      .doOnComplete {
        runDelete(params)
      }
  }

  private fun runDelete(params: Params) {
    // The entity is built with the active account's id, the same id used when alerts are stored.
    moneyAlertLocalRepository.delete(params.moneyAlert.toEntity(params.account.id))
  }

}
