/*
 * Sets whether balances are shown for every savings account held in the local repository. It reads
 * all accounts, copies each with displayBalance set to params.shouldDisplay, and saves the full
 * list back.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.savings.api.domain.usecase.UpdateSavingsDisplayAmounts
import com.jalbenex.feature.savings.data.SavingsRepository
import javax.inject.Inject

class UpdateSavingsDisplayAmountImpl @Inject constructor(
  @Local private val localRepository: SavingsRepository,
) : UpdateSavingsDisplayAmounts() {
  override suspend fun execute(
    params: Params
  ) {
    val accounts = localRepository.getAccounts()
    // The list is saved back even when it is empty.
    localRepository.saveAccounts(
      accounts.map { account ->
        account.copy(displayBalance = params.shouldDisplay)
      }
    )
  }
}
