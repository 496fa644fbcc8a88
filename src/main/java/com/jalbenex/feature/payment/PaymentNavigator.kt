/*
 * Launches the payment feature's screens and shows its confirmation, warning and fee dialogs. Most
 * screen launches go through InlineActivityResult, so a caller's lambda runs only when the
 * launched activity returns RESULT_OK; failures are ignored. A bank-transfer result enters at
 * showBankTransferSuccess and flows to openBankTransferSuccessPopup. That method asks the
 * OwnedIbanNotAggregated use case for a boolean, then chooses between a popup that offers bank
 * connection and the other transfer confirmation popup. Each method built on LydiaPopup shows its
 * dialog only when the host activity is not finishing and the popup is not already visible. All
 * injected collaborators are read-only, and the class keeps no other state.
 */
package com.jalbenex.feature.payment

import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.monolith.databinding.SummaryTransferToManualIbanBottomSheetContentBinding
import android.view.View
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.util.textOf
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.model.BankPaymentState
import com.jalbenex.feature.card3dsecure.api.domain.usecase.Get3DSecureHtmlPage
import com.jalbenex.feature.card3dsecure.api.ui.Card3DSecureNavigator
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.memberinformation.api.ui.MemberInformationNavigator
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.model.RecipientListWrapper
import com.jalbenex.feature.payment.summary.usecase.OwnedIbanNotAggregated
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.payment.summary.view.SummaryViewModel
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestActivityV2
import com.jalbenex.feature.payment.summary.view.newflow.PayRequestSummaryViewActivity
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestParams
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injection graph. Every collaborator is a val set at construction, so
 * calls from different screens reuse the same use cases and navigators.
 */
@Singleton
class PaymentNavigator @Inject constructor(
    private val get3DSecureHtmlPage: Get3DSecureHtmlPage,
    private val isOwnedNotAggregatedIban: OwnedIbanNotAggregated,
    private val bankConnectNavigator: BankConnectNavigator,
    private val kycNavigator: KycNavigator,
    private val flippingState: FlippingState,
    private val memberInformationNavigator: MemberInformationNavigator,
    private val topUpTracker: TopUpTracker,
    private val card3DSecureNavigator: Card3DSecureNavigator,
    private val ibanNavigator: IbanNavigator,
    internal val homeNavigator: HomeNavigator,
) {

    /**
     * Fetches the 3-D Secure page for the holder, then opens it in the card 3-D Secure screen.
     * onSuccess receives the holder that the screen reports back. failureCallback, when given,
     * runs only on cancel.
     */
    fun validate3DS(
        activity: BaseActivity,
        pay3DSHolder: Pay3DSHolder,
        shouldHide: Boolean = false,
        onSuccess: ((pay3DSHolder: Pay3DSHolder) -> Unit),
        failureCallback: (() -> Unit)? = null,
    ) {
        // The use case is invoked with only a result lambda. The HTML it yields is handed to the
        // 3-D Secure navigator with the alternative path and enrollment mode both turned off,
        // since this is a payment check.
        get3DSecureHtmlPage(Get3DSecureHtmlPage.Params(holder = pay3DSHolder), { result ->
            card3DSecureNavigator.open(
                context = activity,
                html = result.html,
                enableAlternativePath = false,
                holder = pay3DSHolder,
                isEnrollment = false,
                onSuccess = { onSuccess(it) },
                onCancel = { failureCallback?.invoke() },
            )
        })
    }

    /**
     * Opens the recipient picker in REQUEST mode. onSuccess takes no data and is called only when
     * the picker finishes with RESULT_OK.
     */
    fun navigateToCashin(
        activity: BaseActivity,
        onSuccess: () -> Unit,
    ) {
        // startForResult keeps the result handling in this listener, so the calling activity needs
        // no onActivityResult override.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<RecipientsPickerActivity>("PARAM_TRANSACTION_TYPE" to TransactionType.REQUEST),
                null,
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // A null result or any code other than RESULT_OK is dropped silently, so the
                    // caller gets no callback at all.
                    if (result?.resultCode == Activity.RESULT_OK) onSuccess()
                }

                // Failures are swallowed, so neither onSuccess nor any other caller hook runs.
                override fun onFailed(result: Result?) = Unit
            },
        )
    }

    /**
     * Opens the picker on the donation list for a charity payment. The picker's returned Intent is
     * passed to onSuccess.
     */
    fun navigateToChooseCharityAndPay(
        context: Context,
        amount: Float,
        onSuccess: (intent: Intent) -> Unit,
    ) {
        // The context must be a BaseActivity; the `as` cast throws ClassCastException for any
        // other Context.
        val activity = context as BaseActivity
        // The amount edition flag is derived from the amount. For example, 0f opens amount
        // editing, while 12.5f is passed as a fixed amount with editing closed.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<RecipientsPickerActivity>(
                    "PARAM_TRANSACTION_TYPE" to TransactionType.CHOOSE_CHARITY_AND_PAYMENT,
                    "PARAM_SELECT_LIST" to RecipientsPickerActivity.RecipientPickerChips.DONATION,
                    "PARAM_OPEN_AMOUNT_EDITION" to (amount == 0f),
                    "PARAM_AMOUNT" to amount,
                    "Source" to "app",
                    "reason" to "recipient_screen",
                ),
                null,
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    // The returned data Intent goes straight to the caller only on RESULT_OK.
                    if (result?.resultCode == Activity.RESULT_OK) onSuccess(result.data!!)
                }

                override fun onFailed(result: Result?) = Unit
            },
        )
    }

    /**
     * Shows a centred help bottom sheet. Its primary button opens the concierge through the
     * activity's navigator and then dismisses; its secondary button only dismisses.
     */
    fun navigateToLydiaToIbanGreater10KHelpBottomSheet(
        activity: BaseActivity,
    ) {
        // The three boolean constructor flags are passed through as they are; their meaning lives
        // in the builder.
        ElectrumBottomSheetCustomBuilder(activity, BottomSheetAlignment.CENTER, true, true, false)
            .apply {
                setTitle(
                    activity.getString(R.string.withdrawal_over10k_bottom_sheet_title)
                )

                setDescription(
                    description = activity.getString(R.string.withdrawal_over10k_bottom_sheet_description),
                )

                // Concierge is opened before dismiss(), so the sheet closes after the next screen
                // has been requested.
                addPrimaryButton(
                    text = activity.getString(R.string.withdrawal_over10k_bottom_sheet_contact_action_button),
                    clickListener = {
                        activity.navigator.conciergeNavigator.openConcierge(activity)
                        dismiss()
                    }
                )

                addSecondaryButton(
                    text = activity.getString(R.string.withdrawal_over10k_bottom_sheet_cancel_action_button),
                    clickListener = { dismiss() }
                )
            }
            .show()
    }

    /**
     * Launches SummaryViewRequestActivityV2 with the request params under REQUEST_FRAGMENT_PARAMS.
     * onSuccess is optional; when it is null, a RESULT_OK return is ignored.
     */
    @Deprecated("")
    fun navigateToRequestV2(
        context: BaseActivity,
        requestParams: SummaryRequestParams,
        onSuccess: ((intent: Intent) -> Unit)?,
    ) {
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<SummaryViewRequestActivityV2>("REQUEST_FRAGMENT_PARAMS" to requestParams),
                null,
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    if (result?.resultCode == Activity.RESULT_OK) onSuccess?.invoke(result.data!!)
                }

                override fun onFailed(result: Result?) = Unit
            },
        )
    }

    /**
     * Builds the extras for PayRequestSummaryViewActivity from whichever params are non-null. With
     * no onSuccess it starts the screen plainly; otherwise it waits for a result.
     */
    fun navigateToPayOrRequest(
        context: Context,
        summaryPayParams: SummaryPayParams? = null,
        summaryRequestParams: SummaryRequestParams? = null,
        isSegmentedControlDisplayed: Boolean = true,
        isQRCodeDisplayed: Boolean = true,
        onSuccess: ((intent: Intent) -> Unit)? = null,
    ) {
        // Null params are left out of the extras instead of being put as null. The screen
        // therefore sees only the keys the caller actually provided, while the two display flags
        // are always sent.
        val pairs = mutableListOf<Pair<String, Any?>>()
        summaryPayParams?.let {
            pairs.add("SUMMARY_PAY_PARAMS" to it)
        }
        summaryRequestParams?.let {
            pairs.add("SUMMARY_REQUEST_PARAMS" to it)
        }
        pairs.add("isSegmentedControlDisplayed" to isSegmentedControlDisplayed)
        pairs.add("isQRCodeDisplayed" to isQRCodeDisplayed)

        // Without a callback there is nothing to deliver, so any Context will do and no result
        // listener is registered.
        if (onSuccess == null) {
            context.startActivity<PayRequestSummaryViewActivity>(*pairs.toTypedArray())
        } else {
            // The result path needs a BaseActivity for InlineActivityResult; a plain Context here
            // makes the cast throw.
            val activity = context as BaseActivity
            InlineActivityResult.startForResult(
                activity,
                RequestFabric.create(
                    activity.intentFor<PayRequestSummaryViewActivity>(*pairs.toTypedArray()),
                    null,
                ),
                object : ActivityResultListener {
                    override fun onSuccess(result: Result?) {
                        if (result?.resultCode == Activity.RESULT_OK) onSuccess(result.data!!)
                    }

                    override fun onFailed(result: Result?) = Unit
                },
            )
        }
    }

    /**
     * Opens SummaryViewActivity preset for a QR code payment to a LydiaAccount. The emitter is
     * forwarded only when it is not a credit card. The returned Intent goes to onSuccess on
     * RESULT_OK.
     */
    fun navigateToQrCodePay(
        context: BaseActivity,
        amount: Float,
        emitterId: String?,
        emitterType: String?,
        onSuccess: ((intent: Intent) -> Unit)? = null,
    ) {
        // A cancellation with reason "other" is recorded on the top-up tracker on every call,
        // before the summary screen is started.
        topUpTracker.trackCancelled("other")
        // Credit-card emitters are dropped. If emitterType equals the CREDIT_CARD code, both
        // PARAM_EMITTER_ID and PARAM_EMITTER_TYPE are sent as null; any other type passes both
        // values through unchanged.
        val isCreditCard = emitterType == MeansType.CREDIT_CARD.code
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<SummaryViewActivity>(
                    "PARAM_AMOUNT" to amount,
                    "PARAM_OPEN_AMOUNT_EDITION" to (amount == 0f),
                    "PARAM_RECIPIENT_SELECTED_FROM_LIST" to SummaryViewActivity.RecipientSelected.QR_CODE,
                    "PARAM_RECIPIENT" to SummaryViewActivity.RecipientType.QR_CODE.type,
                    "PARAM_EMITTER_ID" to if (isCreditCard) null else emitterId,
                    "PARAM_EMITTER_TYPE" to if (isCreditCard) null else emitterType,
                    "PARAM_SELECT_LYDIA_ACCOUNT" to true,
                ),
                null,
            ),
            object : ActivityResultListener {
                override fun onSuccess(result: Result?) {
                    if (result?.resultCode == Activity.RESULT_OK) onSuccess?.invoke(result.data!!)
                }

                override fun onFailed(result: Result?) = Unit
            },
        )
    }

    /**
     * Starts the recipient picker in STB mode without waiting for a result. The picker is
     * preloaded with the selected recipients and any pending request params carried by the
     * incoming intent.
     */
    fun navigateToStbRecipientPicker(
        context: Activity,
        intent: Intent,
        selectedRecipients: List<Recipient>?,
    ) {
        // Held in one local so the same type is used both for the picker mode and for the copy of
        // the pending request params.
        val transactionType = TransactionType.STB
        // A null selection becomes an empty list inside the wrapper. The wrapper's second argument
        // is false, and PARAM_RETURN_AS_RESULT is false, matching the plain startActivity launch
        // below.
        val pairs = arrayOf(
            "PARAM_TRANSACTION_TYPE" to transactionType,
            "PARAM_RECIPIENT_LIST" to RecipientListWrapper(
                selectedRecipients
                    ?: emptyList(),
                false
            ),
            "PARAM_RETURN_AS_RESULT" to false,
            "PARAM_PENDING_REQUEST_PARAM" to
                (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above, the typed getParcelableExtra overload returns
                    // SummaryRequestParams or null.
                    intent.getParcelableExtra(
                        "PARAM_PENDING_REQUEST_PARAM",
                        SummaryRequestParams::class.java,
                    )
                } else {
                    // Below API 33, only the untyped overload exists. The safe cast turns a
                    // missing extra or one of another type into null, so the copy below is skipped
                    // and the extra is sent as null.
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra("PARAM_PENDING_REQUEST_PARAM") as? SummaryRequestParams
                }
                    )?.copy(transactionType = transactionType),
        )

        // The picker is started from the given Activity with the prepared pairs and no result
        // callback.
        context.startActivity<RecipientsPickerActivity>(*pairs)
    }

    /**
     * Maps each BankTransferSuccess case to its popup. onDismissed is the single completion hook
     * for every case.
     */
    fun showBankTransferSuccess(
        activity: Activity,
        bankTransferSuccess: BankPaymentState.BankTransferSuccess,
        onDismissed: () -> Unit,
    ) {
        // The when covers the four subclasses. Only WithId skips any popup and completes at once
        // through onDismissed.
        when (bankTransferSuccess) {
            is BankPaymentState.BankTransferSuccess.IbanToLydia -> {
                // IbanToLydia only needs the instant flag to choose its wording.
                openIbanToLydiaSuccessPopup(
                    context = activity,
                    isInstant = bankTransferSuccess.isInstant,
                    onDismiss = onDismissed,
                )
            }

            is BankPaymentState.BankTransferSuccess.LydiaToIban.WithIban -> {
                // LydiaToIban.WithIban passes an IBAN but no IBAN id, and leaves
                // showSubAccountMessage at false.
                openBankTransferSuccessPopup(
                    activity = activity,
                    recipientDisplayName = bankTransferSuccess.recipient.displayName,
                    recipientIban = bankTransferSuccess.recipientIban,
                    isIbanCreated = bankTransferSuccess.ibanCreated,
                    isFromUnsavedIban = bankTransferSuccess.isFromUnsavedIban,
                    onDismissed = onDismissed
                )
            }

            is BankPaymentState.BankTransferSuccess.IbanToIban -> {
                // IbanToIban is the only case that passes the sub-account flag and the IBAN id.
                openBankTransferSuccessPopup(
                    activity = activity,
                    recipientDisplayName = bankTransferSuccess.recipient.displayName,
                    showSubAccountMessage = bankTransferSuccess.showSubAccountMessage,
                    recipientIbanId = bankTransferSuccess.recipientIbanId,
                    recipientIban = bankTransferSuccess.recipientIban,
                    isIbanCreated = bankTransferSuccess.ibanCreated,
                    isFromUnsavedIban = bankTransferSuccess.isFromUnsavedIban,
                    onDismissed = onDismissed
                )
            }

            is BankPaymentState.BankTransferSuccess.LydiaToIban.WithId -> onDismissed()
        }
    }

    /**
     * Picks the confirmation popup for a transfer to an IBAN. With neither an IBAN nor an id, it
     * goes straight to the generic popup. Otherwise the use case decides between offering bank
     * connection and the regular confirmation.
     */
    @Suppress("TooManyFunctions")
    fun openBankTransferSuccessPopup(
        activity: Activity,
        recipientDisplayName: String,
        showSubAccountMessage: Boolean = false,
        recipientIbanId: String? = null,
        recipientIban: String? = null,
        isIbanCreated: Boolean = false,
        isFromUnsavedIban: Boolean = false,
        onDismissed: () -> Unit
    ) {
        // With nothing to look up, the ownership check is skipped. The generic popup is shown
        // without the save option or the IBAN-created follow-up.
        if (recipientIban == null && recipientIbanId == null) {
            openOtherXToIbanConfirmationPopup(
                context = activity,
                onDismiss = onDismissed,
                showSubAccountMessage = showSubAccountMessage,
                accountName = recipientDisplayName,
            )
            // Returning here keeps the lookup below from running with two null keys.
            return
        }

        // The raw IBAN wins when both are set; the id is used only when the IBAN is null.
        val paramsKey = if (recipientIban != null) {
            OwnedIbanNotAggregated.IbanParams(iban = recipientIban)
        } else {
            // The guard above guarantees the id is non-null in this branch. The bare `!!`
            // expression lets the compiler smart-cast it for the next line.
            recipientIbanId!!
            OwnedIbanNotAggregated.IbanIdParams(ibanId = recipientIbanId)
        }

        // The use case answers asynchronously through this lambda. Both popups are therefore
        // created from the callback, not before the call returns.
        isOwnedNotAggregatedIban(paramsKey, { shouldConnectBank ->
            if (shouldConnectBank) {
                // Only the brand button leads to bank connect; onDismissed is attached as the
                // dismiss listener.
                openOwnedNotAggregatedXToIbanConfirmationPopup(
                    context = activity,
                    onConfirmed = { bankConnectNavigator.navigateToBankConnect(activity) },
                    onDismiss = onDismissed
                )
            } else {
                // The follow-up chain runs from onConfirmed. If the IBAN was newly created, a
                // second popup is shown and its own dismiss listener calls onDismissed; otherwise
                // onDismissed is called directly.
                openOtherXToIbanConfirmationPopup(
                    context = activity,
                    onDismiss = onDismissed,
                    showSubAccountMessage = showSubAccountMessage,
                    accountName = recipientDisplayName,
                    recipientIban = recipientIban,
                    isFromUnsavedIban = isFromUnsavedIban,
                    onConfirmed = {
                        if (isIbanCreated) {
                            openIbanCreatedPopup(context = activity, onDismiss = onDismissed)
                        } else {
                            onDismissed()
                        }
                    }
                )
            }
        })
    }

    /**
     * Shows a non-cancelable confirmation for a transfer into the account. The instant flag
     * selects one of two sets of title, description and button text.
     */
    fun openIbanToLydiaSuccessPopup(
        context: Context,
        isInstant: Boolean,
        onDismiss: () -> Unit,
    ) {
        // Declared without values so that each branch below must assign all three exactly once,
        // which the compiler checks.
        val title: String
        val description: String
        val cta: String

        if (isInstant) {
            title = context.getString(R.string.iban_to_lydia_instant_confirmation_title)
            description = context.getString(R.string.iban_to_lydia_instant_confirmation_description)
            cta = context.getString(R.string.iban_to_lydia_instant_confirmation_cta)
        } else {
            title = context.getString(R.string.iban_to_lydia_confirmation_title)
            description = context.getString(R.string.iban_to_lydia_confirmation_description)
            cta = context.getString(R.string.iban_to_lydia_confirmation_cta)
        }

        ElectrumPopupBuilder(context = context)
            .apply {
                // onDismiss is wired only to the button click, not to a dismiss listener. The
                // button is therefore the only route that reports completion.
                setCancelable(false)
                setImage(R.drawable.ic_popup_confirm)
                setTitle(title = title)
                setDescription(
                    description = description,
                )
                // The popup is dismissed before onDismiss runs, so the callback starts after the
                // dialog has been asked to close.
                addBrandButton(
                    text = cta,
                    clickListener = {
                        it.dismiss()
                        onDismiss()
                    },
                )
            }
            .show()
    }

    /**
     * Explains the dedicated IBAN that was created. Its button only dismisses, and onDismiss comes
     * from the dismiss listener.
     */
    private fun openIbanCreatedPopup(context: Context, onDismiss: () -> Unit) {
        ElectrumPopupBuilder(context = context)
            .apply {
                setImage(R.drawable.ic_popup_confirm)
                setTitleRes(R.string.bank_transfer_dedicated_iban_title)
                setDescriptionRes(R.string.bank_transfer_dedicated_iban_description)
                addBrandButton(
                    text = context.getString(R.string.lydia_to_iban_understand),
                    clickListener = { it.dismiss() }
                )
                setDismissListener { onDismiss() }
            }
            .show()
    }

    /**
     * Tells the member the transfer was sent and offers to add the account. The brand button
     * dismisses and then runs onConfirmed; the close button is labelled for later.
     */
    private fun openOwnedNotAggregatedXToIbanConfirmationPopup(
        context: Context,
        onConfirmed: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        ElectrumPopupBuilder(context = context)
            .apply {
                setImage(R.drawable.ic_popup_confirm)
                setTitleRes(R.string.lydia_to_iban_sent)
                setDescriptionRes(R.string.lydia_to_iban_owned_not_aggregated_description)
                addBrandButton(
                    text = context.getString(R.string.lydia_to_iban_add_account),
                    clickListener = {
                        it.dismiss()
                        onConfirmed()
                    }
                )
                closeButton(
                    text = context.getString(R.string.lydia_to_iban_later),
                )
                // onDismiss is attached as the dismiss listener, not to either button.
                setDismissListener { onDismiss() }
            }
            .show()
    }

    /**
     * Transfer-sent popup with three variants. onConfirmed is reachable only in the unsaved-IBAN
     * variant; the other two variants' buttons just dismiss.
     */
    private fun openOtherXToIbanConfirmationPopup(
        context: Context,
        onDismiss: () -> Unit,
        showSubAccountMessage: Boolean,
        accountName: String,
        recipientIban: String? = null,
        isFromUnsavedIban: Boolean = false,
        onConfirmed: (() -> Unit)? = null,
    ) {
        ElectrumPopupBuilder(context = context)
            .apply {
                setImage(R.drawable.ic_popup_confirm)
                setTitleRes(R.string.lydia_to_iban_sent)
                // Order matters. An unsaved IBAN with a known value takes precedence over the
                // sub-account message. For example, isFromUnsavedIban true with recipientIban null
                // falls through to the next checks.
                when {
                    isFromUnsavedIban && recipientIban != null -> {
                        // Offers to save the IBAN. The brand button dismisses and then calls
                        // onConfirmed, which can lead to the IBAN-created popup.
                        setDescription(description = context.getString(R.string.lydia_to_iban_save_description))
                        addBrandButton(
                            text = context.getString(R.string.lydia_to_iban_save_confirmation),
                            clickListener = {
                                it.dismiss()
                                onConfirmed?.invoke()
                            }
                        )
                        closeButton(
                            text = context.getString(R.string.lydia_to_iban_save_later),
                        )
                    }

                    showSubAccountMessage -> {
                        // The account name is the format argument of the sub-account text.
                        setDescription(
                            description = context.getString(
                                R.string.bank_transfer_confirmed_tink_sub_account_popup_text,
                                accountName
                            )
                        )
                        addBrandButton(
                            text = context.getString(R.string.lydia_to_iban_understand),
                            clickListener = { it.dismiss() }
                        )
                    }

                    else -> {
                        // Fallback when there is neither an unsaved IBAN nor a sub-account
                        // message.
                        setDescription(description = context.getString(R.string.lydia_to_iban_aggregated_not_owned_description))
                        addBrandButton(
                            text = context.getString(R.string.lydia_to_iban_understand),
                            clickListener = { it.dismiss() }
                        )
                    }
                }

                // Whichever variant is shown, onDismiss is attached as the dismiss listener.
                setDismissListener { onDismiss() }
            }
            .show()
    }

    /**
     * Lists the personal data the member is missing before this withdrawal. Its confirm button
     * starts the verification flow; once verification succeeds, the app returns home with the back
     * stack cleared.
     */
    fun openCustomPopupGBPWithdrawal(
        context: Context,
        member: Member,
    ) {
        // Each missing item appends an HTML line break and a bullet, then its label. For example,
        // a member with a postal address but no birthday and no French birthplace gets two
        // bullets: place of birth, then date of birth.
        val bulletPoints = buildString {
            if (!member.hasPostalAddress()) {
                append("<br>\u2022 ").append(context.getString(R.string.gbp_user_lydia_to_iban_popup_data_address))
            }
            if (!member.hasFrenchBirthplace()) {
                append("<br>\u2022 ").append(context.getString(R.string.gbp_user_lydia_to_iban_popup_data_pob))
            }
            if (!member.hasBirthday()) {
                append("<br>\u2022 ").append(context.getString(R.string.gbp_user_lydia_to_iban_popup_data_dob))
            }
        }
        // The null second argument to create is passed through as is.
        val popup = LydiaPopup.create(context, null)
            .apply {
                addTitle(
                    title = styledOrPlain(R.string.gbp_user_lydia_to_iban_popup_title),
                    description = styledOrPlain(
                        R.string.gbp_user_lydia_to_iban_popup_text,
                        formatArgs = *arrayOf(bulletPoints)
                    )
                )
                // The confirm button's label is resolved against the popup's own context.
                addItem(
                    LydiaDialogItem
                        .Button(
                            text = styledOrPlain(R.string.gbp_user_lydia_to_iban_popup_confirm_button)
                                .resolve(this.context),
                        )
                        .setOnClick {
                            // The success lambda navigates home with the back stack cleared; the
                            // second lambda does nothing. The popup is dismissed right after the
                            // flow is requested.
                            memberInformationNavigator.navigateToVerificationFlow(
                                member,
                                context,
                                { homeNavigator.navigateToHome(context, clearStack = true) },
                                {},
                            )
                            dismiss()
                        }
                )
                addButton(
                    text = styledOrPlain(R.string.gbp_user_lydia_to_iban_popup_close_button),
                )
            }
        // Only show while the hosting activity is still alive
        val activity = context.getAppCompatActivity()
        // A null activity also passes, because null != true is true. The isShowing check avoids
        // showing the same popup twice.
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Offers instant or classic transfer, with the fee shown in the title and on the instant
     * button. onContinue receives true for instant and false for classic; cancel calls onCancel.
     */
    fun openInstantTransferFeesPopup(
        context: BaseActivity,
        fees: Int,
        onContinue: (isInstantTransfer: Boolean) -> Unit,
        onCancel: () -> Unit,
    ) {
        val popup = LydiaPopup.create(context, null)
            .apply {
                addDrawable(
                    drawableId = com.jalbenex.monolith.R.drawable.softlimit_instant_transfer_count_illustration,
                    heightInDp = 128f,
                )
                // fees is divided by 100f before euro formatting. Float division keeps the
                // fraction, so 150 becomes 1.5.
                val fee = (MappingManager.formatEuro(fees / 100f))
                // The 8f argument is passed positionally between title and description.
                addTitle(
                    styledOrPlain(R.string.instant_transfer_fees_popup_title),
                    8f,
                    textOf(
                        context.getString(
                            R.string.instant_transfer_fees_popup_description,
                            fee
                        )
                    ),
                )
                // Each button calls its callback before dismiss(), so the caller acts while the
                // popup is still open.
                addItem(
                    LydiaDialogItem.Button(
                        text = textOf(
                            context.getString(
                                R.string.instant_transfer_fees_popup_confirm_instant_transfer,
                                fee
                            )
                        ).resolve(this.context),
                    )
                        .setOnClick {
                            onContinue(true)
                            dismiss()
                        },
                )
                addItem(
                    LydiaDialogItem.Button(
                        text = styledOrPlain(R.string.instant_transfer_fees_popup_continue_classic_transfer)
                            .resolve(this.context),
                    )
                        .setOnClick {
                            onContinue(false)
                            dismiss()
                        }
                )
                addItem(
                    LydiaDialogItem.Button(
                        text = styledOrPlain(R.string.instant_transfer_fees_popup_cancel).resolve(this.context),
                    )
                        .setOnClick {
                            onCancel()
                            dismiss()
                        }
                )
            }
        // Same guard as the other LydiaPopup methods: show only when the host is not finishing and
        // the popup is not already shown.
        val activity = context.getAppCompatActivity()
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Alert popup for a payment timeout. Its single button dismisses and then runs onCancel if one
     * was given.
     */
    fun openPaymentTimeoutPopup(
        context: Context,
        onCancel: (() -> Unit)?,
    ) {
        ElectrumPopupBuilder(context = context)
            .apply {
                setImage(R.drawable.popup_icon_alert)
                setTitleRes(R.string.payment_timeout_popup_title)
                setDescriptionRes(R.string.payment_timeout_popup_text)
                addBrandButton(
                    text = context.getString(R.string.ok),
                    clickListener = {
                        it.dismiss()
                        onCancel?.invoke()
                    },
                )
            }
            .show()
    }

    /**
     * Left-aligned recap sheet for a transfer to a manually entered IBAN. Confirm and edit both
     * dismiss the sheet before calling their callback.
     */
    fun openSummaryTransferToManualIbanBottomSheet(
        activity: BaseActivity,
        summaryState: SummaryViewModel.SummaryState,
        onConfirmed: () -> Unit,
        onEdit: () -> Unit,
    ) {
        ElectrumBottomSheetCustomBuilder(activity, BottomSheetAlignment.LEFT, true, true, false)
            .apply {
                setTitle(
                    styledOrPlain(R.string.wire_recap_bottomsheet_title).resolve(activity).toString()
                )

                // The custom layout is filled from summaryState by bindSummaryState.
                setCustomView(com.jalbenex.monolith.R.layout.summary_transfer_to_manual_iban_bottom_sheet_content) { view ->
                    view.bindSummaryState(summaryState)
                }

                addPrimaryButton(
                    text = styledOrPlain(R.string.wire_recap_bottomsheet_cta_confirm).resolve(activity).toString(),
                    clickListener = {
                        dismiss()
                        onConfirmed()
                    }
                )

                addSecondaryButton(
                    text = styledOrPlain(R.string.wire_recap_bottomsheet_cta_modify).resolve(activity).toString(),
                    clickListener = {
                        dismiss()
                        onEdit()
                    }
                )
            }
            .show()
    }

    /**
     * Non-dismissible popup telling the member to complete KYC. The verify button starts KYC with
     * the given reason and source "app". Only the cancel button calls onCancel, so the verify path
     * never reports a cancel.
     */
    fun openNeedToKycForPISPopup(
        context: Context,
        reasonTracking: String,
        onCancel: () -> Unit,
    ) {
        val popup = LydiaPopup.create(context, null)
            .apply {
                dismissible = false
                addTitle(
                    title = StringOrRes.of(R.string.bank_transfer_not_kyc_popup_title),
                    description = StringOrRes.of(R.string.bank_transfer_not_kyc_popup_desc),
                )
                addItem(
                    LydiaDialogItem.Button(
                        text = StringOrRes.of(R.string.bank_transfer_not_kyc_popup_verify_button)
                            .resolve(this.context)
                    )
                        .setOnClick {
                            // The context is handed to the KYC navigator as it is.
                            kycNavigator.navigateToKycWithResult(
                                context,
                                KycInitTrackingParams(trackingReason = reasonTracking, trackingSource = "app"),
                            )
                            this.dismiss()
                        }
                )
                addItem(
                    LydiaDialogItem.Button(
                        text = StringOrRes.of(R.string.bank_transfer_not_kyc_popup_cancel_button)
                            .resolve(this.context)
                    )
                        .setOnClick {
                            onCancel()
                            dismiss()
                        }
                )
            }
        val activity = context.getAppCompatActivity()
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * Non-dismissible warning about the sub-account. OK calls onConfirmed and cancel calls
     * onCancelled, each followed by dismiss().
     */
    fun openTinkSubAccountPopup(
        context: Context,
        onConfirmed: () -> Unit,
        onCancelled: () -> Unit,
    ) {
        val popup = LydiaPopup.create(context, null)
            .apply {
                // With dismissible off, completion is expected to come through one of the two
                // buttons.
                dismissible = false
                addDrawable(drawableId = R.drawable.ic_popup_bank)
                addTitle(description = StringOrRes.of(R.string.payment_tink_sub_account_warning_popup_text))
                addItem(
                    LydiaDialogItem.Button(text = StringOrRes.of(R.string.ok).resolve(this.context))
                        .setOnClick {
                            onConfirmed()
                            dismiss()
                        }
                )
                addItem(
                    LydiaDialogItem.Button(text = StringOrRes.of(R.string.cancel).resolve(this.context))
                        .setOnClick {
                            onCancelled()
                            dismiss()
                        }
                )
            }
        val activity = context.getAppCompatActivity()
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }
}

/**
 * Fills the manual-IBAN transfer recap from the summary: amount, emitting account, recipient and
 * reason. The titles come from the layout itself.
 */
private fun View.bindSummaryState(summaryState: SummaryViewModel.SummaryState) {
    // Binds the already inflated sheet view rather than inflating a new one.
    val binding = SummaryTransferToManualIbanBottomSheetContentBinding.bind(this)
    val source = summaryState.paymentSource
    // Only the first recipient is displayed. With an empty list, the recipient name and IBAN stay
    // blank.
    val recipient = summaryState.recipients.firstOrNull()
    // The amount goes through the same euro formatter as the fees popup.
    binding.amountValue.text = MappingManager.formatEuro(summaryState.amount)
    binding.fromNameTextview.text = source?.displayName.orEmpty()
    // An IBAN is shown only for a LydiaAccount source; a null source or any other source type
    // leaves the line empty.
    binding.fromIbanTextview.text = (source as? LydiaAccount)?.iban?.iban.orEmpty()
    binding.toNameTextview.text = recipient?.displayName.orEmpty()
    // Only an InputIbanRecipient provides an IBAN here; other recipient types leave the field
    // blank.
    binding.toIbanTextview.text = (recipient as? InputIbanRecipient)?.iban.orEmpty()
    // The free-text input is shown as the reason, and null becomes an empty field.
    binding.reasonValueTextview.text = summaryState.input.orEmpty()
}
