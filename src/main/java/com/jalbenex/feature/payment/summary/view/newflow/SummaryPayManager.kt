/*
 * Runs the pay-or-request summary screen for its host activity by turning the
 * SummaryPaymentViewModel's streams into navigation, popups, confirm button resets and completion.
 * It listens to the summary layout's callbacks and observes six view model streams: payment, bank
 * payment, summary events, savings, picture and pending-transaction state. The observers are
 * registered at construction, but summaryLayout stays null until setUp runs, so layout updates
 * before then are skipped. Successful outcomes converge on completePayment, which requests a sync,
 * posts events, fills the result Intent and may finish the activity. Recipients are chosen in a
 * RecipientsPickerActivity started for an inline result, and the picked recipient is handed back
 * to the view model.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.finishWithKycResult
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.post
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.showDarkToast
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.bankconnect.model.BankPaymentState
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.home.SendPaymentConfirmationToastEvent
import com.jalbenex.feature.home.history.viewmodel.HistoryState
import com.jalbenex.feature.iban.event.IbanPromotionEvent
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.model.RemuneratedSavingsState
import com.jalbenex.feature.payment.model.recipient.AccountRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.model.SyncExternalCardTransactionEvent
import com.jalbenex.feature.payment.summary.view.SummaryPaymentViewModel
import com.jalbenex.feature.payment.summary.view.SummaryViewModel
import com.jalbenex.feature.payment.summary.view.layout.recipient.SummaryRecipientLayoutContainer
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.topup.ui.TopUpNavigator
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import app.strings.O
import java.io.IOException
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

/**
 * One instance per activity, resolving the same activity-scoped view model the activity itself
 * uses.
 */
@ActivityScoped
class SummaryPayManager @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigator: Navigator,
    private val cvvHelper: CvvHelper,
    private val paymentTracker: PaymentTracker,
    private val paymentErrorPopupBuilder: PaymentErrorPopupBuilder,
    private val featureSynchronizer: FeatureSynchronizer,
    private val topUpTracker: TopUpTracker,
    private val topUpNavigator: TopUpNavigator,
    private val appConfig: AppConfig
) : SummaryRecipientLayoutContainer.Listener,
    BasePayRequestSummaryLayout.Listener {

    /**
     * The injected activity context is cast on first use, which happens in init; a context that is
     * not a BaseActivity throws ClassCastException there.
     */
    private val activity: BaseActivity by lazy { context as BaseActivity }
    /**
     * Delegated to the activity's viewModels(), so this class and the activity share one
     * SummaryPaymentViewModel instance.
     */
    private val viewModel: SummaryPaymentViewModel by activity.viewModels()

    /**
     * Set only by setUp; every use goes through a safe call, so events arriving earlier affect
     * only the view model and navigation.
     */
    private var summaryLayout: PaySummaryLayout? = null

    /**
     * Copied from redirectToTopUpWhenSelectingUserAccount in setUp; in onConfirm it enables the
     * top-up redirect for some account recipients.
     */
    private var isFromTransferFlow = false
    /**
     * Chip selection forwarded to the recipient picker as PARAM_SELECT_LIST; stays CONTACT if
     * setUp never runs.
     */
    private var recipientPickerChips = RecipientsPickerActivity.RecipientPickerChips.CONTACT
    /**
     * Derived from the params' payment type in setUp and sent to the picker as
     * PARAM_TRANSACTION_TYPE.
     */
    private var transactionType = TransactionType.PAYMENT
    /**
     * Screen-wide switch that completePayment combines with its own per-call flag; both must be
     * true for any confirmation to appear.
     */
    private var displayConfirmationToast: Boolean = true

    /**
     * observeEvents uses the activity as lifecycle owner, so these handlers can fire before setUp
     * has attached a layout.
     */
    init {
        activity.observeEvents(viewModel.paymentState2, ::onPaymentState)
        activity.observeEvents(viewModel.getPaymentState(), ::onBankPaymentState)
        activity.observeEvents(viewModel.events, ::onSummaryEvents)
        activity.observeEvents(viewModel.remuneratedSavingsState, ::onRemuneratedSavingState)
        activity.observeEvents(viewModel.historyStateEvents, ::onPictureState)
        activity.observeEvents(viewModel.successEvent, ::onLastTransactionPendingState)
    }

    /**
     * Common end of every successful payment: it patches the history amount, requests a sync,
     * posts events, resets loading UI, tracks the payment, fills the result data, optionally
     * confirms, and optionally finishes with RESULT_OK.
     */
    private fun completePayment(
        data: Intent = Intent(),
        displayConfirmationToast: Boolean = true,
        finish: Boolean = true,
        historyRefId: String? = null,
        amount: Float? = null
    ) {
        // The amount is patched only when a history reference is known; a null amount is written
        // as 0f.
        if (historyRefId != null) {
            viewModel.updateHistoryItemAmount(
                historyRefId = historyRefId,
                amount = amount ?: 0f
            )
        }
        // Account and home history are re-synced so other screens reflect the new balance and
        // entry.
        featureSynchronizer.requestSync(
            SyncFeature.ACCOUNT,
            SyncFeature.HOME_HISTORY
        )
        post(SyncExternalCardTransactionEvent)
        summaryLayout?.resetConfirmButtonState()
        viewModel.trackPayment()
        // The account path shows a progress dialog instead of the button's loading state, so it is
        // dismissed here, the flag cleared and the account re-selected as payment source.
        if (viewModel.isAccountSelected) {
            activity.dismissProgressDialog()
            viewModel.isAccountSelected = false
            viewModel.account?.let { summaryLayout?.selectPaymentSource(it) }
        }
        // Only the first recipient is returned, even when several were selected.
        viewModel.state.value?.recipients?.firstOrNull()?.let {
            data.putExtra(EXTRA_PAID_RECIPIENT, it)
        }
        viewModel.state.value?.let {
            data.putExtra(EXTRA_PAID_AMOUNT, it.amount)
        }
        if (viewModel.isCreditCardToExternalRecipient()) {
            postSticky(IbanPromotionEvent())
        }
        // Example: the pending-state cancel path passes false, so no toast appears; a screen built
        // with displayConfirmationAfterPayment false suppresses it on every path.
        if (displayConfirmationToast && this.displayConfirmationToast) {
            // With remote confirmation enabled the toast is shown at once; otherwise a sticky
            // event is posted so a subscriber registered later still receives it.
            if (appConfig.isRemoteConfirmationEnabled()) {
                activity.showToastResId(R.string.remote_sent_title)
            } else {
                postSticky(SendPaymentConfirmationToastEvent)
            }
        }
        // Only here is the filled data Intent handed back to the caller.
        if (finish) {
            activity.finishWithResultOk(data)
        }
    }

    /**
     * Undoes whichever loading indicator the current path showed: the progress dialog for the
     * account path, the confirm button spinner otherwise.
     */
    private fun stopLoading() {
        if (viewModel.isAccountSelected) {
            viewModel.isAccountSelected = false
            activity.dismissProgressDialog()
        } else {
            summaryLayout?.showConfirmButtonIdle()
        }
    }

    /**
     * Fed by successEvent. True offers KYC or cancel, and cancel completes silently; false
     * completes with the toast. No branch finishes the activity here.
     */
    private fun onLastTransactionPendingState(isLastTransactionPendingState: Boolean) {
        if (isLastTransactionPendingState) {
            activity.navigator.topUpNavigator.navigateToKycOrCancel(
                activity,
                onUserChooseKYC = {
                    activity.navigator.kycNavigator.navigateToKyc(
                        activity,
                        KycInitTrackingParams(O.a(13053))
                    )
                },
                onCancel = {
                    completePayment(displayConfirmationToast = false, finish = false)
                }
            )
        } else {
            completePayment(finish = false)
        }
    }

    /**
     * Dispatches each payment outcome; error branches end by resetting the loading UI so the user
     * can retry.
     */
    private fun onPaymentState(state: PaymentState) {
        when (state) {
            is PaymentState.PayRequestSuccess,
            is PaymentState.PayWithCreditCardSuccess -> {
                // Only credit card success carries a history reference to patch.
                val historyRefId = when (state) {
                    is PaymentState.PayWithCreditCardSuccess -> state.historyRefId
                    else -> null
                }
                // Account top-up path: unverified members get a filterByAmount call with the
                // amount instead of completion, and verified members complete without finishing
                // the activity.
                if (viewModel.isAccountSelected) {
                    topUpTracker.trackPaymentMethodSelected("external_card")
                    if (viewModel.getMemberVerifiedState() != MemberVerifiedState.VERIFIED) {
                        viewModel.filterByAmount(viewModel.getAmount())
                    } else {
                        completePayment(
                            displayConfirmationToast = true,
                            finish = false,
                            historyRefId = historyRefId,
                            amount = viewModel.getAmount()
                        )
                    }
                } else {
                    // Regular path completes and finishes with RESULT_OK, patching the history
                    // with the summary amount.
                    val state = viewModel.state.value
                    completePayment(historyRefId = historyRefId, amount = state?.amount)
                }
            }
            is PaymentState.PaymentError -> {
                // Loading is reset for every error, but only IOException gets the timeout popup;
                // closing it runs completePayment without a toast and finishes the activity. Other
                // errors show nothing here.
                stopLoading()
                if (state.throwable is IOException) {
                    logError("Payment has timeout")
                    navigator.paymentNavigator.openPaymentTimeoutPopup(activity) {
                        completePayment(displayConfirmationToast = false, finish = true)
                    }
                }
            }
            is PaymentState.PayRequestNeedThreeDS -> handle3DS(state.holder)
            is PaymentState.PayRequestSuggestCreditCard -> {
                // Shows the message, title and link text carried by the state.
                activity.showDialogWithAction(
                    message = state.message,
                    title = state.title,
                    linkButtonText = state.info
                )
            }
            is PaymentState.PayRequestKO -> {
                // A structured error opens the custom popup; without one, a plain dialog is built
                // from errorName, title and info. Nothing is shown unless showErrorPopup is set.
                if (state.showErrorPopup) {
                    state.error?.let {
                        activity.openCustomPopUpError(it)
                    } ?: activity.showDialogWithAction(
                        message = state.errorName,
                        title = state.title,
                        linkButtonText = state.info
                    )
                }
                // The decline is tracked whether or not a popup was shown, with an empty code when
                // none is given.
                paymentTracker.trackPaymentDeclined(state.errorCode ?: "")
                stopLoading()
            }
            is PaymentState.PayRequestNeedCVV -> {
                // The progress dialog is dismissed first so the CVV prompt is not hidden behind
                // it.
                activity.dismissProgressDialog()
                cvvHelper.askForCvv(activity, state.source, true, onCvv = {
                    if (viewModel.isAccountSelected) {
                        activity.showProgressDialog()
                        viewModel.payWith3DS()
                    } else {
                        viewModel.isSubmittable()
                    }
                })
            }
            is PaymentState.PayWithCreditCardThreeDS -> {
                // Both the failure and the success callback call payWith3DS with the same
                // transaction id, so the view model decides the outcome.
                navigator.creditCardNavigator.navigateToThreeDS(
                    activity = activity,
                    url = state.url,
                    onFailed = { viewModel.payWith3DS(transactionId = state.transactionId) },
                    onSuccess = { viewModel.payWith3DS(transactionId = state.transactionId) }
                )
            }
            is PaymentState.PaymentDeclined -> {
                // The popup comes from the state's popup model; loading is then reset so the user
                // can change source.
                paymentErrorPopupBuilder.buildPopup(context, state.popup).show()
                stopLoading()
            }
            // These states need no UI reaction here.
            PaymentState.PayRedirectedToLWeb,
            PaymentState.PaymentInProgress -> {
            }
            is PaymentState.PayRequestRedirect -> TODO()
            is PaymentState.CheckLimit -> {
                // A refused limit check leaves the payment unsent and only resets the confirm
                // button.
                activity.checkLimitAndContinue(
                    state.params.type,
                    state.params.amount,
                    {
                        // Card-funded P2P transfers that are not already card top-ups need a
                        // second CARD_TOP_UP check. Example: a 50 P2P paid by card passes
                        // P2P_TRANSACTION 50, then CARD_TOP_UP 50, then processPayment(true). A
                        // null isPaymentCard or isCardTopUp skips the second check.
                        if (state.params.type == LimitType.P2P_TRANSACTION
                            && state.params.isPaymentCard == true
                            && state.params.isCardTopUp == false
                        ) {
                            activity.checkLimitAndContinue(
                                LimitType.CARD_TOP_UP,
                                state.params.amount,
                                {
                                    viewModel.processPayment(true)
                                },
                                {
                                    summaryLayout?.showConfirmButtonIdle()
                                }
                            )
                        } else {
                            viewModel.processPayment(true)
                        }
                    },
                    {
                        summaryLayout?.showConfirmButtonIdle()
                    }
                )
            }
            PaymentState.PayRequestRedirectedToLWeb -> {
            }
        }
    }

    /**
     * The layout always gets the file and reference, even when null, which clears the picture.
     */
    private fun onPictureState(pictureStateEvent: HistoryState) {
        summaryLayout?.setSouvenirPicture(pictureStateEvent.file, pictureStateEvent.referenceId)
        // A non-null file shows the progress dialog and a null one dismisses it, so this stream
        // alone drives that dialog.
        if (pictureStateEvent.file != null) {
            activity.showCancellableProgressDialog(false)
        } else {
            activity.dismissProgressDialog()
        }
    }

    /**
     * Handles the two savings transfer results.
     */
    private fun onRemuneratedSavingState(remuneratedSavingsState: RemuneratedSavingsState) {
        when (remuneratedSavingsState) {
            // A failed transfer only resets the button so the user can retry.
            RemuneratedSavingsState.RemuneratedSavingsTransferError -> summaryLayout?.showConfirmButtonIdle()
            is RemuneratedSavingsState.RemuneratedSavingsTransferSuccess -> {
                // Completion runs without finishing, so the success popup can show first.
                completePayment(finish = false)
                navigator.paymentNavigator.openBankTransferSuccessPopup(
                    activity,
                    remuneratedSavingsState.recipient.displayName
                ) {
                    // Closing the popup finishes with finishWithCancel, so the data Intent filled
                    // by completePayment is not returned to the caller.
                    activity.finishWithCancel()
                }
            }
        }
    }

    /**
     * Maps one-off view model events to layout changes or bottom sheets.
     */
    private fun onSummaryEvents(summaryPaymentEvent: SummaryPaymentViewModel.SummaryPaymentEvent) {
        when (summaryPaymentEvent) {
            // ShakeReason and ShakeAmount each close the matching chooser on the layout.
            SummaryPaymentViewModel.SummaryPaymentEvent.ShakeReason -> summaryLayout?.hideInputChooser()
            SummaryPaymentViewModel.SummaryPaymentEvent.OpenPaymentSourceBottomSheet -> {
                // The tracked error and the insufficient-funds label are the only reaction; no
                // bottom sheet is opened here.
                topUpTracker.trackError("summary_view")
                summaryLayout?.setInsufficientLabelVisible(true)
            }
            SummaryPaymentViewModel.SummaryPaymentEvent.ShakeAmount -> summaryLayout?.hideAmountChooser()
            is SummaryPaymentViewModel.SummaryPaymentEvent.ConfirmInputIbanRecipient -> navigator.paymentNavigator.openSummaryTransferToManualIbanBottomSheet(
                activity = activity,
                summaryState = summaryPaymentEvent.summaryState,
                onConfirmed = {
                    viewModel.markInputIbanConfirmed()
                    summaryLayout?.confirmButton?.performClick()
                },
                onEdit = { summaryLayout?.resetRecipients() }
            )
            is SummaryPaymentViewModel.SummaryPaymentEvent.LydiaToIbanGreaterThan10K -> navigator.paymentNavigator
                .navigateToLydiaToIbanGreater10KHelpBottomSheet(
                    activity
                )
        }
    }

    /**
     * Does nothing when the view model has no state yet; the amount falls back to 0f without a
     * layout.
     */
    fun openPaymentDetails() {
        viewModel.state.value?.let { state ->
            // A new transfer summary, prefilled with the current amount and emitting account.
            navigator.paymentNavigator.navigateToPayOrRequest(
                context = activity,
                summaryPayParams = SummaryPayParams(
                    initialAmount = summaryLayout?.currentAmount ?: 0f,
                    initialEmitter = PaymentSourceComponent.PaymentSourceToPreSelect(
                        type = state.paymentSource?.meansType?.code,
                        id = state.paymentSource?.label,
                        amountFallback = null,
                    ),
                ),
            )
        }
    }

    /**
     * Must be called once per screen before layout-dependent events matter. It stores the layout
     * first, then copies the params into the fields read by onConfirm and completePayment.
     */
    fun setUp(paySummaryLayout: PaySummaryLayout, summaryPayParams: SummaryPayParams) {
        this.summaryLayout = paySummaryLayout
        paySummaryLayout.setUp(summaryPayParams, viewModel, paySummaryLayout.confirmButton)
        paySummaryLayout.listener = this
        recipientPickerChips = summaryPayParams.recipientPickerChipsSelected
        isFromTransferFlow = summaryPayParams.redirectToTopUpWhenSelectingUserAccount
        transactionType = summaryPayParams.paymentType.toTransactionType()
        displayConfirmationToast = summaryPayParams.displayConfirmationAfterPayment
        // The recipient picker auto-opens once, on the first state that has a payment source.
        // Example: a null source is skipped, a non-null one calls onConfirm and clears firstTime.
        // The observer stays registered but does nothing afterwards.
        if (summaryPayParams.openRecipientPicker) {
            var firstTime = true
            viewModel.state.observe(activity, Observer {
                if (firstTime && viewModel.state.value?.paymentSource != null) {
                    onConfirm()
                    firstTime = false
                }
            })
        }
    }

    /**
     * Only the CARD_TOP_UP limit is checked. When it passes, progress is shown, the account is
     * selected and payWith3DS starts; no refusal callback is given, so a refusal leaves the UI
     * untouched.
     */
    fun startAutomaticTopUp(account: LydiaAccount, amount: Float, paymentSource: PaymentSource) {
        activity.checkLimitAndContinue(
            LimitType.CARD_TOP_UP,
            amount,
            {
                activity.showProgressDialog()
                viewModel.selectAccount(account, amount, paymentSource)
                viewModel.payWith3DS()
            }
        )

    }

    /**
     * Delegates the CVV prompt for the chosen source to cvvHelper, passing the caller's callbacks
     * through.
     */
    override fun onPaymentSourceSelected(
        paymentSource: PaymentSource,
        onError: () -> Unit,
        onCvv: (String) -> Unit
    ) {
        cvvHelper.askForCvv(
            activity = activity,
            paymentSource = paymentSource,
            onError = onError,
            onCvv = onCvv
        )
    }

    /**
     * Opens the recipient picker and applies the recipient picked there
     */
    override fun onConfirm() {
        // Without a summary state there is nothing to describe to the picker, so it returns
        // silently.
        val summaryState = viewModel.state.value ?: return
        // The picker receives the current amount, with 0f when no layout, plus the emitter label
        // and means code so it can filter recipients.
        val intent = AnkoInternals.createIntent(
            activity,
            RecipientsPickerActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "PARAM_TRANSACTION_TYPE" to transactionType,
                "PARAM_AMOUNT" to (summaryLayout?.currentAmount ?: 0f),
                "PARAM_RETURN_AS_RESULT" to true,
                "PARAM_SELECT_LIST" to recipientPickerChips,
                "PARAM_EMITTER_ID" to summaryState.paymentSource?.label,
                "PARAM_EMITTER_TYPE" to summaryState.paymentSource?.meansType?.code,
                "IS_FROM_TRANSFER_FLOW" to true,
                "PARAM_PAYMENT_SOURCE_BANK_ACCOUNT" to (viewModel.state.value?.paymentSource is BankAccount)
            )
        )
        // The inline result library delivers the picker result to this listener without the
        // activity's onActivityResult.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(intent, null),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // Results other than RESULT_OK leave the summary unchanged.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        val recipient = if (data != null) {
                            val key = O.a(2754)
                            // From API 33 the typed getParcelableExtra is used; older versions
                            // read an untyped Parcelable and cast it with as?, so a wrong type
                            // gives null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra(key, Recipient::class.java)
                            } else {
                                data.getParcelableExtra<Parcelable>(key) as? Recipient
                            }
                        } else {
                            null
                        }
                        if (recipient != null) {
                            // The top-up redirect needs all four: transfer-flow params, an account
                            // recipient, a LydiaAccount, and not a SavingAccount.
                            if (isFromTransferFlow && recipient is AccountRecipient && recipient.account is LydiaAccount && recipient.account !is SavingAccount) {
                                // Finds the contributor whose id equals requestId parsed as Long.
                                // A null or non-numeric requestId matches nothing, and the
                                // recipient is then set normally. Example: requestId "42" matches
                                // contributor 42 and opens the top-up screen, whose callback
                                // finishes this activity.
                                val contributors =
                                    (recipient.account as LydiaAccount).contributors.firstOrNull { it.id == viewModel.state.value?.requestId?.toLongOrNull() }
                                if (contributors != null) {
                                    topUpNavigator.navigateToTopUpLydiaAccount(
                                        context = activity,
                                        amount = summaryLayout?.currentAmount ?: 0f,
                                        account = (recipient.account as LydiaAccount),
                                        trackingReason = "recipient_selector"
                                    ) {
                                        activity.finish()
                                    }
                                } else viewModel.onRecipientSet(recipient)
                            } else {
                                viewModel.onRecipientSet(recipient)
                            }
                        } else if (data?.getBooleanExtra("RESULT_DONATION", false) == true) {
                            activity.finish()
                        }
                    }
                }

                override fun onFailed(result: Result?) {
                }
            }
        )
    }

    override fun onAddRecipient() {
    }

    /**
     * Souvenirs are loaded first; without a history id a new picture is picked, otherwise that id
     * opens the update screen. Either picked path is uploaded as the souvenir.
     */
    override fun onEditSouvenirPicture() {
        viewModel.loadPaymentSouvenirs()
        if (viewModel.getFromHistoryId() == null) {
            navigator.historyNavigator.navigatePictureSelection(context) { path, _ ->
                viewModel.uploadFileAsSouvenirPicture(path)
            }
        } else {
            navigator.historyNavigator.navigateToPictureUpdate(
                context = context,
                pictureUrl = viewModel.getFromHistoryId()!!,
                onUpdatePicture = { path, _ ->
                    viewModel.uploadFileAsSouvenirPicture(path)
                },
                onDeletePicture = {
                    // The picture is not sent yet, so removing it only clears it from the summary.
                    summaryLayout?.setSouvenirPicture(null, null)
                }
            )
        }
    }

    /**
     * The list is ignored and the picker is reopened, so selection always goes through onConfirm.
     */
    override fun onRecipientsSelected(recipients: List<Recipient>) {
        onConfirm()
    }

    /**
     * Passes false as the second argument of onRecipientSet, unlike the picker result path.
     */
    override fun onRecipientChanged(recipient: Recipient) {
        viewModel.onRecipientSet(recipient, false)
    }

    /**
     * Clears the view model's transactions when the screen is cancelled.
     */
    fun onCancelled() {
        viewModel.clearTransactions()
    }

    /**
     * Single limit check: passing sends the payment with processPayment(true), and refusal resets
     * the button.
     */
    fun checkLimits(limitParams: CheckLimits.Params) {
        activity.checkLimitAndContinue(limitParams.type, limitParams.amount, {
            viewModel.processPayment(true)
        }, {
            summaryLayout?.showConfirmButtonIdle()
        })
    }

    /**
     * Validation success retries payWith3DS with the holder the validation returns; failure resets
     * the button.
     */
    fun handle3DS(pay3DSHolder: Pay3DSHolder) {
        navigator.paymentNavigator.validate3DS(activity, pay3DSHolder,
            onSuccess = { viewModel.payWith3DS(pay3DSHolder = it) },
            failureCallback = {
                summaryLayout?.showConfirmButtonIdle()
            })
    }

    /**
     * Completes without finishing, then closing the success screen finishes with finishWithCancel,
     * as in the savings transfer path.
     */
    fun handleBankTransferSuccess(bankPaymentState: BankPaymentState.BankTransferSuccess) {
        completePayment(finish = false)
        navigator.paymentNavigator.showBankTransferSuccess(activity, bankPaymentState) {
            activity.finishWithCancel()
        }
    }

    /**
     * A successful bank redirect hands the state back to the view model; an error resets the
     * button and shows a generic bank connect error dialog.
     */
    private fun navigateToTinkPay(openTinkPay: BankPaymentState.OpenTinkPay) {
        navigator.bankConnectNavigator.navigateToTink(activity, openTinkPay.url,
            onSuccess = {
                viewModel.handleOpenTinkPay(openTinkPay)
            }, onError = {
                summaryLayout?.showConfirmButtonIdle()
                activity.showDialogWithAction(
                    message = activity.getString(R.string.bank_connect_tink_payment_error_popup_desc)
                )
            })
    }

    /**
     * Most error branches reset the confirm button, but NeedBankReconnect and NeedRemediation
     * leave it as is.
     */
    private fun onBankPaymentState(state: BankPaymentState) {
        when (state) {
            is BankPaymentState.OpenTinkPay -> if (state.showSubAccountPopup) {
                navigator.paymentNavigator.openTinkSubAccountPopup(activity, onConfirmed = {
                    navigateToTinkPay(state)
                }, onCancelled = {
                    summaryLayout?.showConfirmButtonIdle()
                })
            } else {
                navigateToTinkPay(state)
            }
            is BankPaymentState.RequirementSuccess -> if (state.requirements.fees.instant > 0) {
                navigator.paymentNavigator.openInstantTransferFeesPopup(activity, state.requirements.fees.instant, {
                    viewModel.setInstantTransfer(it)
                }, {
                    summaryLayout?.showConfirmButtonIdle()
                })
            } else {
                viewModel.setInstantTransfer(true)
            }
            is BankPaymentState.RequirementError -> {
                // A null or empty error message falls back to error_default.
                summaryLayout?.darkToast?.showDarkToast(
                    state.error.message.orEmpty().ifEmpty {
                        activity.getString(R.string.error_default)
                    }, 1
                )
                summaryLayout?.showConfirmButtonIdle()
            }
            is BankPaymentState.NeedToKycError -> {
                // The KYC popup's action finishes with finishWithKycResult, leaving KYC to the
                // caller.
                summaryLayout?.showConfirmButtonIdle()
                navigator.paymentNavigator.openNeedToKycForPISPopup(activity, "pis_to_lydia_account") {
                    activity.finishWithKycResult()
                }
            }
            is BankPaymentState.BankPaymentError -> {
                // Same popup choice as PayRequestKO, but without a showErrorPopup condition.
                state.error?.let { activity.openCustomPopUpError(it) } ?: activity.showDialogWithAction(
                    state.errorMessage,
                    state.moreInfosTitle,
                    state.moreInfos
                )
                summaryLayout?.showConfirmButtonIdle()
            }
            is BankPaymentState.BankTransferSuccess -> handleBankTransferSuccess(state)
            is BankPaymentState.CheckLimit -> checkLimits(state.params)
            is BankPaymentState.NeedBankReconnect -> navigator.bankConnectNavigator.navigateToBankReconnect(
                activity,
                state.bankAccount
            ) {
                summaryLayout?.refreshPaymentSource()
            }
            is BankPaymentState.OpenCustomPopupGBPWithdrawal -> {
                navigator.paymentNavigator.openCustomPopupGBPWithdrawal(activity, state.member)
                summaryLayout?.showConfirmButtonIdle()
            }
            is BankPaymentState.AccountOwnerShouldCreateDedicatedIban -> {
                navigator.accountNavigator.showAccountDedicatedIbanError(activity, state.account, R.string.account_dedicated_iban_cannot_create)
                summaryLayout?.showConfirmButtonIdle()
            }
            is BankPaymentState.BeneficiaryIbanIsSanctioned -> {
                navigator.ibanNavigator.navigateToIbanOnboarding(activity)
                summaryLayout?.showConfirmButtonIdle()
            }
            is BankPaymentState.NeedRemediation -> navigator.ibanNavigator.showIbanSaveErrorPopup(activity)
            // PayToBank retries with IBAN v1 itself, so this state is not expected here.
            is BankPaymentState.TryIbanV1Fallback -> summaryLayout?.showConfirmButtonIdle()
        }
    }

    /**
     * Result extra keys under which completePayment returns the paid recipient and amount.
     */
    companion object {
        const val EXTRA_PAID_RECIPIENT: String = "RESULT_PAID_RECIPIENT"
        const val EXTRA_PAID_AMOUNT: String = "RESULT_PAID_AMOUNT"
    }
}
