/*
 * Emits the Lydia account IBAN that belongs to the main account by joining the main account stream
 * with the stored IBAN list. Whenever either source emits, the latest account and list are matched
 * again.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.feature.account.usecase.ObserveMainAccount
import com.jalbenex.feature.iban.domain.usecase.ObserveMainLydiaAccountIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.reactive.asFlow

class ObserveMainLydiaAccountIbanImpl @Inject constructor(
  @Local private val localRepository: IbanRepository,
  private val observeMainAccount: ObserveMainAccount
) : ObserveMainLydiaAccountIban() {

  override suspend fun run(params: Unit): Flow<LydiaAccountIban> {
    // asFlow turns the reactive-streams source into a coroutine Flow so it can be combined.
    val currentAccount = observeMainAccount.buildFlowable(Unit).asFlow()
    val ibans = localRepository.observeIbans()

    // Picks the stored Lydia account IBAN matching the main account's IBAN
    return combine(currentAccount, ibans) { account, ibans ->
      val accountIban = account.orNull()?.iban?.iban
      // Example: stored [non-Lydia A, Lydia X, Lydia Y] with account IBAN Y gives Y; no match
      // gives null, which filterNotNull drops.
      ibans.filterIsInstance<LydiaAccountIban>().firstOrNull { it.iban == accountIban }
    }.filterNotNull()
  }
}
