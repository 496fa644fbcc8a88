/*
 * Turns a receipt's "more action" selection into a tracking event plus a screen, chooser, web page
 * or dialog. The single entry point navigate() dispatches on the MoreActionData subtype to one
 * handler per action. Each handler reads only the fields of its own action and either starts an
 * activity with string-keyed extras or delegates to an injected navigator. Dialog-based handlers
 * (the pay-or-request sheet and the refund request popup) build their views first and check that
 * the host activity is not finishing before showing them.
 */
package com.jalbenex.feature.history.view.navigator.receipt

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.withEuroSign
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.web.BaseWebViewActivity
import com.jalbenex.feature.contextualhelp.api.ContextualHelpNavigator
import com.jalbenex.feature.history.HistoryNavigatorImpl
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.tracking.HistoryEventTrackingRepository
import com.jalbenex.feature.history.view.navigator.receipt.model.AskRefundRequestParam
import com.jalbenex.feature.history.view.navigator.receipt.model.MoreActionData
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestActivity
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestParams
import com.jalbenex.feature.recipient.tracking.SplitTheBillTracker
import com.jalbenex.feature.recipient.tracking.properties.ReasonType
import com.jalbenex.feature.recipient.tracking.properties.SplitTheBillTrackingProperties
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.monolith.databinding.MakeLydiaBottomSheetBinding
import app.strings.O
import javax.inject.Inject
import kotlin.math.abs
import org.jetbrains.anko.startActivity

/**
 * Holds no state between calls beyond the injected trackers and navigators, so one instance can
 * serve repeated navigations from the same or different activities.
 */
class MoreActionNavigator @Inject constructor(
    private val historyEventTrackingRepository: HistoryEventTrackingRepository,
    private val splitTheBillTracker: SplitTheBillTracker,
    private val topUpTracker: TopUpTracker,
    private val historyNavigator: HistoryNavigatorImpl,
    private val contextualHelpNavigator: ContextualHelpNavigator,
    private val paymentNavigator: PaymentNavigator,
) {

    /**
     * Exhaustive dispatch over MoreActionData; adding a subtype without a branch silently falls
     * into the empty else and does nothing.
     */
    fun navigate(baseActivity: BaseActivity, action: MoreActionData) {
        // The PDF receipt, proof of transfer and cancel-pending branches are deliberate no-ops
        // here, so those actions must be handled by whoever calls navigate().
        when (action) {
            is MoreActionData.SayThankYou -> {
                navigateToSayThankYou(baseActivity, action)
            }
            is MoreActionData.CashbackDonation -> {
                navigateToCashbackDonation(baseActivity, action)
            }
            is MoreActionData.BankTransfer -> {
                navigateToBankTransfer(baseActivity, action)
            }
            is MoreActionData.SplitTheBill -> {
                navigateToSplitTheBill(baseActivity, action)
            }
            is MoreActionData.GenerateRecurringTransaction -> {
                navigateToGenerateRecurringTransaction(baseActivity, action)
            }
            is MoreActionData.Refund -> {
                navigateToRefund(baseActivity, action)
            }
            is MoreActionData.AskRefund -> {
                navigateToAskRefund(baseActivity, action)
            }
            is MoreActionData.OpenPdfReceipt -> {
                // do nothing
            }
            is MoreActionData.OpenProofOfTransfer -> {
                // do nothing
            }
            is MoreActionData.CancelPending -> {
                // do nothing
            }
            is MoreActionData.RawData -> {
                navigateToRawData(baseActivity, action)
            }
            is MoreActionData.ContactSupport -> {
                navigateToContactSupport(baseActivity, action)
            }
            is MoreActionData.DoLydia -> {
                navigateToDoLydia(baseActivity, action)
            }
            else -> {
            }
        }
    }

    /**
     * Tracks the click, then shows a bottom sheet with request and pay buttons, each pre-filled
     * with the receipt's single recipient.
     */
    fun navigateToDoLydia(baseActivity: BaseActivity, action: MoreActionData.DoLydia) {
        val amount = action.receiptAmount
        historyEventTrackingRepository.trackReceiptMakeALydiaClicked(action.receiptType, amount)
        val popup = LydiaBottomSheet.create(baseActivity)
        popup.apply {
            // The custom item inflates the monolith layout, so the request and pay views come from
            // MakeLydiaBottomSheetBinding rather than this module's R.
            addItem(object : LydiaDialogItem.Custom(com.jalbenex.monolith.R.layout.make_lydia_bottom_sheet) {
                override fun onBindView(rootView: View?) {
                    // Throws if the sheet binds with a null root view; the binding assumes the
                    // custom layout was inflated.
                    val binding = MakeLydiaBottomSheetBinding.bind(rootView!!)

                    // A request is linked to the receipt through historyId, and the sheet is
                    // closed only when the request flow reports success.
                    binding.request.setOnClickListener {
                        paymentNavigator.navigateToPayOrRequest(
                            context = baseActivity,
                            summaryRequestParams = SummaryRequestParams(
                                transactionType = TransactionType.REQUEST,
                                recipients = listOf(action.recipient),
                                historyId = action.receiptId,
                            ),
                            onSuccess = {
                                popup.dismiss()
                            }
                        )
                    }

                    // The pay path passes no history id, only a tracking origin and the recipient,
                    // and also dismisses the sheet on success.
                    binding.pay.setOnClickListener {
                        paymentNavigator.navigateToPayOrRequest(
                            context = baseActivity,
                            summaryPayParams = SummaryPayParams(
                                trackingOrigin = O.a(640),
                                paymentType = SummaryPayParams.PaymentType.PAYMENT,
                                initialRecipients = listOf(action.recipient),
                            ),
                            onSuccess = {
                                popup.dismiss()
                            }
                        )
                    }
                }
            })
        }

        val activity = baseActivity.getAppCompatActivity()
        // Shows the sheet when the activity lookup returns null as well as when it is not
        // finishing; only a confirmed finishing activity skips it.
        if (activity?.isFinishing != true) {
            popup.show()
        }
    }

    /**
     * No tracking here; the whole receipt object is handed to the history navigator for the raw
     * details screen.
     */
    fun navigateToRawData(activity: BaseActivity, action: MoreActionData.RawData) {
        historyNavigator.navigateToReceiptRawDetails(activity, action.receipt)
    }

    fun navigateToContactSupport(
        activity: BaseActivity,
        action: MoreActionData.ContactSupport,
    ) {
        val amount = action.amount
        historyEventTrackingRepository.trackReceiptHelpClicked(action.receiptType, amount)
        // The numeric amount is turned into text and given a euro sign before reaching contextual
        // help, so a value of 12.5 is passed as the string form of 12.5 with the sign added.
        contextualHelpNavigator.openContextualHelp(
            activity = activity,
            amount = action.amount.toString().withEuroSign(),
            receiverName = action.receiverName,
            date = action.date,
            transactionType = action.receiptType,
            isPending = action.isPending
        )
    }

    /**
     * Chooses the display name, picture and counterparty ids for the refund screen from the
     * receipt's emitter and receiver types, then opens SummaryViewActivity in refund mode.
     */
    fun navigateToRefund(activity: BaseActivity, action: MoreActionData.Refund) {

        // Defaults are the payer's name and picture and the receiver's type and id; each branch
        // below overrides only some of them.
        var title: String? = action.payerName
        var pictureId: String? = action.payerPicture
        var recipientType: String? = action.receiverType
        var recipientId: String? = action.receiverId

        // When the emitter is the account means type, only the name switches to the emitter's;
        // picture and ids stay on the defaults.
        if (action.emitterType == MeansType.LYDIA_ACCOUNT.code) {
            title = action.emitterName
        } else if (action.isSelfPayment) {
            // For a self payment the card name replaces the payer name only when present, and the
            // picture becomes a fixed drawable name.
            if (action.cardName != null) {
                title = action.cardName
            }
            pictureId = "ic_lydia_icon"
        } else if (action.receiverType == MeansType.LYDIA_ACCOUNT.code ||
            action.receiverType == MeansType.LYDIA_CARD.code ||
            action.receiverType == MeansType.LYDIA.code
        ) {
        } else {
            // Any other receiver type shows the receipt title and clears both ids, so the emitter
            // type and id extras are sent as null. Receivers of the three listed means types keep
            // all the defaults.
            title = action.receiptTitle
            recipientType = null
            recipientId = null
        }

        val amount = action.receiptAmount
        historyEventTrackingRepository.trackReceiptRefundClicked(action.receiptType, amount)
        // Reports a top-up cancellation with the origin "other" on every refund click, after the
        // receipt refund event.
        topUpTracker.trackCancelled("other")
        // The computed receiver type and id are sent under the emitter keys, while the receipt's
        // emitterType and recipientId go under the recipient keys; PARAM_AMOUNT carries the raw
        // receipt amount with its sign.
        activity.startActivity<SummaryViewActivity>(
            "PARAM_FROM_RECEIPT" to true,
            "PARAM_AMOUNT" to action.receiptAmount,
            "PARAM_REQUEST_REASON" to action.reason,
            "PARAM_RECIPIENT_SELECTED_FROM_LIST" to SummaryViewActivity.RecipientSelected.REFUND,
            "PARAM_REQUEST_TYPE" to action.receiptType,
            "PARAM_REFUND_FROM_ID" to action.receiptId,
            "PARAM_RECIPIENT_DISPLAY_PICTURE" to pictureId,
            "PARAM_RECIPIENT_DISPLAY_NAME" to title,
            "PARAM_EMITTER_TYPE" to recipientType,
            "PARAM_EMITTER_ID" to recipientId,
            "PARAM_RECIPIENT_TYPE" to action.emitterType,
            "PARAM_RECIPIENT" to action.recipientId,
            "PARAM_PAYER_ID" to action.payerId,
            "PARAM_IS_REFUND" to true
        )
    }

    /**
     * Opens the system share chooser with an empty plain-text send intent; the chooser has no
     * title.
     */
    fun navigateToSayThankYou(baseActivity: BaseActivity, action: MoreActionData.SayThankYou) {
        val amount = action.receiptAmount
        historyEventTrackingRepository.trackReceiptSayThanksClicked(action.receiptType, amount)
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        // Extra flag read by the receiving share target, if it looks for it.
        sharingIntent.putExtra("exit_on_sent", true)
        baseActivity.startActivity(Intent.createChooser(sharingIntent, null))
    }

    /**
     * Opens the recipient picker on the donation chips with the receipt amount pre-filled and
     * amount editing open; unlike most handlers it sends no tracking event.
     */
    fun navigateToCashbackDonation(baseActivity: BaseActivity, action: MoreActionData.CashbackDonation) {
        baseActivity.startActivity<RecipientsPickerActivity>(
            "PARAM_TRANSACTION_TYPE" to TransactionType.PAYMENT,
            "PARAM_SELECT_LIST" to RecipientsPickerActivity.RecipientPickerChips.DONATION,
            "PARAM_AMOUNT" to action.receiptAmount,
            "PARAM_OPEN_AMOUNT_EDITION" to true,
            "payment_origin" to "payment_origin_marketplace"
        )
    }

    /**
     * Tracks the click and a top-up cancellation with a transfer-specific origin, then opens the
     * pay flow with amount and recipient selection enabled.
     */
    fun navigateToBankTransfer(baseActivity: BaseActivity, action: MoreActionData.BankTransfer) {
        val amount = action.receiptAmount
        historyEventTrackingRepository.trackReceiptTransferOrUseClicked(action.receiptType, amount)
        topUpTracker.trackCancelled("history_receipt_transfer")
        // The receipt's receiver is pre-selected as the payment source, with the receipt amount as
        // its fallback amount, and the account chips are pre-selected in the recipient picker.
        paymentNavigator.navigateToPayOrRequest(
            context = baseActivity,
            summaryPayParams = SummaryPayParams(
                amountSelectionEnabled = true,
                enableRecipientsSelection = true,
                initialAmount = action.receiptAmount,
                recipientPickerChipsSelected = RecipientsPickerActivity.RecipientPickerChips.ACCOUNT,
                initialEmitter = PaymentSourceComponent.PaymentSourceToPreSelect(
                    type = action.receiverType,
                    id = action.receiverId,
                    amountFallback = action.receiptAmount
                ),
                displayTransferWording = true,
            ),
        )
    }

    /**
     * Always tracks a split-the-bill event with the transaction reason, then picks one of two
     * destinations from splitterPubUuid.
     */
    fun navigateToSplitTheBill(baseActivity: BaseActivity, action: MoreActionData.SplitTheBill) {
        splitTheBillTracker.track(
            SplitTheBillTrackingProperties(
                reason = ReasonType.TRANSACTION
            )
        )

        val titlePubUuId = action.splitterPubUuid

        // A null or empty uuid starts a new split in the recipient picker; any other value opens
        // the existing split's state page in a web view.
        if (titlePubUuId.isNullOrEmpty()) {
            val transactionType = TransactionType.STB
            // The amount is made positive, so a receipt of -30 starts the split at 30, and the
            // receipt id and source are passed so the new split stays linked to this receipt.
            val summaryRequestParams = SummaryRequestParams(
                transactionType = transactionType,
                input = action.inputText,
                initialAmount = abs(action.receiptAmount),
                historyId = action.receiptId,
                historySource = action.receiptSource
            )
            baseActivity.startActivity<RecipientsPickerActivity>(
                "PARAM_TRANSACTION_TYPE" to transactionType,
                "PARAM_PENDING_REQUEST_PARAM" to summaryRequestParams
            )
        } else {
            baseActivity.startActivity<BaseWebViewActivity>(
                "PARAM_URL" to "https://billsplit.example/state/$titlePubUuId",
                "PARAM_TITLE" to action.webViewTitle
            )
        }
    }

    /**
     * Opens the recurring transaction summary, deriving its type, recipient and picture from the
     * receipt before tracking the click.
     */
    fun navigateToGenerateRecurringTransaction(baseActivity: BaseActivity, action: MoreActionData.GenerateRecurringTransaction) {
        // The sign picks the type: -12.5 gives "payment", while 0 or 12.5 give "request";
        // PARAM_AMOUNT then always receives the absolute value, here 12.5.
        val rtType = if (action.receiptAmount < 0f) PARAM_RT_TYPE_PAYMENT else PARAM_RT_TYPE_REQUEST
        val recipientType = if (action.recipientId.isNullOrEmpty()) PARAM_RECIPIENT_TYPE_CONTACT_PICKER else PARAM_RECIPIENT_TYPE_MEMBER_ID
        // With a member id the id is sent with type "member_id"; otherwise the type is "collect"
        // and the recipient is the name, or null if the name is also empty.
        val recipient = if (action.recipientId.isNullOrEmpty()) action.recipientName.takeIf { !it.isNullOrEmpty() } else action.recipientId
        // Falls back to a named default picture when the receipt has none.
        val recipientPicture = if (action.recipientPicture.isNullOrEmpty()) "default_user_picture" else action.recipientPicture
        val amount = action.receiptAmount
        historyEventTrackingRepository.trackReceiptRecurrentTransactionClicked(
            transactionType = action.receiptType,
            amount = amount
        )
        // The recipient is always flagged as not a contact, not KYC and not meta, and as selected
        // from contacts.
        baseActivity.startActivity<SummaryViewRequestActivity>(
            "PARAM_AMOUNT" to abs(action.receiptAmount),
            "PARAM_RT_TYPE" to rtType,
            "PARAM_RECIPIENT" to recipient,
            "PARAM_RECIPIENT_TYPE" to recipientType,
            "PARAM_RECIPIENT_DISPLAY_PICTURE" to recipientPicture,
            "PARAM_RECIPIENT_DISPLAY_NAME" to action.recipientName,
            "PARAM_IS_LYDIA_CONTACT" to false,
            "PARAM_IS_KYC" to false,
            "PARAM_IS_META" to false,
            "PARAM_TRANSACTION_TYPE" to TransactionType.RT,
            "PARAM_RECIPIENT_SELECTED_FROM_LIST" to SummaryViewActivity.RecipientSelected.CONTACT,
            "PARAM_REASON" to action.reason,
            "PARAM_EMITTER_TYPE" to action.emitterType,
            "PARAM_EMITTER_ID" to action.emitterId
        )
    }

    /**
     * Tracks the click, then shows a popup with a free-text field; confirming hands an
     * AskRefundRequestParam to the action's callback.
     */
    fun navigateToAskRefund(
        baseActivity: BaseActivity,
        action: MoreActionData.AskRefund,
    ) {
        val amount = action.receiptAmount
        historyEventTrackingRepository.trackReceiptRequestRefundClicked(action.receiptType, amount)
        LydiaPopup.create(baseActivity, null).apply {
            // Filled only when the custom item binds its view; both the confirm button and the
            // show listener read it later, so a missing bind leaves the message null and no
            // keyboard shown.
            var etTitle: EditText? = null
            addTitle(title = StringOrRes.fromRes(R.string.refund_dialog_title), description = StringOrRes.fromRes(R.string.refund_dialog_txt))
            addItem(object : LydiaDialogItem.Custom(R.layout.dialog_stb_title) {
                override fun onBindView(rootView: View?) {
                    etTitle = rootView!!.findViewById<EditText?>(R.id.stb_title_field)
                }
            })
            // Dismisses first, then calls the callback only when the receipt has a recipient id;
            // without one the button just closes the popup.
            button(
                text = StringOrRes.fromRes(R.string.stb_dialog_next),
                isPrimary = true,
            ) {
                dismiss()
                // The amount is negated, so a receipt of 20 requests -20 and one of -20 requests
                // 20.
                action.recipientId?.let { recipientId ->
                    action.onAskRefundRequestClick.invoke(
                        AskRefundRequestParam(
                            amount = -1 * action.receiptAmount,
                            message = etTitle?.text?.toString(),
                            recipientId = recipientId,
                            emitterId = action.emitterId,
                            emitterType = action.emitterType
                        )
                    )
                }
            }

            addButton(text = StringOrRes.fromRes(com.jalbenex.core.R.string.cancel))
            // The keyboard is opened when the popup shows and hidden on any dismissal, including
            // the cancel button and the confirm path.
            setOnDismissListener {
                KeyboardUtil.hideKeyboard(baseActivity)
            }
            setOnShowListener {
                KeyboardUtil.showKeyboard(etTitle)
            }
            val activity = baseActivity.getAppCompatActivity()
            // Besides the finishing check, the isShowing guard prevents show() from running on a
            // popup that is already visible.
            if (activity?.isFinishing != true && !isShowing) {
                show()
            }
        }
    }

    /**
     * String values sent as the recurring type and recipient type extras to
     * SummaryViewRequestActivity.
     */
    companion object {
        private const val PARAM_RT_TYPE_PAYMENT: String = "payment"
        private const val PARAM_RT_TYPE_REQUEST: String = "request"
        private const val PARAM_RECIPIENT_TYPE_CONTACT_PICKER: String = "collect"
        private const val PARAM_RECIPIENT_TYPE_MEMBER_ID: String = "member_id"
    }
}
