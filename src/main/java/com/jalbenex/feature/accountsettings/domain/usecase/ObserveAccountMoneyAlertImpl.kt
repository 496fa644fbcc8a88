/*
 * Streams an account's money alerts from the local repository, converting each stored entity to a
 * MoneyAlert on every emission.
 */
package com.jalbenex.feature.accountsettings.domain.usecase

import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.network.usecase.ObserveAccountMoneyAlert
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAccountMoneyAlertImpl @Inject constructor(
  @Named("local") private val moneyAlertLocalRepository: MoneyAlertRepository
) : ObserveAccountMoneyAlert() {

  override suspend fun run(params: Params): Flow<List<MoneyAlert>> {
    // Nothing is fetched from the network here; a new list arrives only when the local data for
    // this account changes.
    return moneyAlertLocalRepository.observeByAccountId(params.accountId)
      .map { list -> list.map { MoneyAlert.fromEntity(it) } }
  }
}
