/*
 * Holds the state of a receipt pager. A list of history items is turned into ReceiptInfo entries,
 * one entry is focused, and user actions on it (label edits, PDF and proof of transfer,
 * attachments, souvenir pictures, refunds, pending cancellation, payment source change) call use
 * cases and record their progress in per-feature state flows. Three groups of these flows are
 * combined into a single ReceiptUIState; payment source state goes through LiveData, and one-shot
 * navigation goes through a shared event flow. Items are passed with setHistoryViewItems before an
 * index is chosen with setCurrentReceiptInfo, and every change to the focused entry goes through
 * setFocusedReceiptInfo, which writes the item back and flips updateTrigger so the list is merged
 * again.
 */
package com.jalbenex.feature.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.camera.domain.usecase.CompressImageFile
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.post
import com.jalbenex.core.extension.toAsciiUriString
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.account.usecase.GetMinimalAccountInfo
import com.jalbenex.feature.cps.api.domain.model.CPSState
import com.jalbenex.feature.cps.api.domain.usecase.ChangePaymentSource
import com.jalbenex.feature.cps.api.tracking.CPSTracker
import com.jalbenex.feature.cps.api.tracking.model.AccountType
import com.jalbenex.feature.cps.api.tracking.model.CPSTrackingProperties
import com.jalbenex.feature.cps.fromPaymentSource
import com.jalbenex.feature.creditcard.api.domain.usecase.ObserveCreditCardsV2
import com.jalbenex.feature.history.extension.isEmitterPaymentSource
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryUpdatePath
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.model.receipt.HistoryReceiptStatus
import com.jalbenex.feature.history.model.receipt.ReceiptFilesUIState
import com.jalbenex.feature.history.model.receipt.ReceiptInfo
import com.jalbenex.feature.history.model.receipt.ReceiptOthersActionsUIState
import com.jalbenex.feature.history.model.receipt.ReceiptReceiptAttachmentUIState
import com.jalbenex.feature.history.model.receipt.ReceiptSouvenirPictureUIState
import com.jalbenex.feature.history.model.receipt.ReceiptUIState
import com.jalbenex.feature.history.model.receipt.RefundUIState
import com.jalbenex.feature.history.model.receipt.cps.CPSUIState
import com.jalbenex.feature.history.model.receipt.event.ReceiptEvent
import com.jalbenex.feature.history.model.receipt.label.NewLabel
import com.jalbenex.feature.history.model.receipt.label.NewLabelMode
import com.jalbenex.feature.history.model.receipt.label.ReceiptLabelUIState
import com.jalbenex.feature.history.model.receipt.pdf.PDFUIState
import com.jalbenex.feature.history.model.receipt.pending.CancelPendingUIState
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository
import com.jalbenex.feature.history.tracking.properties.SourceType
import com.jalbenex.feature.history.usecase.GetProofOfTransferPdf
import com.jalbenex.feature.history.usecase.GetReceiptPdfV2
import com.jalbenex.feature.history.usecase.RemovePicture
import com.jalbenex.feature.history.usecase.UpdateHistoryPicture
import com.jalbenex.feature.history.usecase.UpdateReceiptAttachmentPDF
import com.jalbenex.feature.history.usecase.UpdateReceiptPicture
import com.jalbenex.feature.history.usecase.UpdateSouvenirPicture
import com.jalbenex.feature.history.usecase.UpdateUserLabel
import com.jalbenex.feature.history.usecase.exception.FileExceedsLimitException
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.model.receipt.ReceiptUIType
import com.jalbenex.feature.history.view.model.receipt.ReceiptViewModelNullReceiptViewItemException
import com.jalbenex.feature.history.view.navigator.receipt.model.MoreActionData
import com.jalbenex.feature.home.history.event.RefreshHomeHistory
import com.jalbenex.feature.home.history.viewmodel.HistoryReceiptOpenedType
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.pendingtransfer.network.usecase.SendRequests
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestSentTrackingProperties
import com.jalbenex.feature.pictureupload.api.domain.usecase.GetReceiptAttachmentPDF
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.feature.transaction.network.usecase.CancelPendingTransaction
import com.jalbenex.feature.transaction.network.usecase.GetReceiptPdfV1
import com.jalbenex.feature.usingmean.CardManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/**
 * Injected by Hilt. The constructor parameters without val (observeMember, observeMemberInfo,
 * observeCreditCardsV2, cardManager) are used only while the fields below are initialised and are
 * not kept.
 */
@HiltViewModel
class ReceiptViewModel @Inject constructor(
    private val trackingRepository: HistoryEventTrackingRepository,
    private val updateUserLabel: UpdateUserLabel,
    private val getAccountsV2: GetAccountsV2,
    private val getMinimalAccountInfo: GetMinimalAccountInfo,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sendRequests: SendRequests,
    private val requestTracker: RequestTracker,
    private val getMember: GetMember,
    private val getReceiptPdfV1: GetReceiptPdfV1,
    private val getReceiptPdfV2: GetReceiptPdfV2,
    private val getProofOfTransferPdf: GetProofOfTransferPdf,
    private val cancelPendingTransaction: CancelPendingTransaction,
    private val compressImageFile: CompressImageFile,
    private val updateSouvenirPicture: UpdateSouvenirPicture,
    private val updateReceiptPicture: UpdateReceiptPicture,
    private val removePicture: RemovePicture,
    private val cpsTracker: CPSTracker,
    private val changePaymentSource: ChangePaymentSource,
    observeMember: ObserveMember,
    observeMemberInfo: ObserveMemberInfo,
    observeCreditCardsV2: ObserveCreditCardsV2,
    cardManager: CardManager,
    private val updateReceiptAttachmentPDF: UpdateReceiptAttachmentPDF,
    private val getReceiptAttachmentPDF: GetReceiptAttachmentPDF,
) : BaseViewModel() {
    /**
     * Account the receipts are viewed from. It is read only by buildReceiptInfosWithBalance when
     * choosing the ReceiptUIType, so it affects classification only if it is set before the first
     * full build.
     */
    private var currentAccountId: String? = null

    /**
     * Each observe use case yields LiveData; toSuccessValues keeps its success values and asFlow
     * lets it feed combine, which produces no receipt list until all three of these flows have
     * emitted.
     */
    private val memberFlow = observeMember.executeLive(Unit).toSuccessValues().asFlow()
    private val memberInfoFlow = observeMemberInfo.executeLive(Unit).toSuccessValues().asFlow()
    private val creditCardsV2Flow = observeCreditCardsV2.executeLive(Unit).toSuccessValues().asFlow()
    /**
     * Read once, when the view model is created, and used as the fallback card list in
     * withCreditCardEmitter.
     */
    private val creditCardsV1 = cardManager.creditCards

    /**
     * Null means no items have been supplied yet, or the state was cleared. The combine below
     * treats null and an empty list alike and leaves receiptInfos untouched.
     */
    private val historyViewItems = MutableStateFlow<List<HistoryViewItem>?>(null)
    /**
     * Its value carries no meaning; only flipping it matters. A StateFlow does not re-emit an
     * equal value, so toggling forces _receiptInfosFlow to emit again after receiptInfos or the
     * focus changed while historyViewItems did not.
     */
    private val updateTrigger = MutableStateFlow(false)
    private val labelUIState = MutableStateFlow<ReceiptLabelUIState>(ReceiptLabelUIState.Init)
    private val refundUIState = MutableStateFlow<RefundUIState>(RefundUIState.Init)
    /**
     * Internal, so other code in the module can read or write the PDF state directly as well as
     * through the methods here.
     */
    internal val pdfUIState = MutableStateFlow<PDFUIState>(PDFUIState.Init)
    private val cancelPendingUIState = MutableStateFlow<CancelPendingUIState>(CancelPendingUIState.Init)
    internal val souvenirPictureUIState =
        MutableStateFlow<ReceiptSouvenirPictureUIState>(ReceiptSouvenirPictureUIState.Init)
    private val receiptAttachmentUIState =
        MutableStateFlow<ReceiptReceiptAttachmentUIState>(ReceiptReceiptAttachmentUIState.Init)
    /**
     * Written with postValue, so it may be set from any thread. LiveData delivers only the latest
     * value when several are posted before the main thread runs, so an intermediate Loading can be
     * skipped by observers.
     */
    private val cpsUIState = MutableLiveData<CPSUIState>(CPSUIState.Init)
    private val cpsUIStateLive: LiveData<CPSUIState> = cpsUIState.asLiveData()
    /**
     * With no replay, an event emitted while nobody collects is lost. extraBufferCapacity lets up
     * to eight events wait for slow collectors before emit suspends.
     */
    private val mutableEvents = MutableSharedFlow<ReceiptEvent>(extraBufferCapacity = 8)
    private val events = mutableEvents.asSharedFlow()
    /**
     * Built entry for entry in the same order as historyViewItems, so an index into the pager is
     * also an index into this list.
     */
    private val receiptInfos = MutableStateFlow<List<ReceiptInfo>>(emptyList())
    /**
     * The entry the screen shows. It is a separate copy, and its changes reach receiptInfos only
     * through setFocusedReceiptInfo and the next merge in updateReceiptInfosFromItems.
     */
    internal val focusedReceiptInfo = MutableStateFlow<ReceiptInfo?>(null)
    /**
     * Same instance as focusedReceiptInfo, returned by getFocusedReceiptInfo.
     */
    private val focusedReceiptInfoState = focusedReceiptInfo
    /**
     * Active accounts of the member, loaded once in init. The list is empty while loading or after
     * a failed load, and setReceiptLabel then saves labels unshared.
     */
    internal val activeAccounts = MutableStateFlow<List<ActiveAccount>>(emptyList())
    /**
     * Mirrors the saved preference under AUTOMATICALLY_SHARE_HISTORY_LABEL_UPDATE. When it is
     * true, label edits on shared accounts skip the question and are shared directly.
     */
    internal val sharedModificationAsked = MutableStateFlow(false)
    /**
     * The lambda always returns receiptInfos.value, so the emitted list is whatever the branch
     * below wrote. When items are null or empty, it is the current list unchanged.
     */
    private val _receiptInfosFlow: Flow<List<ReceiptInfo>> =
        combine(
            memberFlow,
            memberInfoFlow,
            creditCardsV2Flow,
            historyViewItems,
            updateTrigger,
        ) { member, memberInfo, creditCardsV2, items, _ ->
            items?.takeIf { it.isNotEmpty() }?.also {
                // An empty receiptInfos means nothing was built yet or clearReceiptState ran, so a
                // full build is done. Otherwise the existing entries are kept and only focus data
                // is merged into them.
                if (receiptInfos.value.isEmpty()) {
                    buildReceiptInfosWithBalance(
                        historyViewItems = it,
                        creditCardsV2 = creditCardsV2,
                        member = member,
                        lydiaBalance = memberInfo.orNull()?.lydiaBalance,
                    )
                } else {
                    updateReceiptInfosFromItems(it)
                }
            }
            // Read after the branch above, so the build or merge done in the same call is already
            // visible.
            receiptInfos.value
        }
    /**
     * Groups the three file-related states, so the final combine stays at three inputs.
     */
    private val _receiptFilesUIState: Flow<ReceiptFilesUIState> =
        combine(pdfUIState, souvenirPictureUIState, receiptAttachmentUIState) { pdf, souvenirPicture, receiptAttachment ->
            ReceiptFilesUIState(pdf, souvenirPicture, receiptAttachment)
        }
    /**
     * Same grouping, for the label, refund and pending cancellation states.
     */
    private val _receiptOthersActionsUIState: Flow<ReceiptOthersActionsUIState> =
        combine(labelUIState, refundUIState, cancelPendingUIState) { label, refund, cancelPending ->
            ReceiptOthersActionsUIState(label, refund, cancelPending)
        }
    /**
     * Stays at ReceiptUIState.Init until every source has emitted at least once, including the
     * member, member info and card flows. After that, each change to any source yields a new
     * Success.
     */
    private val receiptUIState: StateFlow<ReceiptUIState> =
        combine(
            _receiptInfosFlow,
            _receiptFilesUIState,
            _receiptOthersActionsUIState,
        ) { infos, files, othersActions ->
            ReceiptUIState.Success(infos, files, othersActions)
        }.toStateFlow(viewModelScope, ReceiptUIState.Init)

    /**
     * Accounts are requested first. Collecting the sharing preference starts in the same
     * coroutine, only after getAccountsV2.execute returns.
     */
    init {
        viewModelScope.launch {
            // onSuccess keeps only the ActiveAccount entries; any error leaves an empty list.
            getAccountsV2.execute(
                params = Unit,
                onSuccess = { activeAccounts.value = it.filterIsInstance<ActiveAccount>() },
                onError = { activeAccounts.value = emptyList() },
            )
            // Same key that updateReceiptLabel writes for the permanent sharing choice. Unlimited
            // buffering means the preference side never waits for this collector.
            sharedPreferencesManager.flow("AUTOMATICALLY_SHARE_HISTORY_LABEL_UPDATE", false)
                .buffer(Channel.UNLIMITED)
                .collect {
                    sharedModificationAsked.value = it
                }
        }
    }

    /**
     * A local file already attached to the receipt is opened directly. Otherwise the last path
     * segment is used as the file name to fetch the PDF.
     */
    fun openReceiptAttachmentPDF(receiptAttachment: HistoryReceiptImpl.ReceiptAttachment) {
        val file = receiptAttachment.file
        if (file != null) {
            receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.OpenFile(file) }
        } else {
            // For a path "a/b/receipt.pdf" the name is "receipt.pdf". An empty path, or one ending
            // in "/", gives "", and then nothing is fetched and the state stays as it was.
            receiptAttachment.path.split("/").lastOrNull()?.takeIf { it.isNotEmpty() }?.let { fileName ->
                getReceiptAttachmentPDF.execute(
                    params = GetReceiptAttachmentPDF.Params(fileName),
                    onSuccess = { pdfFile ->
                        receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.OpenFile(pdfFile) }
                    },
                    onError = {
                        receiptAttachmentUIState.update {
                            // Carries a string resource id for the message the screen shows.
                            ReceiptReceiptAttachmentUIState.OpenFileFailed(
                                R.string.receipt_receipt_attachment_pdf_opening_failed,
                            )
                        }
                    },
                )
            }
        }
    }

    /**
     * Sets Loading and tracks the click, then asks for the newer PDF. A null file from that call
     * sends the request to the older endpoint with only the receipt id.
     */
    fun openToOpenPdfReceipt(openPdfReceipt: MoreActionData.OpenPdfReceipt) {
        pdfUIState.update { PDFUIState.Loading }
        trackingRepository.trackReceiptOpenPdfClicked(openPdfReceipt.receiptType, openPdfReceipt.receiptAmount)
        getReceiptPdfV2.execute(
            params = GetReceiptPdfV2.Params(openPdfReceipt.receiptId, openPdfReceipt.receiptSource),
            onSuccess = { file ->
                if (file == null) {
                    // Its result is a two-sided value: the first fold branch becomes Success and
                    // the second GenericError. A failed call also becomes GenericError.
                    getReceiptPdfV1.execute(
                        params = GetReceiptPdfV1.Params(openPdfReceipt.receiptId),
                        onSuccess = { pdfFile -> pdfUIState.update { pdfFile.fold({ PDFUIState.Success(it) }, { PDFUIState.GenericError }) } },
                        onError = { pdfUIState.update { PDFUIState.GenericError } },
                    )
                } else {
                    pdfUIState.update { PDFUIState.Success(file) }
                }
            },
            onError = {
                pdfUIState.update { PDFUIState.GenericError }
            },
        )
    }

    fun openToOpenProofOfTransfer(openProofOfTransfer: MoreActionData.OpenProofOfTransfer) {
        // Only settled transfers are fetched. Any other status shows SoonAvailable without a
        // request.
        if (openProofOfTransfer.receiptStatus == HistoryReceiptStatus.SETTLED) {
            pdfUIState.update { PDFUIState.Loading }
            getReceiptPdfV2.execute(
                params = GetReceiptPdfV2.Params(openProofOfTransfer.receiptId, openProofOfTransfer.receiptSource),
                onSuccess = { file ->
                    if (file == null) {
                        // The fallback is keyed by receiptRefId, not by receiptId.
                        getProofOfTransferPdf.execute(
                            params = GetProofOfTransferPdf.Params(openProofOfTransfer.receiptRefId),
                            onSuccess = { pdfFile -> pdfUIState.update { PDFUIState.Success(pdfFile) } },
                            onError = { pdfUIState.update { PDFUIState.GenericError } },
                        )
                    } else {
                        pdfUIState.update { PDFUIState.Success(file) }
                    }
                },
                onError = {
                    pdfUIState.update { PDFUIState.GenericError }
                },
            )
        } else {
            pdfUIState.update { PDFUIState.SoonAvailable }
        }
    }

    fun removeReceiptAttachment(
        source: String?,
        shared: Boolean,
    ) {
        // The attachment belongs to the focused receipt. Without a ReceiptViewItem in focus, the
        // removal is only logged and no UI state changes.
        val receiptViewItem = focusedReceiptInfo.value?.historyItem as? ReceiptViewItem
        if (receiptViewItem != null) {
            // A null source falls back to the receipt's own source.
            val pictureSource = source ?: receiptViewItem.receipt.source
            receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.Loading }
            // On success, the focused item's remote and local attachment are cleared before
            // Removed is shown, and the home history is asked to reload.
            removePicture.executeWithCallbacks(
                params =
                    RemovePicture.Params(
                        historyId = receiptViewItem.receipt.id,
                        source = pictureSource,
                        updatePath = HistoryUpdatePath.RECEIPT_PICTURE,
                        shared = shared,
                    ),
                onSuccess = {
                    refreshFocusedReceiptInfo()
                    receiptAttachmentUIState.update {
                        ReceiptReceiptAttachmentUIState.Removed(R.string.receipt_receipt_picture_delete_success)
                    }
                    post(RefreshHomeHistory)
                },
                onError = {
                    receiptAttachmentUIState.update {
                        ReceiptReceiptAttachmentUIState.RemoveError(R.string.receipt_receipt_picture_delete_failed)
                    }
                },
            )
        } else {
            TrackingManager.logException(
                ReceiptViewModelNullReceiptViewItemException("Fail to remove PDF receipt attachment : receipt view item is null"),
            )
        }
    }

    /**
     * Unlike removeReceiptAttachment, the request uses the receiptId and source passed in, not the
     * focused receipt's.
     */
    fun removeSouvenirPicture(
        source: String,
        shared: Boolean,
        receiptId: String,
    ) {
        souvenirPictureUIState.update { ReceiptSouvenirPictureUIState.Loading }

        // The focused receipt loses its remote and local souvenir picture before the request is
        // sent, so the screen shows the removal at once.
        focusedReceiptInfo.value?.historyItem?.let { historyItem ->
            if (historyItem is ReceiptViewItem) {
                setFocusedReceiptInfo(
                    focusedReceiptInfo.value?.copy(
                        historyItem =
                            historyItem.copy(
                                receipt = historyItem.receipt.copy(souvenirPicture = null),
                                localSouvenirPicture = null,
                            ),
                    ),
                )
            }
        }

        // The SOUVENIR_PICTURE update path limits the removal to that picture.
        removePicture.executeWithCallbacks(
            params =
                RemovePicture.Params(
                    historyId = receiptId,
                    source = source,
                    updatePath = HistoryUpdatePath.SOUVENIR_PICTURE,
                    shared = shared,
                ),
            onSuccess = {
                souvenirPictureUIState.update { ReceiptSouvenirPictureUIState.Removed(R.string.receipt_souvenir_picture_delete_success) }
                post(RefreshHomeHistory)
            },
            onError = {
                souvenirPictureUIState.update { ReceiptSouvenirPictureUIState.RemoveError(R.string.receipt_souvenir_picture_delete_failed) }
            },
        )
    }

    fun resetCpsUIState() {
        // postValue, unlike update on the state flows, is applied later on the main thread.
        cpsUIState.postValue(CPSUIState.Init)
    }

    fun resetCancelPendingState() {
        cancelPendingUIState.update { CancelPendingUIState.Init }
    }

    /**
     * Emptying receiptInfos makes the next non-empty item list run a full build instead of a
     * merge.
     */
    fun clearReceiptState() {
        focusedReceiptInfo.value = null
        receiptInfos.value = mutableListOf()
        historyViewItems.value = null
    }

    fun resetPdfState() {
        pdfUIState.update { PDFUIState.Init }
    }

    /**
     * Drops the remote and local receipt attachment of the focused item and pushes the change
     * through setFocusedReceiptInfo. Nothing happens when the focus is not a ReceiptViewItem.
     */
    private fun refreshFocusedReceiptInfo() {
        (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.let { item ->
            setFocusedReceiptInfo(
                focusedReceiptInfo.value?.copy(
                    historyItem =
                        item.copy(
                            receipt = item.receipt.copy(receiptAttachment = null),
                            localReceiptAttachment = null,
                        ),
                ),
            )
        }
    }

    fun resetReceiptAttachmentState() {
        receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.Init }
    }

    fun resetLabelState() {
        labelUIState.update { ReceiptLabelUIState.Init }
    }

    fun resetRefundState() {
        refundUIState.update { RefundUIState.Init }
    }

    fun resetSouvenirPictureState() {
        souvenirPictureUIState.update { ReceiptSouvenirPictureUIState.Init }
    }

    fun trackReceiptOpened(reasonType: HistoryReceiptOpenedType) {
        trackingRepository.trackReceiptOpened(reasonType)
    }

    fun trackCpsPaymentChange(paymentSource: PaymentSource) {
        // Both values come from the focused receipt; if either is missing, no tracking event is
        // sent.
        val amount = (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.receipt?.amount
        val type = (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.receipt?.type?.typeString

        if (amount != null && type != null) {
            cpsTracker.track(
                properties =
                    CPSTrackingProperties(
                        amount = amount,
                        transactionType = type,
                        sourceAccountType = AccountType.fromPaymentSource(paymentSource),
                    ),
            )
        }
    }

    /**
     * Sends money requests to the recipients and records the outcome in refundUIState.
     */
    fun sendRefundRequest(
        recipients: List<Recipient>,
        source: String?,
        amount: Float,
        destinationEmitterType: MeansType,
        destinationEmitterId: String?,
    ) {
        // Fetches the member for its id, then sends one identical tracking event per recipient,
        // each carrying the total recipient count. Type is "multirequest" for more than one
        // recipient.
        fun trackRequestSent() {
            getMember.execute(
                params = null,
                onSuccess = { member ->
                    val type = if (recipients.size > 1) "multirequest" else "single"
                    recipients.forEach { _ ->
                        requestTracker.trackRequestSent(
                            RequestSentTrackingProperties(
                                amount,
                                source,
                                null,
                                type,
                                recipients.size,
                                member.id,
                                false,
                                false,
                                false,
                            ),
                        )
                    }
                },
            )
        }

        sendRequests.execute(
            params =
                SendRequests.RequestParams(
                    recipients = recipients,
                    message = source,
                    amount = amount,
                    destinationEmitterType = destinationEmitterType,
                    destinationEmitterId = destinationEmitterId,
                ),
            onSuccess = { result ->
                if (result.errorList.isNotEmpty()) {
                    // Any per-recipient error marks the whole request as failed and carries the
                    // error list.
                    refundUIState.update { RefundUIState.Error(result.errorList) }
                } else {
                    refundUIState.update {
                        // The amount is negated for display: 12.5 becomes "-12.5".
                        RefundUIState.Success((amount * -1).toString())
                    }
                }

                if (result.errorList.size != recipients.size) {
                    // Runs unless every recipient failed. With 3 recipients and 1 error, the state
                    // is Error but the request is still tracked.
                    trackRequestSent()
                }
            },
            onError = {
                refundUIState.update { RefundUIState.Error(emptyList()) }
            },
        )
    }

    fun setCurrentAccountId(accountId: String?) {
        currentAccountId = accountId
    }

    /**
     * Focuses the entry at the given index and, when it has just become the focus, fills in
     * display names for the emitter and the receiver.
     */
    fun setCurrentReceiptInfo(indexFocusedReceipt: Int) {
        // Resolves an account name. A null result uses a fixed fallback string, and an error
        // passes "", which the emitter branch turns into null.
        fun getAccountName(
            id: String?,
            type: String?,
            onResult: (String) -> Unit,
        ) {
            getMinimalAccountInfo.execute(
                params =
                    GetMinimalAccountInfo.Params(
                        accountId = id,
                        accountType = type,
                    ),
                onSuccess = {
                    onResult(it?.displayName ?: O.a(19714))
                },
                onError = {
                    onResult("")
                },
            )
        }

        // An index outside receiptInfos gives a null focus, which reaches the else branch below.
        focusedReceiptInfo.value = receiptInfos.value.getOrNull(indexFocusedReceipt)
        val receiptViewItem = focusedReceiptInfo.value?.historyItem as? ReceiptViewItem

        // isFocused is true only on the entry that was the focus at the last merge, so names are
        // looked up again each time another entry becomes focused. Re-selecting the same entry
        // just sets it again, which refreshes historyViewItems and the trigger.
        if (focusedReceiptInfo.value?.isFocused == false) {
            // Emitter and receiver are resolved independently. Each side either uses a matching
            // active account at once or asks getMinimalAccountInfo, then calls
            // setFocusedReceiptInfo with its own flag, so each name can appear as soon as it is
            // known.
            receiptViewItem?.receipt?.let { receipt ->
                val emitterActiveAccount =
                    activeAccounts.value.find {
                        // An active account matches when its label equals the party id and its
                        // meansCode equals the party type.
                        it.label == receipt.emitter?.id &&
                            it.meansCode == receipt.emitter?.type
                    }?.name

                if (emitterActiveAccount != null) {
                    // The receipt object is changed in place and then wrapped in a copy of the
                    // view item, so any holder of the same receipt instance sees the name too. An
                    // empty name becomes null.
                    receipt.localEmitterAccountName = emitterActiveAccount.ifEmpty { null }
                    setFocusedReceiptInfo(
                        focusedReceiptInfo.value?.copy(
                            historyItem = receiptViewItem.copy(receipt = receipt),
                            isReceiptEmitterUpdated = true,
                        ),
                    )
                } else {
                    // The elvis runs only when the receipt has no emitter, marking the emitter as
                    // done without a name.
                    receipt.emitter?.let { emitter ->
                        getAccountName(emitter.id, emitter.type) { accountName ->
                            receipt.localEmitterAccountName = accountName.ifEmpty { null }
                            setFocusedReceiptInfo(
                                focusedReceiptInfo.value?.copy(
                                    historyItem = receiptViewItem.copy(receipt = receipt),
                                    isReceiptEmitterUpdated = true,
                                ),
                            )
                        }
                    } ?: setFocusedReceiptInfo(
                        focusedReceiptInfo.value?.copy(
                            isReceiptEmitterUpdated = true,
                        ),
                    )
                }

                val receiverActiveAccount =
                    activeAccounts.value.find {
                        it.label == receipt.receiver?.id &&
                            it.meansCode == receipt.receiver?.type
                    }?.name

                if (receiverActiveAccount != null) {
                    // Receiver names are stored as a LocalisationKey built from the account name,
                    // even when that name is "".
                    receipt.localReceiverName = LocalisationKey(receiverActiveAccount)
                    setFocusedReceiptInfo(
                        focusedReceiptInfo.value?.copy(
                            historyItem = receiptViewItem.copy(receipt = receipt),
                            isReceiptReceiverUpdated = true,
                        ),
                    )
                } else {
                    receipt.receiver?.let { receiver ->
                        getAccountName(receiver.id, receiver.type) { accountName ->
                            receipt.localReceiverName = LocalisationKey(accountName)
                            setFocusedReceiptInfo(
                                focusedReceiptInfo.value?.copy(
                                    historyItem = receiptViewItem.copy(receipt = receipt),
                                    isReceiptReceiverUpdated = true,
                                ),
                            )
                        }
                    } ?: setFocusedReceiptInfo(
                        focusedReceiptInfo.value?.copy(isReceiptReceiverUpdated = true),
                    )
                }
                // Returns early, so the fallback below runs only when the focused item is not a
                // ReceiptViewItem.
                return
            }
            // Non-receipt items have no parties to resolve, so both sides are marked done.
            setFocusedReceiptInfo(
                focusedReceiptInfo.value?.copy(
                    isReceiptEmitterUpdated = true,
                    isReceiptReceiverUpdated = true,
                ),
            )
        } else {
            setFocusedReceiptInfo(focusedReceiptInfo.value)
        }
    }

    /**
     * Sets the souvenir flag on the entry at index, mirrors it into the focus when that entry is
     * focused, and forces a new emission.
     */
    fun updateSouvenirPictureFlag(
        hasSouvenirPicture: Boolean,
        index: Int,
    ) {
        receiptInfos.update { receiptInfos ->
            receiptInfos.toMutableList().apply {
                // An index outside the list gives null through runCatching, and nothing changes.
                runCatching { receiptInfos[index] }.getOrNull()?.let { receiptInfo ->
                    if (focusedReceiptInfo.value?.receiptId == receiptInfo.receiptId) {
                        focusedReceiptInfo.value = focusedReceiptInfo.value?.copy(hasSouvenirPicture = hasSouvenirPicture)
                    }
                    set(index, receiptInfo.copy(hasSouvenirPicture = hasSouvenirPicture))
                }
            }
        }
        // Needed because receiptInfos itself is not a source of the combine.
        updateTrigger.update { !updateTrigger.value }
    }

    fun updateFocusedReceiptItem(receiptViewItem: ReceiptViewItem) {
        setFocusedReceiptInfo(focusedReceiptInfo.value?.copy(historyItem = receiptViewItem))
    }

    /**
     * Opens the existing souvenir picture when the focused entry has one, and otherwise asks the
     * screen to edit it. Nothing happens without a focused receipt.
     */
    fun souvenirPictureClicked() {
        val focusedReceiptInfo = focusedReceiptInfo.value ?: return
        val receiptViewItem = focusedReceiptInfo.historyItem as? ReceiptViewItem ?: return

        if (focusedReceiptInfo.hasSouvenirPicture) {
            // emit is a suspending call, so each event is sent from viewModelScope.
            viewModelScope.launch {
                mutableEvents.emit(
                    ReceiptEvent.ClickOnPicture(
                        receiptViewItem = receiptViewItem,
                        receiptAttachmentType = HistoryReceiptImpl.ReceiptAttachmentType.PICTURE,
                        pictureType = PictureType.SOUVENIR,
                    ),
                )
            }
        } else {
            viewModelScope.launch {
                mutableEvents.emit(ReceiptEvent.EditSouvenirPicture(receiptViewItem))
            }
        }
    }

    fun setHistoryViewItems(historyViewItems: List<HistoryViewItem>) {
        // Feeds the combine. The first non-empty list builds receiptInfos; later lists are merged.
        this.historyViewItems.update { historyViewItems }
    }

    fun setReceiptLabel(
        receiptViewItem: ReceiptViewItem?,
        currentLabel: String,
        newLabel: String,
    ) {
        // A passed item wins over the focused one.
        val item = receiptViewItem ?: focusedReceiptInfo.value?.historyItem as? ReceiptViewItem

        // A blank label, or one equal to the current label, changes nothing, not even the UI
        // state.
        if (newLabel.trim().isNotEmpty() && newLabel != currentLabel) {
            labelUIState.update { ReceiptLabelUIState.Loading }
            item?.run {
                // True when some Lydia account with more than one contributor is the receipt's
                // emitter or receiver. For example, an account with 2 contributors whose label
                // equals the emitter id gives true.
                val hasTooManyMembers =
                    activeAccounts.value.takeIf { it.isNotEmpty() }?.any { activeAccount ->
                        activeAccount is LydiaAccount && (
                            (activeAccount.label == receipt.emitter?.id) ||
                                (activeAccount.label == receipt.receiver?.id)
                        ) &&
                            activeAccount.contributors.size > 1
                    } == true

                // With no known accounts, the label is saved unshared.
                if (activeAccounts.value.isEmpty()) {
                    updateReceiptLabel(this, newLabel, false, false)
                } else if (hasTooManyMembers && !sharedModificationAsked.value) {
                    // Stops here and carries the item and label in the state, so they can be sent
                    // back with the user's sharing choice.
                    labelUIState.update { ReceiptLabelUIState.AskForSharedModification(item, newLabel) }
                } else {
                    updateReceiptLabel(this, newLabel, hasTooManyMembers, false)
                }
            } ?: labelUIState.update { ReceiptLabelUIState.Error }
        }
    }

    /**
     * Single entry point for changing the focus. It stores the info, puts its item back in
     * historyViewItems at the matching receipt id and flips updateTrigger, so _receiptInfosFlow
     * merges the focus into receiptInfos. A null info or a non-receipt item only changes the
     * focus.
     */
    internal fun setFocusedReceiptInfo(info: ReceiptInfo?) {
        focusedReceiptInfo.value = info

        (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.let { receiptViewItem ->
            historyViewItems.update { viewItems ->
                viewItems?.toMutableList()?.apply {
                    // Items are matched by receipt id. When none matches, the list is copied
                    // unchanged.
                    indexOfFirst { it is ReceiptViewItem && it.receipt.id == receiptViewItem.receipt.id }.let {
                        if (it >= 0) set(it, receiptViewItem)
                    }
                }
            }
            // Flipped even when historyViewItems did not change, so the merge always runs.
            updateTrigger.update { !updateTrigger.value }
        }
    }

    /**
     * Changes the funding source of the focused receipt. The state moves through Loading to
     * Success, Error, or a request for a CVV or for 3DS.
     */
    fun updatePaymentSource(
        paymentSource: PaymentSource,
        pay3DSHolder: Pay3DSHolder? = null,
    ) {
        cpsUIState.postValue(CPSUIState.Loading)

        (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.receipt?.let { receipt ->
            changePaymentSource.execute(
                scope = viewModelScope,
                params =
                    ChangePaymentSource.Params(
                        historyId = receipt.id,
                        paymentSource = paymentSource,
                        pay3DSHolder = pay3DSHolder,
                        amount = receipt.amount,
                        type = receipt.type.typeString,
                    ),
                onSuccess = { transaction ->
                    cpsUIState.postValue(CPSUIState.Success)
                    focusedReceiptInfo.value?.historyItem?.let { historyItem ->
                        if (historyItem is ReceiptViewItem) {
                            // On success, the focused receipt's emitter takes the source label as
                            // id, its display name and its means code as type, so the screen shows
                            // the new source without a reload. A receipt without an emitter keeps
                            // a null emitter.
                            setFocusedReceiptInfo(
                                focusedReceiptInfo.value?.copy(
                                    historyItem =
                                        historyItem.copy(
                                            receipt =
                                                historyItem.receipt.copy(
                                                    emitter =
                                                        historyItem.receipt.emitter?.copy(
                                                            id = paymentSource.label,
                                                            name = paymentSource.displayName,
                                                            type = paymentSource.meansType.code,
                                                        ),
                                                ),
                                        ),
                                ),
                            )
                        }
                    }
                },
                onError = {
                    when (it) {
                        is CPSState.MissingCvv -> cpsUIState.postValue(CPSUIState.MissingCVV(paymentSource))
                        is CPSState.Need3DS -> cpsUIState.postValue(CPSUIState.Need3DS(paymentSource, it.pay3DSHolder))
                        is CPSState.UnableToProcessCard -> cpsUIState.postValue(CPSUIState.Error)
                        else -> {
                            // Any error not listed above is reported and shown as a generic Error.
                            BugTracker.recordException(Exception(it))
                            it.printStackTrace()
                            cpsUIState.postValue(CPSUIState.Error)
                        }
                    }
                },
            )
        } ?: cpsUIState.postValue(CPSUIState.Error)
    }

    /**
     * Picture attachments are compressed and shown locally before upload; other types are uploaded
     * as given.
     */
    fun updateReceiptAttachment(
        file: File,
        source: String,
        receiptId: String,
        sourceType: SourceType,
        receiptAttachmentType: HistoryReceiptImpl.ReceiptAttachmentType,
    ) {
        // Clears the focused item's attachment, then shows the size limit in megabytes for
        // FileExceedsLimitException, or a generic add error for anything else.
        fun handleReceiptAttachmentError(error: Throwable) {
            refreshFocusedReceiptInfo()

            (error as? FileExceedsLimitException)?.let {
                receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.FileExceedsLimit(error.limitMb) }
                return
            }
            showAddAttachmentError()
        }

        // Sets the returned URL as the receipt's attachment in place, then sets the focus again so
        // the change reaches historyViewItems and receiptInfos.
        fun onReceiptAttachmentAdded(newAttachmentUrl: String) {
            (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.receipt?.receiptAttachment =
                HistoryReceiptImpl.ReceiptAttachment(
                    path = newAttachmentUrl,
                    type = receiptAttachmentType,
                )
            setFocusedReceiptInfo(focusedReceiptInfo.value)
            receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.RemoteAddSuccess(R.string.receipt_receipt_picture_update_success) }
            post(RefreshHomeHistory)
        }

        fun updateReceiptAttachmentWithFinalFile(finalFile: File) {
            trackingRepository.trackReceiptAttachmentAdded()
            // The attachment type chooses the upload use case. Both pass the new attachment URL to
            // onReceiptAttachmentAdded.
            if (receiptAttachmentType == HistoryReceiptImpl.ReceiptAttachmentType.PDF) {
                updateReceiptAttachmentPDF.execute(
                    scope = viewModelScope,
                    params = UpdateReceiptAttachmentPDF.Params(historyId = receiptId, source = source, file = finalFile),
                    onSuccess = {
                        onReceiptAttachmentAdded(it)
                    },
                    onError = { e ->
                        handleReceiptAttachmentError(e)
                    },
                )
            } else {
                // needCompressImageFile is false because the picture branch below has already
                // compressed the file.
                updateReceiptPicture.execute(
                    scope = viewModelScope,
                    params =
                        UpdateHistoryPicture.Params(
                            historyId = receiptId,
                            source = source,
                            pictureFile = finalFile,
                            needCompressImageFile = false,
                        ),
                    onSuccess = {
                        onReceiptAttachmentAdded(it)
                    },
                    onError = { e ->
                        handleReceiptAttachmentError(e)
                    },
                )
            }
        }

        trackingRepository.trackReceiptAttachmentSourceSelected(sourceType)
        receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.Loading }

        // Only pictures are compressed. The local copy is shown, with LocalAddSuccess, before the
        // upload starts.
        if (receiptAttachmentType == HistoryReceiptImpl.ReceiptAttachmentType.PICTURE) {
            compressImageFile.execute(
                params = CompressImageFile.Params(file = file),
                onSuccess = { compressedFile ->
                    focusedReceiptInfo.value?.historyItem?.let { historyItem ->
                        if (historyItem is ReceiptViewItem) {
                            setFocusedReceiptInfo(
                                focusedReceiptInfo.value?.copy(
                                    historyItem =
                                        historyItem.copy(
                                            localReceiptAttachment =
                                                HistoryReceiptImpl.ReceiptAttachment(
                                                    file = compressedFile,
                                                    path = compressedFile.toAsciiUriString(),
                                                    type = receiptAttachmentType,
                                                ),
                                        ),
                                ),
                            )
                        }
                    }
                    receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.LocalAddSuccess }
                    updateReceiptAttachmentWithFinalFile(compressedFile)
                },
            )
        } else {
            // Any non-picture type, including PDF, goes straight to upload.
            updateReceiptAttachmentWithFinalFile(file)
        }
    }

    /**
     * Only entries already in receiptInfos are touched. Item ids absent from it are skipped, and
     * no entry is added or removed.
     */
    private fun updateReceiptInfosFromItems(historyViewItems: List<HistoryViewItem>) {
        receiptInfos.update { receiptInfos ->
            receiptInfos.toMutableList().apply {
                historyViewItems.forEach { updatedReceiptInfos ->
                    (updatedReceiptInfos as? ReceiptViewItem)?.let { updatedItem ->
                        indexOfFirst { it.receiptId == updatedItem.receipt.id }.let { index ->
                            if (index >= 0) {
                                // The focused entry takes the focus's item and flags and gets
                                // isFocused true. Every other matched entry keeps its data with
                                // isFocused false.
                                if (focusedReceiptInfo.value?.receiptId == updatedItem.receipt.id) {
                                    set(
                                        index,
                                        get(index).copy(
                                            historyItem = focusedReceiptInfo.value?.historyItem,
                                            memberId = focusedReceiptInfo.value?.memberId,
                                            isFocused = true,
                                            isReceiptEmitterUpdated = focusedReceiptInfo.value?.isReceiptEmitterUpdated ?: false,
                                            isReceiptReceiverUpdated = focusedReceiptInfo.value?.isReceiptReceiverUpdated ?: false,
                                            hasSouvenirPicture = focusedReceiptInfo.value?.hasSouvenirPicture ?: false,
                                        ),
                                    )
                                } else {
                                    set(index, get(index).copy(isFocused = false))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * SAVE_AND_SHARE shares this edit; SAVE_AND_SHARE_FOREVER shares it and saves the choice; any
     * other mode saves an unshared label.
     */
    fun updateLabel(newLabel: NewLabel) {
        val isShared =
            newLabel.newLabelMode in setOf(NewLabelMode.SAVE_AND_SHARE, NewLabelMode.SAVE_AND_SHARE_FOREVER)
        val saveSharingChoice = newLabel.newLabelMode == NewLabelMode.SAVE_AND_SHARE_FOREVER
        updateReceiptLabel(
            receiptViewItem = newLabel.receiptViewItem,
            newLabel = newLabel.newLabel,
            isAccountShared = isShared,
            saveSharingChoice = saveSharingChoice,
        )
    }

    private fun updateReceiptLabel(
        receiptViewItem: ReceiptViewItem,
        newLabel: String,
        isAccountShared: Boolean,
        saveSharingChoice: Boolean,
    ) {
        // Set here as well because updateLabel reaches this method without going through
        // setReceiptLabel.
        labelUIState.update { ReceiptLabelUIState.Loading }

        trackingRepository.trackReceiptLabelEdited()

        // Writes the key observed in init, so once the preference flow emits,
        // sharedModificationAsked turns true and later edits on shared accounts are not asked
        // again.
        if (saveSharingChoice) {
            sharedPreferencesManager.putBoolean(
                key = "AUTOMATICALLY_SHARE_HISTORY_LABEL_UPDATE",
                value = true,
            )
        }
        // On success, the new label is written into a copy of the passed item and that copy
        // becomes the focus.
        updateUserLabel.executeWithCallbacks(
            params =
                UpdateUserLabel.Params(
                    historyId = receiptViewItem.receipt.id,
                    source = receiptViewItem.receipt.source,
                    message = newLabel,
                    isShared = isAccountShared,
                ),
            onSuccess = {
                setFocusedReceiptInfo(
                    focusedReceiptInfo.value?.copy(
                        historyItem =
                            receiptViewItem.copy(
                                receipt = receiptViewItem.receipt.copy(userLabel = newLabel),
                            ),
                    ),
                )
            },
            onError = {
                labelUIState.update { ReceiptLabelUIState.Error }
            },
        )
    }

    fun setLabelUIState(newReceiptLabelUIState: ReceiptLabelUIState) {
        labelUIState.update { newReceiptLabelUIState }
    }

    /**
     * Compresses the picture, shows it locally, then uploads the compressed file, in the same
     * order as the picture branch of updateReceiptAttachment.
     */
    fun updateSouvenirPicture(
        file: File,
        source: String,
        receiptId: String,
        sourceType: SourceType,
    ) {
        trackingRepository.trackSouvenirPictureSourceSelected(sourceType)
        souvenirPictureUIState.update { ReceiptSouvenirPictureUIState.Loading }
        // After compression, a successful upload sets the focus again; a failed one returns the
        // picture state to Init.
        compressImageFile.execute(
            params = CompressImageFile.Params(file = file),
            onSuccess = { compressedFile ->
                focusedReceiptInfo.value?.historyItem?.let { historyItem ->
                    if (historyItem is ReceiptViewItem) {
                        // Only the local picture is set here; the receipt's remote souvenir
                        // picture field is left as it was.
                        setFocusedReceiptInfo(focusedReceiptInfo.value?.copy(historyItem = historyItem.copy(localSouvenirPicture = compressedFile)))
                    }
                }

                souvenirPictureUIState.update { ReceiptSouvenirPictureUIState.LocalAddSuccess }

                trackingRepository.trackSouvenirPictureAdded()

                updateSouvenirPicture.execute(
                    params =
                        UpdateHistoryPicture.Params(
                            historyId = receiptId,
                            source = source,
                            pictureFile = compressedFile,
                            needCompressImageFile = false,
                        ),
                    scope = viewModelScope,
                    onSuccess = {
                        setFocusedReceiptInfo(focusedReceiptInfo.value)
                    },
                    onError = {
                        souvenirPictureUIState.update { ReceiptSouvenirPictureUIState.Init }
                    },
                )
            },
        )
    }

    /**
     * Public, so callers can report an add failure with the same message.
     */
    fun showAddAttachmentError() {
        receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.AddError(R.string.receipt_receipt_picture_update_failed) }
    }

    /**
     * Does nothing without a focused receipt. Success only asks the home history to reload;
     * failure resets the state to Init.
     */
    fun cancelPendingConfirmed() {
        val receiptViewItem = focusedReceiptInfo.value?.historyItem as? ReceiptViewItem ?: return

        cancelPendingTransaction.executeWithCallbacks(
            params = receiptViewItem.receipt.id,
            onSuccess = { post(RefreshHomeHistory) },
            onError = { cancelPendingUIState.update { CancelPendingUIState.Init } },
        )
    }

    /**
     * Posts CheckAuth only when isEmitterPaymentSource returns false for the chosen source;
     * otherwise the state stays as it is.
     */
    fun checkPaymentSourceAuth(paymentSource: PaymentSource) {
        (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.receipt?.let {
            if (!it.isEmitterPaymentSource(paymentSource)) {
                cpsUIState.postValue(CPSUIState.CheckAuth(paymentSource))
            }
        }
    }

    /**
     * Both credit card types use the card limit, and any other source uses the general one. The
     * receipt amount travels with the check, and no focused receipt gives Error.
     */
    fun checkPaymentSource(paymentSource: PaymentSource) {
        val limitType =
            if ((paymentSource is CreditCard) || (paymentSource is CreditCardV2)) {
                LimitType.CPS_CREDIT_CARD
            } else {
                LimitType.CPS
            }
        (focusedReceiptInfo.value?.historyItem as? ReceiptViewItem)?.receipt?.let {
            cpsUIState.postValue(CPSUIState.CheckLimit(paymentSource, limitType, it.amount))
        }
            ?: cpsUIState.postValue(CPSUIState.Error)
    }

    fun showCancelPendingPopup() {
        cancelPendingUIState.update { CancelPendingUIState.Popup }
    }

    fun confirmAttachmentDeletion() {
        receiptAttachmentUIState.update { ReceiptReceiptAttachmentUIState.ConfirmDeletion }
    }

    /**
     * Builds one entry per item, in the same order. Receipts get the member id and balance, other
     * items get nulls, and every flag starts false.
     */
    private fun buildReceiptInfosWithBalance(
        historyViewItems: List<HistoryViewItem>,
        creditCardsV2: List<CreditCardV2>,
        member: Member,
        lydiaBalance: Float?,
    ) {
        receiptInfos.update {
            buildList {
                historyViewItems.forEach { item ->
                    if (item is ReceiptViewItem) {
                        val receiptViewItem =
                            when (ReceiptUIType.fromViewItem(item, currentAccountId)) {
                                ReceiptUIType.EXTERNAL_CARD_TOP_UP -> {
                                    withCreditCardEmitter(
                                        receiptViewItem = item,
                                        creditCardsV2 = creditCardsV2,
                                        creditCardsV1 = creditCardsV1,
                                    )
                                }
                                else -> item
                            }
                        add(
                            ReceiptInfo(
                                historyItem = receiptViewItem,
                                memberId = member.id,
                                lydiaBalance = lydiaBalance,
                                isFocused = false,
                                isReceiptEmitterUpdated = false,
                                isReceiptReceiverUpdated = false,
                                hasSouvenirPicture = false,
                            ),
                        )
                    } else {
                        add(
                            ReceiptInfo(
                                historyItem = item,
                                memberId = null,
                                lydiaBalance = null,
                                isFocused = false,
                                isReceiptEmitterUpdated = false,
                                isReceiptReceiverUpdated = false,
                                hasSouvenirPicture = false,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the item unchanged when the emitter already has a name or no card matches; otherwise
     * it returns a copy with the card's display name as the emitter name.
     */
    fun withCreditCardEmitter(
        receiptViewItem: ReceiptViewItem,
        creditCardsV2: List<CreditCardV2>,
        creditCardsV1: List<CreditCard>,
    ): ReceiptViewItem {
        if (!receiptViewItem.receipt.emitter?.name.isNullOrEmpty()) {
            // External card already filled
            return receiptViewItem
        }
        // V2 cards match on id or legacyId and V1 cards only on id, and V2 is searched first. An
        // emitter id equal to a V2 card's legacyId picks that V2 card, even if a V1 card has the
        // same id.
        val relatedCreditCard: PaymentSource? =
            creditCardsV2.firstOrNull {
                (it.id == receiptViewItem.receipt.emitter?.id) || (it.legacyId == receiptViewItem.receipt.emitter?.id)
            }
                ?: creditCardsV1.firstOrNull { it.id == receiptViewItem.receipt.emitter?.id }
        // If the emitter is null, the copy keeps a null emitter.
        return relatedCreditCard?.let {
            receiptViewItem.copy(
                receipt =
                    receiptViewItem.receipt.copy(
                        emitter = receiptViewItem.receipt.emitter?.copy(name = it.displayName),
                    ),
            )
        }
            ?: receiptViewItem
    }

    /**
     * Read-only view over cpsUIState.
     */
    fun getCpsUIStateLiveData(): LiveData<CPSUIState> = cpsUIStateLive

    fun getReceiptUIState(): StateFlow<ReceiptUIState> = receiptUIState

    /**
     * Returns the mutable flow itself, so callers can write the focus directly without going
     * through setFocusedReceiptInfo.
     */
    fun getFocusedReceiptInfo(): MutableStateFlow<ReceiptInfo?> = focusedReceiptInfoState

    fun getEvents(): SharedFlow<ReceiptEvent> = events
}
