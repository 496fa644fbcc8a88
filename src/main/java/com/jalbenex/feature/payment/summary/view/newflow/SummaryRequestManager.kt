/*
 * Drives the request-money summary screen. It binds a RequestSummaryLayout to the activity's
 * SummaryViewRequestViewModelV2 and acts as that layout's listener. It also opens
 * RecipientsPickerActivity in single-recipient or list-editing mode. Picker results flow back
 * through handleActivityResult into the view model. Request-state changes and summary events from
 * the view model then drive the error popups, the sticky confirmation events and finishing the
 * activity. Layout updates triggered by those events are skipped until setUp has stored a layout.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.Navigator
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.overlay.OverlayHoleView
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.home.SendRequestConfirmationToastEvent
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.model.RecipientListWrapper
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestViewModelV2
import com.jalbenex.feature.pendingtransfer.model.RequestState
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.splitthebill.view.SplitTheBillWebViewActivity
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Scoped to the activity, and the injected context must be a BaseActivity because it is cast to
 * one.
 */
@ActivityScoped
class SummaryRequestManager @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigator: Navigator,
    private val featureSynchronizer: FeatureSynchronizer
) : BasePayRequestSummaryLayout.Listener {
    /**
     * Assigned in setUp. While it is null, every requestSummaryLayout?. call in the event handlers
     * does nothing.
     */
    var requestSummaryLayout: RequestSummaryLayout? = null

    /**
     * The viewModels delegate below reads this during construction, so the cast runs immediately
     * and throws ClassCastException if the context is not a BaseActivity.
     */
    private val activity by lazy { context as BaseActivity }
    /**
     * The view model lives in the activity's ViewModelStore. The instance handed to the layout in
     * setUp is therefore the same one observed here.
     */
    private val viewModel by activity.viewModels<SummaryViewRequestViewModelV2>()

    /**
     * The subscriptions use the activity as lifecycle owner and are registered at construction,
     * before setUp runs.
     */
    init {
        activity.observeEvents(viewModel.requestState, ::onRequestState)
        activity.observeEvents(viewModel.events, ::onSummaryEvent)
    }

    /**
     * Payment sources play no part in this request flow, and neither callback is invoked.
     */
    override fun onPaymentSourceSelected(
        paymentSource: PaymentSource,
        onError: () -> Unit,
        onCvvValidated: (cvv: String) -> Unit
    ) = Unit

    /**
     * Confirming goes through the single-recipient picker, which receives a snapshot of the
     * current summary state.
     */
    override fun onConfirm() {
        pickSingleRecipient()
    }

    /**
     * More than one recipient switches to list editing, so a list of 3 goes to
     * editMultipleRecipient. A list of 1, or an empty list, opens the single picker.
     */
    override fun onRecipientsSelected(recipients: List<Recipient>) {
        if (recipients.size > 1) {
            editMultipleRecipient(recipients)
        } else {
            pickSingleRecipient()
        }
    }

    /**
     * Marks the amount as edited, then opens the list editor with the current recipients. If the
     * state has no value yet, it uses an empty list.
     */
    override fun onAddRecipient() {
        viewModel.markAmountEdited()
        editMultipleRecipient(viewModel.state.value?.recipients.orEmpty())
    }

    override fun onEditSouvenirPicture() = Unit

    override fun onRecipientChanged(recipient: Recipient) = Unit

    /**
     * Does nothing when the state or its transactionType is null. The picker opens in add mode
     * with the current list wrapped with fromLongClick set to false.
     */
    private fun editMultipleRecipient(
        recipients: List<Recipient>
    ) {
        viewModel.state.value?.transactionType?.let {
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    AnkoInternals.createIntent(
                        activity,
                        RecipientsPickerActivity::class.java,
                        // Arguments
                        arrayOf<Pair<String, Any?>>(
                            "PARAM_TRANSACTION_TYPE" to it,
                            "PARAM_ADD_RECIPIENT" to true,
                            "IS_FROM_TRANSFER_FLOW" to true,
                            "PARAM_RECIPIENT_LIST" to RecipientListWrapper(recipients, false),
                            "PARAM_RETURN_AS_RESULT" to true
                        )
                    ),
                    null
                ),
                object : ActivityResultListener {
                    override fun onSuccess(result: Result?) {
                        // Only RESULT_OK results reach the view model, so a cancelled picker
                        // leaves the recipients unchanged.
                        if (result?.resultCode == Activity.RESULT_OK) {
                            handleActivityResult(result.data)
                        } else {
                            result?.data
                        }
                    }

                    override fun onFailed(result: Result?) {
                        result?.data
                    }
                }
            )
        }
    }

    //region Request state handling
    private fun onRequestState(newState: RequestState) {
        // Only Failed and Succeed affect the UI, and every other state is ignored.
        when (newState) {
            is RequestState.Failed -> {
                // Re-enables the confirm button so the user can retry.
                requestSummaryLayout?.showConfirmButtonIdle()
                // With exactly one error, its message is shown alone. Otherwise the generic
                // description comes first, followed by one bold "name: message" entry per
                // recipient, separated by blank lines. The normalized id is used when displayName
                // is empty. For two errors the result is "description<br><br><b>A</b>:
                // m1<br><br><b>id</b>: m2".
                val errorMessage =
                    if (newState.errorList.size == 1) newState.errorList.first().errorMessage else activity.getString(
                        R.string.summary_view_request_full_error_description
                    ) + "<br><br>" +
                            newState.errorList.joinToString("<br><br>") { (recipient, message) -> "<b>${recipient.displayName.ifEmpty { recipient.getNormalizedId() }}</b>: $message" }
                val popup = LydiaPopup.create(activity, null)
                popup.addDrawable(R.drawable.popup_icon_alert)
                popup.addItem(
                    object : LydiaDialogItem.Custom(com.jalbenex.monolith.R.layout.popup_request_error_description) {
                        // The message contains HTML tags, so it is parsed with Html.fromHtml
                        // instead of being set as plain text.
                        override fun onBindView(rootView: View?) {
                            (rootView!! as TextView).text = Html.fromHtml(errorMessage)
                        }
                    }
                )
                popup.addButton(StringOrRes.of(R.string.ok))
                val act = activity.getAppCompatActivity()
                // The popup is skipped when the activity is finishing or the popup is already
                // showing. A null AppCompatActivity does not block showing it.
                if (act?.isFinishing != true && !popup.isShowing()) {
                    popup.show()
                }
            }

            is RequestState.Succeed -> {
                requestSummaryLayout?.resetConfirmButtonState()
                // An empty error list means full success. The keyboard is hidden, pending-transfer
                // sync is reset, the toast and in-app review events are posted sticky, and the
                // activity closes.
                if (newState.errorList.isEmpty()) {
                    KeyboardUtil.hideKeyboard(activity)
                    featureSynchronizer.resetFeature(SyncFeature.PENDING_TRANSFER)
                    postSticky(SendRequestConfirmationToastEvent)
                    postSticky(InAppReviewEvent())
                    activity.finishWithCancel()
                } else {
                    // Partial success always starts with the partial description, even when only
                    // one recipient failed. The entries use the same per-recipient format as the
                    // failure case.
                    val errorMessage =
                        activity.getString(R.string.summary_view_request_partial_error_description) + "<br><br>" +
                                newState.errorList.joinToString("<br><br>") { (recipient, message) -> "<b>${recipient.displayName.ifEmpty { recipient.getNormalizedId() }}</b>: $message" }
                    val popup = LydiaPopup.create(activity, null)
                    // The popup cannot be dismissed, so the OK button below, which also finishes
                    // the activity, is the only way out.
                    popup.dismissible = false
                    popup.addDrawable(R.drawable.popup_icon_alert)
                    popup.addItem(
                        object :
                            LydiaDialogItem.Custom(com.jalbenex.monolith.R.layout.popup_request_error_description) {
                            override fun onBindView(rootView: View?) {
                                (rootView!! as TextView).text = Html.fromHtml(errorMessage)
                            }
                        }
                    )
                    // A custom Button item is used instead of addButton so that the click can both
                    // dismiss the popup and finish the activity.
                    popup.addItem(
                        LydiaDialogItem.Button(
                            StringOrRes.of(R.string.ok).resolve(popup.context),
                            false,
                            17,
                            false
                        ).setOnClick {
                            popup.dismiss()
                            activity.finishWithCancel()
                        }
                    )
                    val act = activity.getAppCompatActivity()
                    if (act?.isFinishing != true && !popup.isShowing()) {
                        popup.show()
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Each shake event hides its matching chooser on the layout. Events arriving before setUp are
     * dropped by the null-safe calls.
     */
    private fun onSummaryEvent(summaryRequestEvent: SummaryViewRequestViewModelV2.SummaryRequestEvent) {
        when (summaryRequestEvent) {
            SummaryViewRequestViewModelV2.SummaryRequestEvent.ShakeAmount -> requestSummaryLayout?.hideAmountChooser()
            SummaryViewRequestViewModelV2.SummaryRequestEvent.ShakeReason -> requestSummaryLayout?.hideInputChooser()
            SummaryViewRequestViewModelV2.SummaryRequestEvent.ShakeSource -> requestSummaryLayout?.hidePaymentSourceChooser()
            is SummaryViewRequestViewModelV2.SummaryRequestEvent.OpenSTBUrl -> {
                // Opens the split-the-bill URL in a web view titled with stb_title. This activity
                // then finishes with cancel, so the summary is not kept in the back stack.
                val intent = Intent(activity, SplitTheBillWebViewActivity::class.java)
                intent.putExtra("PARAM_URL", summaryRequestEvent.stbUrl)
                intent.putExtra("PARAM_TITLE", activity.getString(R.string.stb_title))
                activity.startActivity(intent)
                activity.finishWithCancel()
            }

            else -> Unit
        }
    }

    /**
     * The value passed to the scan callback becomes this activity's OK result.
     */
    fun openQrCodeScan() {
        navigator.qrCodeNavigator.navigateToQrCodeScan(activity) {
            activity.finishWithResultOk(it)
        }
    }

    /**
     * Builds the params for the picker from the current state. The payment source is identified by
     * its meansType code and label. A missing amount becomes 0f, both as the initial amount and as
     * the source's fallback. Does nothing without a transactionType.
     */
    private fun pickSingleRecipient() {
        viewModel.state.value?.transactionType?.let {
            val params = SummaryRequestParams(
                transactionType = it,
                recipients = viewModel.state.value?.recipients
                    .orEmpty(),
                initialEmitter = viewModel.state.value?.paymentSource?.let { paymentSource ->
                    PaymentSourceComponent.PaymentSourceToPreSelect(
                        type = paymentSource.meansType.code,
                        id = paymentSource.label,
                        amountFallback = viewModel.state.value?.amount ?: 0f
                    )
                },
                input = viewModel.state.value?.input,
                initialAmount = viewModel.state.value?.amount ?: 0f,
            )
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    AnkoInternals.createIntent(
                        activity,
                        RecipientsPickerActivity::class.java,
                        // Arguments
                        arrayOf<Pair<String, Any?>>(
                            "PARAM_TRANSACTION_TYPE" to it,
                            "PARAM_ADD_RECIPIENT" to true,
                            "PARAM_RETURN_AS_RESULT" to true,
                            "IS_FROM_TRANSFER_FLOW" to true,
                            "PARAM_PENDING_REQUEST_PARAM" to params
                        )
                    ),
                    null
                ),
                object : ActivityResultListener {
                    override fun onSuccess(result: Result?) {
                        if (result?.resultCode == Activity.RESULT_OK) {
                            handleActivityResult(result.data)
                        } else {
                            result?.data
                        }
                    }

                    override fun onFailed(result: Result?) {
                        result?.data
                    }
                }
            )
        }
    }
    //endregion

    fun setUp(
        requestSummaryLayout: RequestSummaryLayout,
        requestParams: SummaryRequestParams,
        amountOverlay: OverlayHoleView? = null
    ) {
        // Storing the layout first means view-model events handled from this point on reach it.
        this.requestSummaryLayout = requestSummaryLayout
        requestSummaryLayout.setUp(
            requestParams = requestParams,
            requestViewModelV2 = viewModel,
            amountOverlay = amountOverlay,
            confirmButton = requestSummaryLayout.confirmButton
        )
        requestSummaryLayout.listener = this
        // Params are applied after the listener is attached, so callbacks that result from them
        // come back to this manager.
        viewModel.applyRequestParams(requestParams)
        // Waiting for the first emission means onConfirm reads a state that holds a value, rather
        // than one that may still be null, which would make pickSingleRecipient return without
        // opening anything. The observer stays registered, and firstCall stops later emissions
        // from reopening the picker.
        if (requestParams.openRecipientPicker) {
            // Opens the recipient picker only on the first state emission
            var firstCall = true
            viewModel.state.observe(activity) {
                if (firstCall) {
                    onConfirm()
                    firstCall = false
                }
            }
        }
    }

    /**
     * The single picker returns RESULT_RECIPIENT, while list editing returns PARAM_RECIPIENT_LIST.
     * A null intent, or one carrying neither extra, changes nothing. On API 33 and above the typed
     * getParcelableExtra is used. Older versions use a safe cast that yields null on a type
     * mismatch.
     */
    private fun handleActivityResult(intent: Intent?) {
        if (intent == null) return
        if (intent.hasExtra("RESULT_RECIPIENT")) {
            val recipient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("RESULT_RECIPIENT", Recipient::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("RESULT_RECIPIENT") as? Recipient
            }
            viewModel.onRecipientSet(recipient!!)
        } else if (intent.hasExtra("PARAM_RECIPIENT_LIST")) {
            val wrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAM_RECIPIENT_LIST", RecipientListWrapper::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("PARAM_RECIPIENT_LIST") as? RecipientListWrapper
            }
            // A missing or mistyped wrapper is ignored.
            wrapper?.let {
                viewModel.updateRecipients(it.recipients)
                // Lists that come back flagged fromLongClick also mark the requests as edited.
                if (it.fromLongClick) {
                    viewModel.markRequestsEdited()
                }
            }
        }
    }
}
