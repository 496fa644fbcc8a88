/*
 * Builds and refreshes the summary screen for sending a payment. setUp must run first: it stores
 * the SummaryPayParams that later code reads, builds four summary elements (amount, payment
 * source, recipient list, reason input) and passes them to the base layout's setUp. Each
 * onSummaryState call then refreshes the payment source chooser and the labels, and only
 * afterwards stores the new state, so both updates compare against the previous one. The confirm
 * button runs the caller's validation, then an authentication check, before the click action.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.content.Context
import android.util.AttributeSet
import com.jalbenex.core.R
import com.jalbenex.core.extension.extractFirstLineValue
import com.jalbenex.core.extension.extractValueFromLines
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.isSharedInAppMoneyPot
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.model.recipient.SharedInAppMoneyPotAccountRecipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.view.SummaryPaymentViewModel
import com.jalbenex.feature.payment.summary.view.SummaryViewModel
import com.jalbenex.feature.recipient.view.TransactionType

/**
 * SEND - Summary Layout
 */
class PaySummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePayRequestSummaryLayout(context, attrs, defStyleAttr) {

    /** Summary state */
    private var summaryState: SummaryViewModel.SummaryState? = null

    /** Params */
    private lateinit var summaryPayParams: SummaryPayParams

    /** Section title */
    private var sectionTitle = ""

    // region New Flow
    /** Update payment source */
    @Suppress("ComplexCondition")
    fun updatePaymentSource(summaryState: SummaryViewModel.SummaryState) {
        // Read once up front; this instance is also used by the delayed callback
        val payParams = summaryPayParams
        // The chooser params are rebuilt only when amount, recipients or payment source differ
        // from the stored state; repeated identical states do no work.
        if (this.summaryState?.amount != summaryState.amount ||
            this.summaryState?.recipients != summaryState.recipients ||
            this.summaryState?.paymentSource != summaryState.paymentSource) {
            // The amount comes from the amount chooser's current value rather than from the state,
            // and is 0f when that chooser is absent.
            val amount = amountChooserLayout?.amount ?: 0f
            paymentSourceChooser?.paymentSourceLayout?.setAmount(amount)
            // Only the first recipient adds its settings to the params; any further recipients are
            // ignored here.
            val recipient = summaryState.recipients.firstOrNull()

            val params = PaymentSourceComponent.Params().apply {
                designType = PaymentSourceLayout.DesignType.SUMMARY_VIEW
                isLydiaRecipient = summaryState.isLydiaRecipient()

                enableAllAccounts = true
                recipient?.applyTo(this)
                autoSelectEnabled = payParams.paymentSourceAutoSelectionEnabled
                displayCreditCards = summaryPayParams.displayPaymentSourceCreditCards
                // Bank accounts are offered only when both hold: the state is payable and the
                // params allow them.
                displayBankAccounts = summaryState.isPayable() &&
                        summaryPayParams.displayPaymentSourceBankAccounts
                displayInsufficientFunds = summaryPayParams.displayInsufficientFunds
                displayMainLydiaAccountOnly = summaryPayParams.displayMainLydiaAccountOnly
                showSubtitle = false
                showSeparator = false
                paymentSourceSelectionEnabled = summaryPayParams.paymentSourceSelectionEnabled
                topUpSentAutomatically = summaryPayParams.isTopUpSentAutomatically
                noIbanRecipient = !summaryState.hasIbanRecipient()
                numberOfExternalCardTransactions = summaryState.numberOfExternalCardTransactions ?: 0
                // This reads displayCreditCards as assigned a few lines above in the same apply
                // block, so that assignment must stay before this one.
                paymentSourceToAutoSelect = when {
                    displayCreditCards -> PaymentSourceComponent.PaymentSourceToAutoSelect.ANY_LYDIA_ACCOUNT_CREDIT_CARD
                    else -> PaymentSourceComponent.PaymentSourceToAutoSelect.ANY_LYDIA_ACCOUNT
                }
            }
            // The params and amount are captured now, but selectedPaymentSource is read only when
            // the delayed callback runs, so a selection made in between is kept.
            payParams.postOnMainDelayed {
                paymentSourceChooser?.setParams(params,
                    amount,
                    paymentSourceChooser?.selectedPaymentSource,
                    payParams.initialEmitter)
            }
        }
    }

    /**
     * Select a payment source.
     * @param paymentSource The payment source to select.
     */
    fun selectPaymentSource(paymentSource: LydiaAccount) {
        // Beyond setting the selection, this copies the params with a pre-select built from the
        // account's meansCode and label, so a later params-driven refresh keeps the same source;
        // if params is null, only the selection is set.
        paymentSourceChooser?.paymentSourceLayout?.selectedPaymentSource = paymentSource
        val params = paymentSourceChooser?.paymentSourceLayout?.params
        if (params != null) {
            paymentSourceChooser?.paymentSourceLayout?.params = params.copy(
                paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                    paymentSource.meansCode, paymentSource.label, null))
        }
    }

    /**
     * Update the labels.
     * @param summaryState The summary state.
     */
    private fun updateLabels(summaryState: SummaryViewModel.SummaryState) {
        // This compares against the previous state, so labels are touched only when the recipient
        // list changes.
        @Suppress("ComplexCondition")
        if (this.summaryState?.recipients == summaryState.recipients) {
            return
        }

        val context = context
        // Only the first line of the money pot string is used, as the title text.
        val moneyPot = context.getString(R.string.summary_view_v2_payment_elements_money_pot)
            .extractFirstLineValue()

        // findElementTextView looks a view up by its current text, so each branch swaps the title
        // only if it currently shows the text searched for (sectionTitle in this branch, the money
        // pot text in the other).
        if (summaryState.isRecipientListValid()) {
            inputChooser?.apply {
                hintText = this.context.getString(R.string.summary_view_from_hint)
                // In this branch the input shows the history id under the "from" hint, not a
                // reason.
                setText(summaryViewModel?.getHistoryId())
            }
            val titleView = findElementTextView(sectionTitle)
            titleView?.text = moneyPot
        } else {
            inputChooser?.apply {
                hintText = this.context.getString(R.string.summary_view_for_hint)
                // A null reason from the params falls back to whatever the edit text already
                // holds, so user input survives the switch.
                setText(summaryPayParams.reason ?: getEditText().text.toString())
            }
            val titleView = findElementTextView(moneyPot)
            titleView?.apply {
                text = this.context.getString(
                    if (summaryPayParams.displayTransferWording) R.string.summary_view_v2_payment_elements_transfer
                        else R.string.summary_view_v2_payment_elements).extractFirstLineValue()
            }
        }
    }

    /**
     * The order matters: both update methods compare against this.summaryState, so it must be
     * assigned last.
     */
    override fun onSummaryState(newState: SummaryViewModel.SummaryState) {
        super.onSummaryState(newState)
        updatePaymentSource(newState)
        updateLabels(newState)
        this.summaryState = newState
    }

    /**
     * Reset the layout
     * @param summaryPayParams Parameters to display
     * @param paymentViewModel ViewModel
     * @param confirmButton Confirmation button
     */
    fun setUp(
            summaryPayParams: SummaryPayParams,
            paymentViewModel: SummaryPaymentViewModel,
            confirmButton: CustomProgressButton? = null) {
        // This must run before any onSummaryState call, because updatePaymentSource and
        // updateLabels read this lateinit field.
        this.summaryPayParams = summaryPayParams

        val context = context
        // Transfer wording wins over the money pot title; the money pot title applies only when
        // the first initial recipient is a SharedInAppMoneyPotAccountRecipient.
        val titleId = when {
            summaryPayParams.displayTransferWording -> R.string.summary_view_v2_payment_elements_transfer
            summaryPayParams.initialRecipients.firstOrNull() is SharedInAppMoneyPotAccountRecipient ->
                R.string.summary_view_v2_payment_elements_money_pot
            else -> R.string.summary_view_v2_payment_elements
        }
        // The same string gives two values: the lines extracted here label the recipient list,
        // while sectionTitle keeps the first line so updateLabels can find the title view by its
        // text.
        val title = context.getString(titleId).extractValueFromLines()
        sectionTitle = context.getString(titleId).extractFirstLineValue()

        // amountSelectionEnabled is passed for both flag arguments.
        val amount = SummaryElement.Chooser.Amount(summaryPayParams.initialAmount,
                summaryPayParams.amountSelectionEnabled,
                summaryPayParams.amountSelectionEnabled)
        // This is a separate check on the whole initial recipient list, unlike the first-recipient
        // check used for the title.
        val shareInAppMoneyPot = summaryPayParams.initialRecipients.isSharedInAppMoneyPot()
        val paymentSourceParams = PaymentSourceComponent.Params(
            paymentSourceToPreSelect = summaryPayParams.initialEmitter,
            isSavingAccount = summaryPayParams.initialEmitter?.type ==
                    MeansType.REMUNERATED_SAVINGS.code,
            designType = PaymentSourceLayout.DesignType.SUMMARY_VIEW,
            isPayment = true,
            disableAutoSelectAfterSelection = true)
        val paymentSource = SummaryElement.Chooser.PaymentSource(paymentSourceParams)

        val recipientLabel = SummaryElement.Chooser.RecipientList(summaryPayParams.initialRecipients,
                TransactionType.PAYMENT,
                title)

        val reason = summaryPayParams.reason

        // For money pot shares the input shows the history id under the "from" hint; otherwise it
        // shows the reason, with an empty reason turned into null.
        val inputTxt = SummaryElement.InputTextPicture(
                if (shareInAppMoneyPot) R.string.summary_view_from_hint else R.string.summary_view_for_hint,
                if (shareInAppMoneyPot) summaryViewModel?.getHistoryId() else reason.takeIf { !it.isNullOrEmpty() },
                summaryPayParams.displayReasonInputPicture)

        // The elements are listed in display order: amount, payment source, recipients, reason.
        val elements = listOf(amount, paymentSource, recipientLabel, inputTxt)

        setUp(titleId, R.string.summary_view_v2_payment_elements_backup, elements,
                paymentViewModel, confirmButton, summaryPayParams.enableRecipientsSelection)

        recipientChooserLayout?.setEnable(summaryPayParams.enableRecipientsSelection)
        // When selection is disabled, the source layout is also dimmed to half opacity.
        paymentSourceChooser?.paymentSourceLayout?.let { paymentSourceLayout ->
            if (!summaryPayParams.paymentSourceSelectionEnabled) {
                paymentSourceLayout.disableSelection()
                paymentSourceLayout.alpha = .5f
            }
        }
        // This runs after the base setUp, so the pre-select is applied to whatever params the
        // chooser holds by then.
        paymentSourceChooser?.paymentSourceLayout?.params?.paymentSourceToPreSelect = summaryPayParams.initialEmitter
        // The view model is initialized last, after all views are configured.
        paymentViewModel.initialize(summaryPayParams)
    }

    /** Set up confirm button */
    override fun setUpConfirmButton(
            summaryState: SummaryViewModel.SummaryState,
            validation: () -> Boolean,
            clickAction: () -> Unit) {
        // The label is decided by whether any recipient is an InputIbanRecipient.
        val label = if (summaryState.recipients.filterIsInstance<InputIbanRecipient>().isNotEmpty()) {
            context.getString(R.string.summary_view_see_manual_iban_summary)
        } else {
            context.getString(R.string.summary_view_confirm)
        }
        // clickAction runs only if validation passes and the authentication check succeeds; the
        // cast fails when the hosting activity is not a BaseActivity.
        updateConfirmButton(label) {
            if (validation()) {
                val activity = context.getAppCompatActivity() as BaseActivity
                activity.navigator.checkAuthNavigator
                        .checkAuth(activity, onSuccess = { clickAction() })
            }
        }
    }
    // endregion New Flow
}
