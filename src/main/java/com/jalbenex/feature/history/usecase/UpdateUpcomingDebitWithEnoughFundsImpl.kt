/*
 * Marks each upcoming debit with whether its paying account can cover it, counting the earlier
 * debits on the same card or mandate. Debits are split into those with only a card id and those
 * with only a mandate id. Each set is sorted by next date and grouped by that id. Debits with both
 * ids or neither id never reach the result.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.history.domain.usecase.UpdateUpcomingDebitWithEnoughFunds
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.mandate.api.domain.usecase.GetMandate
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs

class UpdateUpcomingDebitWithEnoughFundsImpl @Inject constructor(
  @Named("local") private val lydiaCardRepository: LydiaCardRepository,
  private val getMandate: GetMandate,
  @Named("local") val accountRepository: AccountRepository,
) : UpdateUpcomingDebitWithEnoughFunds() {

  override suspend fun execute(params: Params): UpComingStats {
    val upComingDebitWithCardId = params.upComingStats.upComingDebits
      .sortedBy { it.nextDate }
      .filterNot { it.cardId.isNullOrEmpty() }
      .filter { it.mandateId.isNullOrEmpty() }
      .groupBy { it.cardId }

    val upComingDebits = mutableListOf<UpComingStats.UpComingDebit>()

    upComingDebitWithCardId.forEach {
      val cardId = it.key ?: return@forEach

      // One card lookup per card group. Every debit in the group is checked against this balance.
      val card = lydiaCardRepository.getCardByIdCoroutine(cardId)
      // Running total of the debits due so far, in date order
      var totalNextAmount = 0f

      // A debit is funded only if the balance is strictly greater than the running total including
      // it. With a balance of 50 and debits of 20 then 40, the totals are 20 (true) and 60
      // (false).
      it.value.forEach { upComingDebit ->
        totalNextAmount += abs(upComingDebit.nextAmount ?: 0f)
        // Card debits are tagged as Lydia-account debits, with the account found through the
        // card's emitter id.
        upComingDebits.add(upComingDebit.copy(hasEnoughFunds = card.balance > totalNextAmount,
          sourceAccountId = (accountRepository.getLydiaAccountByEmitterId(card.emitterId).blockingGet() as LydiaAccount).id,
          isLydiaAccount = true))
      }
    }

    val upComingDebitWithMandateId = params.upComingStats.upComingDebits
      .sortedBy { it.nextDate }
      .filter { it.cardId.isNullOrEmpty() }
      .filterNot { it.mandateId.isNullOrEmpty() }
      .groupBy { it.mandateId }

    upComingDebitWithMandateId.forEach {
      val mandateId = it.key ?: return@forEach

      // If the mandate or its account cannot be found, the whole group is skipped and its debits
      // are left out of the returned list.
      val mandate = getMandate.execute(GetMandate.Params(mandateId)) ?: return@forEach
      val account = accountRepository.fetchAccount(mandate.lydiaAccountId.toLong()) ?: return@forEach
      // Running total of the debits due so far, in date order
      var totalNextAmount = 0f

      it.value.forEach { upComingDebit ->
        totalNextAmount += abs(upComingDebit.nextAmount ?: 0f)
        // isLydiaAccount follows the fetched account's type, unlike the card branch, which always
        // sets true.
        upComingDebits.add(upComingDebit.copy(hasEnoughFunds = (account as ActiveAccount).balance > totalNextAmount,
          sourceAccountId = account.id,
          isLydiaAccount = account is LydiaAccount))
      }
    }

    // Card-group debits come first, then mandate-group debits, each group in date order.
    return params.upComingStats.copy(upComingDebits = upComingDebits)
  }
}
