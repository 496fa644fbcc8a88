/*
 * Runs the transaction history screen and its receipt view in one Compose activity, driven by two
 * view models: HistoryViewModel holds the list, filters and display mode, and ReceiptViewModel
 * holds the focused receipt with its labels, attachments, refund and payment-source state.
 * onCreate reads HistoryParams from the launching intent, pushes them into both view models,
 * starts collecting their streams and then sets the Compose content, which calls back into the
 * public methods here. Picture and PDF edits go from a navigator callback through
 * saveEditedPicture to the receipt view model. Results reach the caller as intent extras: a
 * receipt-modified flag, or the loaded transaction's JSON, which also finishes the activity.
 */
package com.jalbenex.feature.history.view.activity

import org.joda.time.LocalDateTime
import com.jalbenex.feature.account.model.v2.MainAccount
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showDefaultErrorDialog
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.HistoryNavigatorImpl
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.PictureType
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl.ReceiptAttachmentType
import com.jalbenex.feature.history.model.receipt.cps.CPSUIState
import com.jalbenex.feature.history.model.receipt.event.ReceiptEvent
import com.jalbenex.feature.history.model.receipt.label.ReceiptLabelUIState
import com.jalbenex.feature.history.tracking.HistoryAdvancedSearchTracker
import com.jalbenex.feature.history.tracking.properties.AdvancedSearchTransactionLaunchedTrackingParams
import com.jalbenex.feature.history.tracking.properties.SourceType
import com.jalbenex.feature.history.view.composable.receipt.cps.handleUiState
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.history.view.navigator.receipt.MoreActionNavigator
import com.jalbenex.feature.history.view.navigator.receipt.model.AskRefundRequestParam
import com.jalbenex.feature.history.view.navigator.receipt.model.MoreActionData
import com.jalbenex.feature.history.viewmodel.HistoryViewModel
import com.jalbenex.feature.history.viewmodel.ReceiptViewModel
import com.jalbenex.feature.payment.model.recipient.MemberIdRecipient
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
public class HistoryActivity : Hilt_HistoryActivity() {

    /**
     * Logs the history-opened event, filter clicks and launched advanced searches, each tagged
     * with the reason derived from the launch UI type.
     */
    @Inject
    public lateinit var historyAdvancedSearchTracker: HistoryAdvancedSearchTracker

    @Inject
    public lateinit var moreActionNavigator: MoreActionNavigator

    /**
     * Concrete navigator used for picking PDFs, the add-picture bottom sheet and the full-screen
     * picture; the filter screen is opened through navigator.historyNavigator instead.
     */
    @Inject
    public lateinit var historyNavigator: HistoryNavigatorImpl

    @Inject
    public lateinit var cvvHelper: CvvHelper

    @Inject
    public lateinit var appConfig: AppConfig

    /**
     * Lazy, so the intent is read on first access, which is in onCreate, and the parsed value is
     * then kept for every later reader, including the helper classes.
     */
    private val initialParams: HistoryParams by lazy {
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload; older versions use the deprecated untyped
            // call with a safe cast, so an extra of the wrong type gives null instead of a
            // ClassCastException.
            intent.getParcelableExtra("HISTORY_PARAMS", HistoryParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("HISTORY_PARAMS") as? HistoryParams
        }
        // A missing or unreadable extra falls back to default HistoryParams, so readers never deal
        // with null params.
        params ?: HistoryParams()
    }

    /**
     * Both view models are scoped to this activity by viewModels(), so they outlive configuration
     * changes while the params are parsed again from the same intent.
     */
    private val historyViewModel: HistoryViewModel by viewModels()
    private val receiptViewModel: ReceiptViewModel by viewModels()

    // Read by the helper classes of this screen (content, actions, handlers) in this package.
    internal fun historyParamsOf(): HistoryParams = initialParams
    internal fun historyViewModelOf(): HistoryViewModel = historyViewModel
    internal fun receiptViewModelOf(): ReceiptViewModel = receiptViewModel

    // region Lifecycle

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A receipt-only launch swaps the default window transition for a fade; handleDisplayMode
        // uses the same fade when this mode closes.
        if (initialParams.historyDisplayMode is HistoryParams.HistoryDisplayMode.ReceiptOnly) {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // Lays the window out edge to edge, so the Compose content is responsible for the system
        // bar insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Display mode and data params are pushed on every creation, including recreation after a
        // rotation.
        historyViewModel.setDisplayMode(initialParams.historyDisplayMode)
        historyViewModel.setDataParams(initialParams.historyDataParams)
        // UI type, filters and the opened event are applied only on a first creation, so
        // recreation keeps the filters the user picked and does not log a second open.
        if (savedInstanceState == null) {
            historyViewModel.uiType = initialParams.historyUIType
            historyViewModel.updateFilters(initialParams.historyFilters)
            trackHistoryUiType(initialParams.historyUIType)
        }


        // The account id is null when the launch params carry no additionalAccountInfo.
        receiptViewModel.setCurrentAccountId(
            initialParams.historyDataParams.additionalAccountInfo?.emitterId,
        )

        // Wires the transaction result stream and the CPS state LiveData; receipt events are
        // collected just below.
        initViewModelObservers()

        collectOnStarted(receiptViewModel.getEvents(), ::onReceiptEvent)

        setContent {
            ElectrumTheme {
                // The content helper gets this activity and reaches params and view models through
                // the internal accessors above.
                HistoryActivityOnCreateContent(this).renderContent()
            }
        }
    }

    // endregion

    // region Interaction

    public fun updateParams(params: HistoryParams) = historyViewModel.applyParams(params)

    public fun applyFilters(filters: HistoryFilters) = historyViewModel.updateFilters(filters)

    /**
     * Decides how leaving a receipt works: on top of the list it clears the receipt state and
     * returns to the list without finishing, receipt-only finishes with a fade, and every other
     * mode simply finishes.
     */
    public fun handleDisplayMode(mode: HistoryParams.HistoryDisplayMode) {
        when (mode) {
            is HistoryParams.HistoryDisplayMode.ReceiptOnTopOfList -> {
                receiptViewModel.clearReceiptState()
                historyViewModel.resetDisplayMode()
            }
            is HistoryParams.HistoryDisplayMode.ReceiptOnly -> {
                finish()
                // Called after finish so the fade replaces the closing transition.
                @Suppress("DEPRECATION")
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            else -> finish()
        }
    }

    public fun onOpenPdfReceipt(receipt: HistoryReceiptImpl) {
        // Packs the receipt fields the PDF action needs; the view model takes it from there.
        val moreActionData = MoreActionData.OpenPdfReceipt(
            receiptAmount = receipt.amount,
            receiptType = receipt.type.typeString,
            receiptId = receipt.id,
            receiptSource = receipt.source,
        )

        receiptViewModel.openToOpenPdfReceipt(moreActionData)
    }

    public fun onOpenProofOfTransfer(receipt: HistoryReceiptImpl) {
        // Same hand-off as onOpenPdfReceipt, carrying status and reference id for the proof of
        // transfer.
        val moreActionData = MoreActionData.OpenProofOfTransfer(
            receiptStatus = receipt.status,
            receiptId = receipt.id,
            receiptSource = receipt.source,
            receiptRefId = receipt.refId,
        )

        receiptViewModel.openToOpenProofOfTransfer(moreActionData)
    }

    public fun submitRefundRequest(refundRequestParam: AskRefundRequestParam) {
        // A null recipientId sends an empty recipient list, and the message is passed as the
        // source.
        receiptViewModel.sendRefundRequest(
            recipients = refundRequestParam.recipientId?.let { listOf(MemberIdRecipient(it)) }.orEmpty(),
            source = refundRequestParam.message,
            amount = refundRequestParam.amount,
            destinationEmitterType = if (refundRequestParam.emitterType == null) {
                // With no emitter type the destination defaults to MeansType.LYDIA; otherwise the
                // code is mapped by MeansType.fromCode.
                MeansType.LYDIA
            } else {
                MeansType.fromCode(refundRequestParam.emitterType)
            },
            destinationEmitterId = refundRequestParam.emitterId,
        )
    }

    /**
     * Null labels become empty strings, so the view model always gets two non-null values;
     * renaming an unlabelled receipt to "Rent" sends "" and "Rent".
     */
    public fun renameReceiptLabel(receiptViewItem: ReceiptViewItem, currentLabel: String?, newLabel: String?) {
        receiptViewModel.setReceiptLabel(
            receiptViewItem = receiptViewItem,
            currentLabel = currentLabel.orEmpty(),
            newLabel = newLabel.orEmpty(),
        )
    }

    /** The receipt pager moved to the receipt at this index. */
    public fun updateReceiptViewModelState(indexFocusedReceipt: Int) {
        receiptViewModel.setCurrentReceiptInfo(indexFocusedReceipt)
    }

    /** Sends the label typed on the receipt; the label it replaces is the receipt's own one. */
    public fun updateReceiptViewModelLabel(receiptViewItem: ReceiptViewItem?, newLabel: String) {
        receiptViewModel.setReceiptLabel(
            receiptViewItem = receiptViewItem,
            currentLabel = receiptViewItem?.receipt?.userLabel.orEmpty(),
            newLabel = newLabel,
        )
    }

    /** Help on a receipt goes through the same transaction hand-over as [onEditReceiptLabel]. */
    public fun updateReceiptViewModelClaimHelp(receiptViewItem: ReceiptViewItem?) {
        receiptViewItem?.let(::onEditReceiptLabel)
    }

    /**
     * Leaves the receipt the way the current display mode requires, after handing the last state
     * of the receipt to the list.
     */
    public fun dismissReceipt(receiptViewItem: ReceiptViewItem?) {
        // The list gets the receipt's latest state before the receipt closes, so edits made on it
        // show up in the list.
        receiptViewItem?.let(historyViewModel::updateReceiptItem)
        // The mode can change after launch through setDisplayMode and resetDisplayMode, so the
        // current Success state wins; while loading or after an error the launch mode is used,
        // e.g. a ReceiptOnly launch still finishes with the fade.
        val displayMode = (historyViewModel.uiState.value as? HistoryUIState.Success)?.historyDisplayMode
            ?: initialParams.historyDisplayMode
        handleDisplayMode(displayMode)
    }

    /** Same as [dismissReceipt], with the keyboard hidden first. */
    public fun closeReceipt(context: Context, receiptViewItem: ReceiptViewItem?) {
        KeyboardUtil.hideKeyboard(context)
        dismissReceipt(receiptViewItem)
    }

    public fun onReceiptLabelChanged(uiState: ReceiptLabelUIState) {
        receiptViewModel.setLabelUIState(uiState)
    }

    public fun onReceiptReset() {
        receiptViewModel.resetRefundState()
    }

    public fun onCPSUIStateChanged(uiState: CPSUIState) {
        // handleUiState runs the auth check, limit check, 3-D Secure and CVV steps for the chosen
        // payment source; each success feeds the payment source back to the receipt view model,
        // each failure resets the CPS state, and overall success flags the result as modified.
        handleUiState(
            uiState = uiState,
            checkAuthNavigator = navigator.checkAuthNavigator,
            baseActivity = this,
            cvvHelper = cvvHelper,
            onCheckAuthSucceeded = receiptViewModel::checkPaymentSource,
            onCheckAuthFailed = receiptViewModel::resetCpsUIState,
            onCheckLimitSucceeded = { paymentSource -> receiptViewModel.updatePaymentSource(paymentSource) },
            onCheckLimitFailed = receiptViewModel::resetCpsUIState,
            on3DSValidated = { paymentSource, pay3DSHolder -> receiptViewModel.updatePaymentSource(paymentSource, pay3DSHolder) },
            on3DSFailed = receiptViewModel::resetCpsUIState,
            onCVVFilled = { paymentSource -> receiptViewModel.updatePaymentSource(paymentSource) },
            onCVVFailed = receiptViewModel::resetCpsUIState,
            onSuccess = ::setReceiptModifiedResult,
        )
    }

    // endregion

    // region Callback

    public fun onPaymentSourceSelected(paymentSource: PaymentSource) {
        receiptViewModel.trackCpsPaymentChange(paymentSource)
    }

    public fun setReceiptModifiedResult() {
        // The caller reads this flag to learn that a receipt changed; setResult does not finish,
        // so the result is delivered whenever the activity closes, and a later setResult replaces
        // it.
        val intent = Intent().apply {
            putExtra("RESULT_KEY_RECEIPT_HAS_BEEN_MODIFIED", true)
        }
        setResult(RESULT_OK, intent)
    }

    // endregion

    // region View Model

    private fun initViewModelObservers() {
        // Results come from loadTransaction, which onEditReceiptLabel and claim help start.
        collectOnStarted(historyViewModel.transactionResult, ::handleTransactionResult)
        // CPS state changes reach onCPSUIStateChanged, which runs the payment-source checks above.
        observe(receiptViewModel.getCpsUIStateLiveData(), ::onCPSUIStateChanged)
    }

    // endregion

    // region Navigation

    public fun onMoreFilterClick() {
        (historyViewModel.uiState.value as? HistoryUIState.Success)
            ?.let { uiState ->
                navigator.historyNavigator.navigateToHistoryFilters(
                    activity = this,
                    historyFilters = uiState.historySubUIState.historyFilters,
                    lydiaCards = uiState.historySubUIState.allLydiaCards,
                    minDate = uiState.historySubUIState.allAccounts.filterIsInstance<MainAccount>().firstOrNull()?.createdAt ?: LocalDateTime.now(),
                ) { intent ->
                    val historyFilters = intent.let { intent ->
                        val intentKey = app.strings.O.a(23552)
                        // Same API-level split as for the launch params, here for the filters
                        // returned by the filter screen.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(intentKey, HistoryFilters::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>(intentKey) as? HistoryFilters
                        }
                    }

                    // When the returned intent carries no HistoryFilters, the filters stay
                    // unchanged and no launched search is tracked.
                    if (historyFilters != null) {
                        historyViewModel.updateFilters(historyFilters)
                        historyAdvancedSearchTracker.trackAdvancedFiltersLaunched(
                            AdvancedSearchTransactionLaunchedTrackingParams.fromFilters(
                                filters = historyFilters,
                                historyAdvancedSearchReason = initialParams.historyUIType.toAdvancedSearchReason(),
                            ),
                        )
                    }
                }
                // Logged right after asking the navigator to open the filter screen, whatever that
                // screen later returns; nothing happens at all unless the list is in its Success
                // state.
                historyAdvancedSearchTracker.trackFiltersClicked(
                    initialParams.historyUIType.toAdvancedSearchReason(),
                )
            }
    }

    /**
     * Loads the full transaction of this receipt; the result arrives through transactionResult
     * and, on success, handleTransactionResult closes the screen returning its JSON.
     */
    public fun onEditReceiptLabel(receiptViewItem: ReceiptViewItem) {
        historyViewModel.loadTransaction(
            id = receiptViewItem.receipt.id,
            source = receiptViewItem.receipt.source,
        )
    }

    private fun onReceiptEvent(receiptEvent: ReceiptEvent) {
        // Only picture clicks and souvenir edits are handled here; other receipt events are
        // ignored.
        when (receiptEvent) {
            is ReceiptEvent.ClickOnPicture -> showPicture(
                pictureType = receiptEvent.pictureType,
                receiptViewItem = receiptEvent.receiptViewItem,
                receiptAttachmentType = receiptEvent.receiptAttachmentType,
            )
            is ReceiptEvent.EditSouvenirPicture -> onEditSouvenirPictureSelected(
                receiptViewItem = receiptEvent.receiptViewItem,
            )
            else -> Unit
        }
    }

    public fun onEditReceiptAttachmentSelected(
        receiptViewItem: ReceiptViewItem,
        receiptAttachmentType: ReceiptAttachmentType,
    ) {
        // PDFs come from a file picker, and a failure there shows the add-attachment error; every
        // other attachment type goes through the picture bottom sheet. Both paths save as a
        // RECEIPT picture with the given attachment type.
        if (receiptAttachmentType == ReceiptAttachmentType.PDF) {
            historyNavigator.selectReceiptPdf(
                baseActivity = this,
                onPDFSelected = { file ->
                    saveEditedPicture(
                        pictureType = PictureType.RECEIPT,
                        picture = file,
                        pictureOrigin = HistoryNavigator.PictureOrigin.MediaFiles,
                        receiptViewItem = receiptViewItem,
                        receiptAttachmentType = receiptAttachmentType,
                    )
                },
                onError = {
                    receiptViewModel.showAddAttachmentError()
                },
            )
        } else {
            historyNavigator.showAddPictureBottomSheet(
                context = this,
                type = PictureType.RECEIPT,
                onPicture = { type, file, origin ->
                    saveEditedPicture(type, file, origin, receiptViewItem, receiptAttachmentType)
                },
            )
        }
    }

    private fun onEditSouvenirPictureSelected(receiptViewItem: ReceiptViewItem) {
        // A souvenir is always saved as a PICTURE attachment, whatever source the user chose in
        // the sheet.
        historyNavigator.showAddPictureBottomSheet(
            context = this,
            type = PictureType.SOUVENIR,
            onPicture = { type, file, origin ->
                saveEditedPicture(
                    pictureType = type,
                    picture = file,
                    pictureOrigin = origin,
                    receiptViewItem = receiptViewItem,
                    receiptAttachmentType = ReceiptAttachmentType.PICTURE,
                )
            },
        )
    }

    public fun showPicture(
        pictureType: PictureType,
        receiptViewItem: ReceiptViewItem,
        receiptAttachmentType: ReceiptAttachmentType,
    ) {
        // Nothing opens when the receipt has no souvenir name or no local attachment. Receipt
        // pictures open full screen, while receipt PDFs are opened by the view model.
        when (pictureType) {
            PictureType.SOUVENIR -> {
                // Deleting the souvenir from the full-screen view removes it through the view
                // model, with the deleted flag passed on as shared.
                receiptViewItem.getPictureName()?.let { pictureName ->
                    showReceiptFile(
                        item = receiptViewItem,
                        activity = this,
                        pictureType = pictureType,
                        attachmentType = receiptAttachmentType,
                        name = pictureName,
                        callback = { pictureDeleted ->
                            receiptViewModel.removeSouvenirPicture(
                                source = initialParams.historyDataParams.historySource?.typeString
                                    ?: receiptViewItem.receipt.source,
                                shared = pictureDeleted,
                                receiptId = receiptViewItem.receipt.id,
                            )
                        },
                    )
                }
            }
            PictureType.RECEIPT -> {
                // Removal of a receipt picture passes the launch history source as is, without the
                // receipt-source fallback used for souvenirs.
                receiptViewItem.getLocalReceiptAttachment()?.let { localReceiptAttachment ->
                    when (receiptAttachmentType) {
                        ReceiptAttachmentType.PICTURE -> showReceiptFile(
                            item = receiptViewItem,
                            activity = this,
                            pictureType = pictureType,
                            attachmentType = receiptAttachmentType,
                            name = localReceiptAttachment.path,
                            callback = { deleted ->
                                receiptViewModel.removeReceiptAttachment(
                                    source = initialParams.historyDataParams.historySource?.typeString,
                                    shared = deleted,
                                )
                            },
                        )
                        ReceiptAttachmentType.PDF -> receiptViewModel.openReceiptAttachmentPDF(localReceiptAttachment)
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }
    }

    private fun showReceiptFile(
        item: ReceiptViewItem,
        activity: HistoryActivity,
        name: String,
        pictureType: PictureType,
        attachmentType: ReceiptAttachmentType,
        callback: (Boolean) -> Unit,
    ) {
        // The displayed name is used as the picture URL; a replacement chosen there is saved under
        // this picture's type and attachment type, and a deletion calls back with its Boolean.
        historyNavigator.navigateToFullScreenPicture(
            context = activity,
            pictureUrl = name,
            historyId = item.receipt.id,
            transactionRefId = item.receipt.refId,
            transactionType = item.receipt.historySource,
            type = pictureType,
            onUpdatePicture = { _, file, origin ->
                // The edited file keeps the picture type of the displayed picture
                saveEditedPicture(
                    pictureType = pictureType,
                    picture = file,
                    pictureOrigin = origin,
                    receiptViewItem = item,
                    receiptAttachmentType = attachmentType,
                )
            },
            onDeletePicture = { _, pictureDeleted ->
                callback.invoke(pictureDeleted)
            },
        )
    }

    private fun saveEditedPicture(
        pictureType: PictureType,
        picture: File,
        pictureOrigin: HistoryNavigator.PictureOrigin,
        receiptViewItem: ReceiptViewItem,
        receiptAttachmentType: ReceiptAttachmentType,
    ) {
        // The source is the launch params' history source when set, otherwise the receipt's own; a
        // history launched with no historySource saves under receipt.source. Picture types other
        // than SOUVENIR and RECEIPT are dropped.
        when (pictureType) {
            PictureType.SOUVENIR -> {
                receiptViewModel.updateSouvenirPicture(
                    file = picture,
                    source = initialParams.historyDataParams.historySource?.typeString
                        ?: receiptViewItem.receipt.source,
                    receiptId = receiptViewItem.receipt.id,
                    sourceType = SourceType.fromPictureOrigin(pictureOrigin),
                )
            }
            PictureType.RECEIPT -> {
                receiptViewModel.updateReceiptAttachment(
                    file = picture,
                    source = initialParams.historyDataParams.historySource?.typeString
                        ?: receiptViewItem.receipt.source,
                    receiptId = receiptViewItem.receipt.id,
                    sourceType = SourceType.fromPictureOrigin(pictureOrigin),
                    receiptAttachmentType = receiptAttachmentType,
                )
            }
            else -> Unit
        }
    }

    // endregion

    private fun handleTransactionResult(result: Result<Transaction>) {
        // Success finishes with the transaction's normalized JSON, Loading shows the progress
        // dialog, Error dismisses it and shows the default error dialog, and any other result is
        // ignored.
        when (result) {
            is Result.Success<Transaction> -> {
                val intent = Intent().apply {
                    putExtra("HELP_BOT_HISTORY_ITEM_JSON_PARAM", result.data.normalizedJson)
                }
                finishWithResultOk(intent)
            }
            Result.Loading -> showProgressDialog()
            is Result.Error -> {
                dismissProgressDialog()
                showDefaultErrorDialog()
            }
            else -> Unit
        }
    }

    /**
     * Called only on a first creation, so each launch logs one open event.
     */
    private fun trackHistoryUiType(uiType: HistoryParams.HistoryUIType) {
        historyAdvancedSearchTracker.trackTransactionHistoryOpened(
            uiType.toAdvancedSearchReason(),
        )
    }

    public fun trackTransactionAmount(amount: String) {
        // Sends the amount as given, unformatted, as the transaction-amount property of an event
        // through the TrackingManager instance for this context.
        TrackingManager.getInstance(this)
            .trackEvent(
                name = app.strings.O.a(15220),
                property = "transaction-amount",
                value = amount,
            )
    }

}
