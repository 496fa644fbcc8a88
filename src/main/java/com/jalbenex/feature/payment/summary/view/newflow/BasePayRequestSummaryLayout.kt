/*
 * Inflates a pay-request summary, locates its element views by type and keeps them in sync with a
 * SummaryViewModel in both directions: element callbacks call view model setters, and each emitted
 * state is written back into the elements through onSummaryState. setUp must run before the rest
 * is useful, since it stores the view model and confirm button, builds the elements from string
 * resources, wires their callbacks and starts observing state. Subclasses decide how the confirm
 * button behaves once the summary is complete through setUpConfirmButton.
 * updateConfirmButtonForReason chooses between a recipient prompt and that subclass setup.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jalbenex.core.databinding.DarkToastBinding
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.applyButtonState
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.enable
import com.jalbenex.core.extension.extractValueFromLines
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.feature.payment.summary.model.SummaryElement
import com.jalbenex.feature.payment.summary.view.SummaryViewModel
import com.jalbenex.feature.payment.summary.view.layout.SummaryAmountChooserLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryFocusableLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryInputPictureLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryPaymentSourceChooserLayout
import com.jalbenex.feature.payment.summary.view.layout.recipient.SummaryRecipientLayoutContainer
import com.jalbenex.monolith.databinding.PayRequestSummaryLayoutBinding
import java.io.File

abstract class BasePayRequestSummaryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Extends the recipient container's listener so one object can be handed straight to that
     * container by the listener setter below.
     */
    interface Listener : SummaryRecipientLayoutContainer.Listener {
        fun onPaymentSourceSelected(paymentSource: PaymentSource, onError: () -> Unit, onCvv: (String) -> Unit)
        fun onEditSouvenirPicture()
    }

    var summaryViewModel: SummaryViewModel? = null
    var confirmButton: CustomProgressButton? = null
    /**
     * Set by setUp and passed to setRecipients on every state update.
     */
    private var recipientsSelectionEnabled = true

    val binding: PayRequestSummaryLayoutBinding = PayRequestSummaryLayoutBinding.bind(
        View.inflate(context, com.jalbenex.monolith.R.layout.pay_request_summary_layout, this)
    )

    /**
     * These getters filter the element map again on each access, so they return null until setUp
     * has created the elements, and they return only the first match if several elements share a
     * type.
     */
    val amountChooserLayout: SummaryAmountChooserLayout?
        get() = binding.summaryLayout.elements.values.filterIsInstance<SummaryAmountChooserLayout>().firstOrNull()
    /**
     * Falls back to 0f when there is no amount element.
     */
    val currentAmount: Float get() = amountChooserLayout?.amount ?: 0f
    val darkToast: DarkToastBinding get() = binding.darkToast
    val inputChooser: SummaryInputPictureLayout?
        get() = binding.summaryLayout.elements.values.filterIsInstance<SummaryInputPictureLayout>().firstOrNull()
    val paymentSourceChooser: SummaryPaymentSourceChooserLayout?
        get() = binding.summaryLayout.elements.values.filterIsInstance<SummaryPaymentSourceChooserLayout>().firstOrNull()
    val recipientChooserLayout: SummaryRecipientLayoutContainer?
        get() = binding.summaryLayout.elements.values.filterIsInstance<SummaryRecipientLayoutContainer>().firstOrNull()

    /**
     * The setter passes the value to the recipient container that exists at assignment time; setUp
     * does not pass it on again later.
     */
    var listener: Listener? = null
        set(value) {
            recipientChooserLayout?.listener = value
            field = value
        }

    /**
     * Returns false and shows a connection error dialog when offline; otherwise the view model
     * decides, and a missing view model counts as invalid.
     */
    fun validateBeforeConfirmation(): Boolean {
        return if (!MappingManager.isNetworkConnected(context)) {
            context.showErrorDialog(context.getString(com.jalbenex.core.R.string.connection_error_message))
            false
        } else {
            summaryViewModel?.validate() ?: false
        }
    }

    open fun onAmountChanged(amount: Float) {
        summaryViewModel?.setAmount(amount)
    }

    /**
     * Writes view model state back into the elements; called for every emission observed in setUp.
     */
    open fun onSummaryState(newState: SummaryViewModel.SummaryState) {
        amountChooserLayout?.amount = newState.amount
        recipientChooserLayout?.setRecipients(newState.recipients, newState.transactionType, summaryViewModel?.getInputText() ?: "", recipientsSelectionEnabled)
        inputChooser?.let {
            // Input text is overwritten only when the field is unfocused and differs, because
            // typing already reaches the view model through the text listener, and echoing it back
            // would reset the field mid-edit.
            if (!it.isFocused && newState.input != it.getEditText().text.toString()) {
                it.setText(newState.input)
            }
        }
        // Skips reselecting when the source is unchanged, so a state update does not trigger a
        // redundant selection.
        if (newState.paymentSource != paymentSourceChooser?.selectedPaymentSource) {
            paymentSourceChooser?.setSelectedPaymentSource(newState.paymentSource)
        }
        // Keeps the button label current while the input picture element has focus, for example
        // after the recipient becomes valid.
        if (binding.summaryLayout.currentFocusLayout is SummaryInputPictureLayout)
            updateConfirmButtonForReason()
    }

    fun refreshPaymentSource() {
        paymentSourceChooser?.paymentSourceLayout?.refreshRequested()
    }

    fun showConfirmButtonIdle() {
        confirmButton?.stopLoading()
        confirmButton?.enable()
    }

    fun setUp(
        @StringRes summaryStringRes: Int,
        @StringRes summaryStringResBackup: Int,
        summaryElements: List<SummaryElement>,
        viewModel: SummaryViewModel,
        confirmButton: CustomProgressButton? = null,
        enableRecipientsSelection: Boolean = true
    ) {
        this.confirmButton = confirmButton
        summaryViewModel = viewModel
        recipientsSelectionEnabled = enableRecipientsSelection
        // The request id is extracted from the same string resource that the elements are built
        // from.
        viewModel.setRequestId(context.getString(summaryStringRes).extractValueFromLines())

        // If no lifecycle owner is set on the view tree yet, this returns null and no state is
        // observed, so onSummaryState never runs.
        findViewTreeLifecycleOwner()?.observe(viewModel.state, ::onSummaryState)

        with(binding.summaryLayout) {
            // The callback fires for the focused element: the input picture element gets the
            // reason-based button, and any other element gets a reversed button labelled with the
            // given text, which validates that element when tapped.
            createElementsFromString(
                summaryStringRes,
                summaryStringResBackup,
                summaryElements
            ) { text: String, focusedLayout: SummaryFocusableLayout ->
                if (focusedLayout is SummaryInputPictureLayout) {
                    updateConfirmButtonForReason()
                } else {
                    updateConfirmButton(text, toReverseState = true) {
                        focusedLayout.validate()
                    }
                }
            }
        }

        // With a listener, the selection is only committed when its CVV callback fires; on error
        // the source is auto-selected again for the current amount and the chooser shakes. Without
        // a listener, the source is committed at once.
        paymentSourceChooser?.paymentSourceLayout?.onPaymentSourceSelectedListener = { newSource ->
            listener?.onPaymentSourceSelected(newSource, {
                paymentSourceChooser?.paymentSourceLayout?.autoSelectPaymentSourceV2(amountChooserLayout?.amount)
                paymentSourceChooser?.shake()
            }, {
                viewModel.setPaymentSource(newSource)
            }) ?: run {
                viewModel.setPaymentSource(newSource)
            }
        }
        // Reads the layout's own current selection rather than taking a parameter.
        paymentSourceChooser?.paymentSourceLayout?.preselectionListener = {
            viewModel.setPaymentSource(paymentSourceChooser?.paymentSourceLayout?.selectedPaymentSource)
        }
        paymentSourceChooser?.paymentSourceLayout?.onPaymentSourceAutoSelectedListener = { paymentSource ->
            viewModel.setPaymentSource(paymentSource)
        }
        // Every keystroke updates the view model, and the new state returns through
        // onSummaryState, hence the focus check there.
        inputChooser?.getEditText()?.addOnTextChangedListener { viewModel.setInput(it) }
        inputChooser?.onEditSouvenirPicture = {
            listener?.onEditSouvenirPicture()
        }
        amountChooserLayout?.onAmountChanged = { amount ->
            onAmountChanged(amount)
        }
    }

    /**
     * Implemented by subclasses; validation defaults to always passing.
     */
    abstract fun setUpConfirmButton(
        summaryState: SummaryViewModel.SummaryState,
        validation: () -> Boolean = { true },
        clickAction: () -> Unit
    )

    fun resetRecipients() {
        recipientChooserLayout?.focusInput()
    }

    fun resetConfirmButtonState() {
        confirmButton?.resetProgress()
    }

    fun hideAmountChooser() {
        amountChooserLayout?.shake()
    }

    fun findElementTextView(text: String): TextView? = binding.summaryLayout.findTextView(text)

    fun clearLayoutFocus() = binding.summaryLayout.clearFocus()

    fun focusOnFirstNeeded() = binding.summaryLayout.focusOnFirstNeeded()

    /**
     * Disables the button before changing its loading state; showConfirmButtonIdle is the call
     * that enables it again.
     */
    fun setConfirmLoading(isLoading: Boolean) {
        confirmButton?.disable()
        confirmButton?.setLoading(isLoading)
    }

    fun setSouvenirPicture(file: File?, url: String?) {
        inputChooser?.setSouvenirPicture(file, url)
    }

    fun hideInputChooser() {
        inputChooser?.shake()
    }

    fun hidePaymentSourceChooser() {
        paymentSourceChooser?.shake()
    }

    /**
     * Turns on selection in a copy of the params before showing the sheet; if params is null, the
     * sheet is still shown with unchanged params.
     */
    fun setInsufficientLabelVisible(isInsufficientLabelVisible: Boolean) {
        paymentSourceChooser?.paymentSourceLayout?.params?.let { params ->
            paymentSourceChooser?.paymentSourceLayout?.params = params.copy(isSelectionEnabled = true)
        }
        paymentSourceChooser?.paymentSourceLayout?.showBottomSheetDialog(null, isInsufficientLabelVisible = isInsufficientLabelVisible)
    }

    /**
     * Each call replaces the click listener, so only the latest onClick runs.
     */
    fun updateConfirmButton(
        text: String,
        subText: String? = null,
        toReverseState: Boolean = false,
        onClick: () -> Unit = {}
    ) {
        confirmButton?.apply {
            setButtonText(text)
            setButtonSubText(subText)
            applyButtonState(toReverseState, true)
            setOnClickListener { onClick() }
        }
    }

    fun updateConfirmButtonForReason() {
        // Nudge the scroll view after a short delay
        postOnMainDelayed(500) { binding.scrollView.smoothScrollBy(0, 150) }

        // A null view model also counts as an invalid recipient here.
        if (summaryViewModel?.isRecipientValid() != true) {
            updateConfirmButton(context.getString(com.jalbenex.core.R.string.summary_view_payment_choose_recipient)) {
                // Bring up recipient selection if recipient is not valid
                recipientChooserLayout?.focusInput()
            }
        } else {
            // When the state is null or has no recipients, nothing is changed and the button keeps
            // its previous setup.
            summaryViewModel?.state?.value?.let {
                // Passes the offline and view model check as validation; the click shows loading
                // only when the view model reports the state as submittable.
                if (it.recipients.isNotEmpty()) setUpConfirmButton(it, ::validateBeforeConfirmation) {
                    if (summaryViewModel?.isSubmittable() == true) setConfirmLoading(true)
                }
            }
        }
    }

}
