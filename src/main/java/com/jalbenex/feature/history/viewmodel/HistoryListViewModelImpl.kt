/*
 * Backs the history screen: it loads recent receipts for an account or a mandate, polls after a
 * refresh until new receipts appear, uploads souvenir pictures, searches for a recent bank
 * transfer or a pending transaction, and forwards tracking calls. Each public method starts a use
 * case whose callbacks write into private MutableLiveData fields, and the view reads those through
 * the read-only LiveData properties. Upcoming debits and fake transactions are observed from
 * construction onward. The internal fields and helpers let the handler classes in this package
 * publish their results into the same LiveData.
 */
package com.jalbenex.feature.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.history.domain.usecase.ObserveFakeTransaction
import com.jalbenex.feature.history.domain.usecase.ObserveUpcomingStats
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryFakeReceiptViewItem
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.SearchLastBankTransferResult
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository
import com.jalbenex.feature.history.tracking.properties.EditionLabelReasonType
import com.jalbenex.feature.history.usecase.AddFakeTransaction
import com.jalbenex.feature.history.usecase.GetClassicPaginatedHistory
import com.jalbenex.feature.history.usecase.GetHistory
import com.jalbenex.feature.history.usecase.GetRecentHistory
import com.jalbenex.feature.history.usecase.ObservePaginatedHistory
import com.jalbenex.feature.history.usecase.SearchLastBankTransfer
import com.jalbenex.feature.history.usecase.SearchPendingTransaction
import com.jalbenex.feature.history.usecase.UpdateHistoryPicture
import com.jalbenex.feature.history.usecase.UpdateSouvenirPicture
import com.jalbenex.feature.history.usecase.UpdateUserLabel
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import com.jalbenex.feature.home.history.viewmodel.HistoryState
import com.jalbenex.feature.home.history.viewmodel.SouvenirPictureReasonType
import com.jalbenex.feature.home.history.viewmodel.UserLabelState
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.LocalDateTime

class HistoryListViewModelImpl @Inject constructor(
  private val accountsUseCase: GetAccountsV2,
  private val observePaginatedHistory: ObservePaginatedHistory,
  internal val updateUserLabel: UpdateUserLabel,
  private val getRecentHistory: GetRecentHistory,
  private val getAccountRecentHistory: GetRecentHistory,
  private val searchLastBankTransfer: SearchLastBankTransfer,
  private val searchPendingTransaction: SearchPendingTransaction,
  private val getClassicPaginatedHistory: GetClassicPaginatedHistory,
  private val updateSouvenirPicture: UpdateSouvenirPicture,
  private val historyEventTrackingRepository: HistoryEventTrackingRepository,
  private val observeUpcomingStats: ObserveUpcomingStats,
  private val observeFakeTransaction: ObserveFakeTransaction,
  private val addFakeTransaction: AddFakeTransaction,
  private val featureSynchronizer: FeatureSynchronizer,
) : BaseViewModel(), HistoryListViewModel {

  private var recentParams: GetClassicPaginatedHistory.HistoryPaginationParams? = null
  /**
   * Running count of receipts delivered page by page; NextPageFromPagerCallback adds each page's
   * size to it.
   */
  internal var pageCount = 0
  /**
   * The polling job from the last getRecentHistory call, kept so that a new call can cancel a loop
   * that is still running.
   */
  private var accountJob: Job? = null

  private val mutableLoadingEvent = MutableLiveData<Event<Boolean>>()
  private val mutableMandateHistory = MutableLiveData<List<HistoryViewItem>>()
  private val mutableHistoryResult = MutableLiveData<Result<List<HistoryViewItem>>>()
  private val mutableUpComingDebits = MutableLiveData<List<UpComingStats.UpComingDebit>>()
  private val mutableFakeTransactionItems = MutableLiveData<List<HistoryViewItem>>()
  private val mutableNewPageLoaded = MutableLiveData<HistoryListViewModel.HistoryV2State.NewPageLoaded>()
  /**
   * These internal fields are written directly by the handler classes in this package; they use
   * setValue, so those writes must happen on the main thread.
   */
  internal val mutableBottomSheetItems = MutableLiveData<HistoryListViewModel.HistoryBottomSheetItems>()
  private val mutableBottomSheetState = MutableLiveData<HistoryListViewModel.HistoryBottomSheetState>()
  internal val mutablePictureEvents = MutableLiveData<Event<HistoryState>>()
  internal val mutableHistoryStateEvents = MutableLiveData<Event<HistoryState>>()
  internal val mutableUserLabelState = MutableLiveData<Event<UserLabelState>>()
  private val mutableLastBankTransferResult = MutableLiveData<Event<SearchLastBankTransferResult>>()
  private val mutablePendingTransactionFound = MutableLiveData<Event<Boolean>>()

  /**
   * Kotlin runs initializers in declaration order, so this block must stay below the
   * MutableLiveData fields it posts into, or those fields would still be null when the observers
   * start.
   */
  init {
    observeUpcomingStats()
    observeFakeTransaction()
  }

  override val historyResult = mutableHistoryResult.asLiveData()
  override val historyItems: LiveData<List<HistoryViewItem>> = mutableMandateHistory.asLiveData()
  override val upcomingDebits = mutableUpComingDebits.asLiveData()
  override val newPageLoaded: LiveData<HistoryListViewModel.HistoryV2State.NewPageLoaded> = mutableNewPageLoaded.asLiveData()
  override val bottomSheetState: LiveData<HistoryListViewModel.HistoryBottomSheetState> = mutableBottomSheetState.asLiveData()
  override val searchLastBankTransferResult: LiveData<Event<SearchLastBankTransferResult>> =
      mutableLastBankTransferResult.asLiveData()
  /**
   * successEvent carries whether a pending transaction was found, and errorEvent carries the flag
   * that getRecentHistory posts before it starts polling.
   */
  override val successEvent: LiveData<Event<Boolean>> = mutablePendingTransactionFound.asLiveData()
  override val errorEvent: LiveData<Event<Boolean>> = mutableLoadingEvent.asLiveData()
  /**
   * Backed by mutablePictureEvents, so upload progress, success, error and picture-removed events
   * reach the view here.
   */
  override val historyStateEvents: LiveData<Event<HistoryState>> = mutablePictureEvents.asLiveData()

  /**
   * Fetches one round of recent items that match the mandate id and posts them into the same
   * historyItems stream the account variant uses. There is no polling and no loading event.
   */
  override fun getRecentHistoryForMandate(size: Int, mandate: Mandate) {
    val conditions = HistoryElasticSearchCondition.MandateCondition(mandate.id)
    val params = GetRecentHistory.Params(size, conditions)
    recentParams = params
    getRecentHistory.execute(params, onSuccess = {
      mutableMandateHistory.postValue(it)
    })
  }

  /**
   * Each fake transaction becomes the single HistoryFakeReceiptViewItem object, and a null
   * emission becomes an empty list. Collection runs in viewModelScope, so it ends when the view
   * model is cleared.
   */
  private fun observeFakeTransaction() {
    observeFakeTransaction.invoke(
        params = Unit,
        onNext = {
          mutableFakeTransactionItems.postValue(it?.map { HistoryFakeReceiptViewItem } ?: listOf())
        },
        coroutineScope = viewModelScope
    )
  }

  /**
   * Polls the account's recent history until an unseen receipt appears. Example: before the call
   * the list holds ids A and B. If the first fetch returns A, B and C, C is new, so the sync flag
   * is reset and polling stops after that single fetch. If no new id ever shows up and
   * retryRequired is true, all five fetches run and the loop ends without resetting the flag. If
   * retryRequired is false, polling stops after the first fetch whatever it returns.
   */
  override fun getRecentHistory(
    size: Int,
    account: ActiveAccount,
    applyAccountDisplayHistoryOption: Boolean,
    retryRequired: Boolean
  ) {
    val syncOnNoNewItems = retryRequired
    val conditions = HistoryElasticSearchCondition.AccountCondition(listOf(account.label))

    val params = GetRecentHistory.Params(
        size,
        conditions,
        applyAccountDisplayHistoryOption
    )
    recentParams = params

    // Cancelling the earlier loop keeps two loops from posting into historyItems at the same time.
    accountJob?.let {
      if (it.isActive) {
        it.cancel()
      }
    }

    // The baseline is read here, before any fetch posts, so every pass compares against the list
    // as it was before this refresh.
    val previousHistoryItems = historyItems.value ?: emptyList()

    mutableLoadingEvent.postEvent(true)

    accountJob = viewModelScope.launch(context = Dispatchers.Default + exceptionHandler) {
      // The range 0..4 gives five passes. Each pass waits 1000 ms first, so the first fetch starts
      // one second after the call.
      for (i in 0..INITIAL_HISTORY_MAX_RETRY) {
        delay(INITIAL_HISTORY_RETRY_DELAY)

        // Suspends on the Rx source off the main thread, on Dispatchers.Default; a failure goes to
        // exceptionHandler.
        val newHistoryList = getAccountRecentHistory.buildUseCaseObservable(params).await()

        // Every pass publishes its result, even when nothing is new, so the view shows the latest
        // fetch.
        mutableMandateHistory.postValue(newHistoryList)

        val previousReceipts = previousHistoryItems.map { it as ReceiptViewItem }

        // Stop polling once an item unknown before the refresh shows up
        if (newHistoryList.any { newItem -> !previousReceipts
                .map { it.receipt.id }
                .contains(newItem.receipt.id) } || !syncOnNoNewItems
        ) {
          featureSynchronizer.resetFeature(SyncFeature.NUMBER_EXTERNAL_CARD_TRANSACTION_CURRENT_MONTH)
          // Cancelling the coroutine makes the next delay throw a cancellation, which ends the
          // loop.
          this.cancel()
        }
      }
    }
  }

  /**
   * The history id is a fresh random UUID, so the upload is not tied to an existing item. Tracking
   * fires first, and the Uploading event is set at once, before the upload starts.
   */
  override fun uploadFile(file: File) {
    resetTracking()
    mutablePictureEvents.value = Event(Uploading(file = file))
    val uuid = UUID.randomUUID().toString()
    updateSouvenirPicture.execute(
            UpdateHistoryPicture.Params(
                    historyId = uuid,
                    pictureFile = file
            ),
            onSuccess = {
              mutablePictureEvents.value = Event(Success(url = it))
            }, onError = {
      mutablePictureEvents.value = Event(Error())
    }
    )
  }

  /**
   * historyRefId must not be null: the !! throws before the use case runs. position goes to both
   * handlers so that success and error events name the row they belong to.
   */
  fun uploadSouvenirPicture(
          position: Int,
          file: File,
          historyRefId: String?,
          shouldCompressImage: Boolean
  ) {
    updateSouvenirPicture.execute(
            params = UpdateHistoryPicture.Params(
                    historyId = historyRefId!!,
                    pictureFile = file,
                    needCompressImageFile = shouldCompressImage
            ),
            onSuccess = UploadSouvenirSuccessHandler(this, position),
            onError = UploadSouvenirErrorHandler(this, position)
    )
  }

  /**
   * Asks for the last bank transfer near searchDateTime, with a repeat count of 5, 3000 between
   * searches and a history page size of 10. The result is posted as a one-shot event.
   */
  override fun searchByDateTime(searchDateTime: LocalDateTime, isPISFromTink: Boolean) {
    val histParams = GetRecentHistory.Params(
      size = 10
    )
    searchLastBankTransfer.execute(
      params = SearchLastBankTransfer.Params(
        searchDateTime = searchDateTime,
        isPISFromTink = isPISFromTink,
        repeatCount = 5,
        timeBetweenSearch = 3000,
        historyParams = histParams
      ),
      onSuccess = { mutableLastBankTransferResult.postEvent(it) }
    )
  }

  /**
   * Looks for a pending transaction with this amount, using a one-item history query limited to
   * pending transactions after an initial delay of 1000. The Boolean result surfaces as
   * successEvent.
   */
  override fun filterByAmount(amount: Float) {
    val histParams = GetHistory.Params(
      size = 1,
      conditions = listOf(HistoryElasticSearchCondition.PendingTransactionsOnly)
    )
    searchPendingTransaction.execute(
      SearchPendingTransaction.Params(
        initialDelay = 1000,
        amount = amount,
        historyParams = histParams
      ),
      onSuccess = { mutablePendingTransactionFound.postEvent(it) })
  }

  /**
   * Only resets the HOME_HISTORY sync flag; UploadSouvenirSuccessHandler also calls it after an
   * upload succeeds.
   */
  override fun dismissBottomSheet() {
    featureSynchronizer.resetFeature(SyncFeature.HOME_HISTORY)
  }

  /**
   * Observes paginated history limited to items that have a souvenir picture, and posts each
   * emitted page as NewPageLoaded. Errors are only printed.
   */
  override fun reload() {
    val filters = listOf(
        HistoryElasticSearchCondition.HasSouvenirPictureCondition
    )
    val params = HistoryFilters(additionalConditions = filters)
    observePaginatedHistory(
        params = ObservePaginatedHistory.Params(params),
        onNext = { p ->
          mutableNewPageLoaded.postValue(HistoryListViewModel.HistoryV2State.NewPageLoaded(p.pagingData))
        }, onError = {
      it.printStackTrace()
    }
    )
  }

  override fun reportSouvenirPicture(reasonType: SouvenirPictureReasonType) {
    historyEventTrackingRepository.trackSouvenirPictureClicked(reasonType)
  }

  /**
   * Emits a PictureRemoved event and fetches nothing.
   */
  override fun refreshHistory() {
    mutablePictureEvents.value = Event(PictureRemoved())
  }

  /**
   * Unlike the fake-transaction observer, no coroutine scope is passed here.
   */
  private fun observeUpcomingStats() {
    observeUpcomingStats.invoke(
        params = Unit,
        onNext = { upcomingStats ->
          mutableUpComingDebits.postValue(upcomingStats.upComingDebits)
        }
    )
  }

  /**
   * Launches the fake-transaction use case in viewModelScope; this method posts nothing itself.
   */
  override fun updateHistoryItemAmount(historyRefId: String, amount: Float) {
    addFakeTransaction.launch(
        scope = viewModelScope,
        params = AddFakeTransaction.Params(historyRefId, amount),
    )
  }

  /**
   * Reports a souvenir-picture-added event; uploadFile calls it before every upload.
   */
  private fun resetTracking() = historyEventTrackingRepository.trackSouvenirPictureAdded()

  internal fun trackEditionLabel(isFromLongClick: Boolean) {
    historyEventTrackingRepository.trackReceiptLabelEdited(
        if (isFromLongClick) EditionLabelReasonType.LONG_PRESS else EditionLabelReasonType.NEW_ICON
    )
  }

  private companion object {
    /**
     * Used as the inclusive upper bound of 0..4, which gives five polling passes, each preceded by
     * a 1000 ms delay.
     */
    private val INITIAL_HISTORY_MAX_RETRY = 4
    private val INITIAL_HISTORY_RETRY_DELAY = 1000L
  }
}
