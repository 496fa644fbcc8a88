/*
 * Builds the summary screen for asking others for money, as either a plain request or a split
 * bill. setUp picks a heading string pair by transaction type and assembles four summary elements:
 * amount, payment source, recipient list and free-text input. It passes them, with the view model,
 * to the base layout's setUp, and only then configures the amount chooser and payment source
 * chooser. The setUpConfirmButton override labels the confirm button by type and runs the click
 * action only when validation passes. In both methods, any type other than REQUEST or STB throws
 * IllegalStateException.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.content.Context
import android.util.AttributeSet

import com.jalbenex.core.R
import com.jalbenex.core.extension.extractValueFromLines
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.core.platform.view.overlay.OverlayHoleView
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.view.SummaryViewModel
import com.jalbenex.feature.payment.summary.view.SummaryViewRequestViewModelV2
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.recipient.view.TransactionType

class RequestSummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePayRequestSummaryLayout(context, attrs, defStyleAttr) {

    fun setUp(
        requestParams: SummaryRequestParams,
        requestViewModelV2: SummaryViewRequestViewModelV2,
        amountOverlay: OverlayHoleView? = null,
        confirmButton: CustomProgressButton? = null
    ) {
        // Only REQUEST and STB are accepted; for any other type, error() throws before any element
        // is built.
        val (mainSlogan, backupSlogan) = when (requestParams.transactionType) {
            TransactionType.REQUEST -> Pair(
                R.string.summary_view_request_elements,
                R.string.summary_view_request_elements_backup
            )
            TransactionType.STB -> Pair(
                R.string.summary_view_splitbill_elements,
                R.string.summary_view_splitbill_elements_backup

            )
            else -> error("Transaction type not handled ${requestParams.transactionType}")
        }
        // The recipient list label comes from the chosen main heading string through
        // extractValueFromLines, so it always matches the heading picked above.
        val mainColorSloganIndex = context.getString(mainSlogan).extractValueFromLines()

        val amount = SummaryElement.Chooser.Amount(
            defaultAmount = requestParams.initialAmount,
        )

        // Pending and get-paid sources are off while selection stays on; the tracking reason is
        // SPLIT_THE_BILL for STB and SUMMARY_VIEW for a plain request.
        val params = PaymentSourceComponent.Params(
            pendingEnabled = false,
            getPaidEnabled = false,
            isSelectionEnabled = true,
            designType = PaymentSourceLayout.DesignType.SUMMARY_VIEW,
            isTerminalCardImagesEnabled = true,
            isRIBIBANEnabled = true,
            isLydiaAccountsHidden = false,
            trackingReason = if (requestParams.transactionType == TransactionType.STB) PaymentSourceTrackingReason.SPLIT_THE_BILL else PaymentSourceTrackingReason.SUMMARY_VIEW,
        )
        val paymentSource = SummaryElement.Chooser.PaymentSource(
            params, requestParams.initialAmount
        )

        // A null recipient list becomes empty. The element is built with TransactionType.REQUEST
        // whatever requestParams.transactionType is.
        val recipientList = SummaryElement.Chooser.RecipientList(
            recipients = requestParams.recipients.orEmpty(),
            transactionType = TransactionType.REQUEST,
            label = mainColorSloganIndex
        )

        val input = SummaryElement.InputText(
            hintId = R.string.summary_view_for_hint,
            text = requestParams.input
        )
        // The list order sets which elements are passed in, and the lines below run after this
        // call. They reach amountChooserLayout and paymentSourceChooser through safe calls, so
        // nothing happens if either is absent.
        setUp(
            summaryStringRes = mainSlogan,
            summaryStringResBackup = backupSlogan,
            summaryElements = listOf(amount, paymentSource, recipientList, input),
            viewModel = requestViewModelV2,
            confirmButton = confirmButton
        )
        amountChooserLayout?.setupWithOverlay(amountOverlay)
        // Focus is moved into the amount input only when the caller asked to open amount edition.
        if (requestParams.openAmountEdition) {
            amountChooserLayout?.focusInput()
        }
        // The emitter to preselect is written into the payment source params after the base setUp
        // has built the chooser.
        paymentSourceChooser?.paymentSourceLayout?.params?.paymentSourceToPreSelect =
            requestParams.initialEmitter
    }

    override fun setUpConfirmButton(
        summaryState: SummaryViewModel.SummaryState,
        validation: () -> Boolean,
        clickAction: () -> Unit
    ) {
        when (summaryState.transactionType) {
            TransactionType.REQUEST -> {
                val confirmButtonText =
                    if (summaryState.amount != 0f && summaryState.recipients.size > 1) {
                        val total = summaryState.amount * summaryState.recipients.size
                        context.getString(
                            R.string.recipient_picker_getpaid_total,
                            MappingManager.formatUserCurrency(context, total)
                        )
                    } else {
                        context.getString(R.string.recipient_picker_getpaid)
                    }
                updateConfirmButton(confirmButtonText) {
                    // The click action is gated: it runs only when validation() returns true at
                    // click time.
                    if (validation()) clickAction()
                }
            }
            TransactionType.STB -> {
                val confirmButtonText =
                    context.getString(R.string.stb_do_the_math)
                val confirmButtonSubtext = context.getString(
                    R.string.stb_nb_participant,
                    (summaryState.recipients.size + 1).toString()
                )
                updateConfirmButton(
                    confirmButtonText,
                    subText = confirmButtonSubtext
                ) {
                    if (validation()) clickAction()
                }
            }
            else -> error("${summaryState.transactionType} not handled")
        }
    }
}
