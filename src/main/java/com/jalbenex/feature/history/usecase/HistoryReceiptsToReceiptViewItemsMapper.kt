/*
 * Builds view items from history receipts. It replaces the receiver's name, and the emitter's
 * name, picture and emoji, with those of an active account whose label equals that party's id. The
 * member and the accounts are fetched once per call, before any receipt is mapped. When requested,
 * each receipt's viewed flag is computed against the locally stored last sync time, and that
 * stored time is overwritten while the receipts are mapped.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.extension.getDefaultZone
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.extension.toReceiptViewItem
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import javax.inject.Inject
import org.joda.time.LocalDateTime

/**
 * helper class to map HistoryReceiptImpl lists to ReceiptViewItem
 */
class HistoryReceiptsToReceiptViewItemsMapper @Inject constructor(
  val getAccountsV2: GetAccountsV2,
  val getMember: GetMemberCoroutine,
  @Local val historyLocalRepository: HistoryRepository
) : SingleUseCase<HistoryReceiptsToReceiptViewItemsMapper.Params, List<ReceiptViewItem>>() {

  /**
   * Returns one view item per input receipt, in input order; an empty list yields an empty result
   * without reading the stored sync time.
   */
  override suspend fun execute(params: Params): List<ReceiptViewItem> {
    val member = getMember.execute(Unit)
    // Null when no member is returned; it is handed to toReceiptViewItem for every receipt.
    val myUserId = member?.id
    // With the option off, every active account is kept; with it on, only accounts whose
    // displayHistory is true can supply names and images.
    val accounts = getAccountsV2.execute(Unit).orEmpty()
      .filterIsInstance<ActiveAccount>()
      .filter { !params.applyAccountHistoryDisplayOption || it.account.displayHistory }

    // Lazy, so the repository is read only if determineViewedValue is true and at least one
    // receipt is mapped.
    val canonicalOldSyncDateTime by lazy { historyLocalRepository.lastSyncDateTime }

    // Worked example for the viewed check: a receipt at 10:00:00 plus 60 seconds is 10:01:00,
    // which is after a stored time of 10:00:30, so the result is true. The margin counts receipts
    // up to a minute older than the stored time.
    return params.historyReceipts.map { historyTx ->

      val unviewed = if (params.determineViewedValue) {
        // The stored sync time is read once, so every receipt compares against the earlier
        // stored value; the stored value is then set to now.
        val isNewViewedDate = historyTx.dateTime
          .plusSeconds(60)
          .isAfter(canonicalOldSyncDateTime)

        val newSyncDateTime = LocalDateTime.now(getDefaultZone())
        historyLocalRepository.lastSyncDateTime = newSyncDateTime
        isNewViewedDate
      } else {
        // Null makes the copy below keep the emitter's existing viewed value.
        null
      }

      val apiSendOrRequester = historyTx.receiver
      val named =
        accounts.firstOrNull { apiSendOrRequester?.id == it.label }
      // A matching account's name takes priority; otherwise the receiver's own name value is used,
      // and the result is null when both are missing.
      val updatedAccountName = named?.name ?: apiSendOrRequester?.name?.value
      val apiPayOrRequest = historyTx.emitter

      // This account, when found, is also passed to toReceiptViewItem.
      val emitterAccount = accounts.firstOrNull { apiPayOrRequest?.id == it.label }
      val updatedAccountPictureUrl = emitterAccount?.imageUrl
        ?: apiPayOrRequest?.pictureUrl
      val updatedAccountAccountEmoji = emitterAccount?.displayLabel
        ?: apiPayOrRequest?.accountEmoji

      // The receiver's name is rewrapped as a LocalisationKey, and this copied receipt, not the
      // input, is what gets converted.
      historyTx.copy(
        receiver = apiSendOrRequester?.copy(
          name = updatedAccountName?.let { LocalisationKey(it) }
        ),
        emitter = apiPayOrRequest?.copy(
          name = emitterAccount?.name ?: apiPayOrRequest.name,
          pictureUrl = updatedAccountPictureUrl,
          accountEmoji = updatedAccountAccountEmoji,
          viewed = unviewed ?: apiPayOrRequest.viewed
        )
      ).toReceiptViewItem(emitterAccount, myUserId)
    }
  }

  companion object {}

  data class Params(
    val historyReceipts: List<HistoryReceiptImpl>,
    /**
     * true if accounts should be filtered by their history display option
     */
    val applyAccountHistoryDisplayOption: Boolean,
    /**
     * determine if this transaction is viewed
     */
    val determineViewedValue: Boolean
  )
}
