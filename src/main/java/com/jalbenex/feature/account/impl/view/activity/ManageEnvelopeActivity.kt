/*
 * Lets the user edit or delete the budget envelope attached to a sub-account: its amount, its day
 * of the month and its payment source. onCreate starts observing the view model's events, then
 * asks for the envelope's recurring transaction; the UpdateScreen event that answers it wires up
 * the amount field, the day calendar, the payment source picker and the delete button. Each edit
 * (done on the amount, a day tap, a new source) goes through saveEnvelope to the view model. The
 * sub-account and its envelope are read again from the launching intent's "PARAMS" extra on every
 * access, and a missing one throws.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.setOnDoneAction
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.platform.view.calendar.adapter.item.DayOfMonthItemView
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.DecimalDigitsInputFilter
import com.jalbenex.core.platform.view.text.attachTextWatcher
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.core.result.isLoading
import com.jalbenex.core.util.DateUtil
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.databinding.ManageEnvelopeActivityBinding
import com.jalbenex.feature.account.impl.view.activity.params.ManageEnvelopeActivityParams
import com.jalbenex.feature.account.impl.viewmodel.ManageEnvelopeViewModel
import com.jalbenex.feature.account.impl.viewmodel.ManageEnvelopeViewModel.UIEvent
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
internal class ManageEnvelopeActivity : Hilt_ManageEnvelopeActivity() {

    private val viewModel: ManageEnvelopeViewModel by viewModels()

    @Inject
    lateinit var accountTracker: AccountTracker

    /**
     * Lazy without locking, since it is only touched on the main thread; setContentView in
     * onCreate forces the inflation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ManageEnvelopeActivityBinding.inflate(layoutInflater) }
    /**
     * Starts at 31, the same default dayOfMonthItems uses, and changes to the next payment's day
     * when it is loaded, or when the user taps a day.
     */
    private var selectedDay = 31
    /**
     * Set to true only when a RecurringTransactionSaved event arrives, and returned to the caller
     * when the user presses back.
     */
    private var envelopeModified = false

    /**
     * The key listener accepts both comma and dot, so either decimal separator can be typed;
     * saveEnvelope turns a comma into a dot before parsing.
     */
    private fun setupAmountField(recurringTransaction: RecurringTransaction) {
        binding.amountCustomForm.input.setText(accountEnvelope.amount.toString())
        binding.amountCustomForm.input.keyListener =
            DigitsKeyListener.getInstance("0123456789.,")
        binding.amountCustomForm.setCurrency(this, recurringTransaction.currency)
        binding.amountCustomForm.input.filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
        binding.amountCustomForm.attachTextWatcher(".", 5)
        // Done on the keyboard clears focus first, then runs the same save and tracking path as
        // the check action.
        binding.amountCustomForm.input.setOnDoneAction {
            binding.amountCustomForm.input.clearFocus()
            onSaveClicked()
        }
        // Clearing the text leaves saveEnvelope nothing to parse, so no save happens until a valid
        // amount is typed again.
        binding.amountCustomForm.endClickableImageView.setOnClickListener {
            binding.amountCustomForm.input.setText("")
        }
    }

    private fun setupDayOfMonthCalendar(recurringTransaction: RecurringTransaction) {
        // A tap rebuilds the whole list so that only the tapped day is marked. It saves at once
        // and records the new day with the tracker.
        binding.dayOfMonthCalendarChooserView.onValueClicked = { dayOfMonth ->
            selectedDay = dayOfMonth
            binding.dayOfMonthCalendarChooserView.setItems(dayOfMonthItems(selectedDay))
            saveEnvelope()
            accountTracker.trackSubAccountBudgetDateSet(
                accountType = subAccount.resolveAccountType(),
                accountName = subAccount.name,
                envelopeDayDate = selectedDay,
                trackingParams = AccountCreationTrackingParams(
                    reason = AccountTrackingEvent.Reason.EDITION
                )
            )
        }
        // If nextPayment parses to a date on the 15th, selectedDay becomes 15 and item 15 is
        // marked. If it does not parse, selectedDay keeps its current value and the calendar shows
        // the default selection of 31.
        val date = DateUtil.parseDate(recurringTransaction.nextPayment)
        date?.let {
            val cal = Calendar.getInstance()
            cal.time = it
            selectedDay = cal[Calendar.DAY_OF_MONTH]
            binding.dayOfMonthCalendarChooserView.setItems(dayOfMonthItems(cal[Calendar.DAY_OF_MONTH]))
        } ?: run {
            binding.dayOfMonthCalendarChooserView.setItems(dayOfMonthItems())
        }
    }

    /**
     * Back always finishes with an OK result that carries envelopeModified, so the caller learns
     * whether any save succeeded while the screen was open.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("RESULT", ManageEnvelopeActivityParams.Result(envelopeModified))
        finishWithResultOk(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The loading state is applied first for every event, then any data payload is handled.
        observeEvents(viewModel.eventsLiveData) { event ->
            syncProgressVisibility(event.isLoading)
            event.getDataOrNull()?.let {
                when (it) {
                    is UIEvent.UpdateScreen -> {
                        // Animates the layout changes made by the setup calls below.
                        TransitionManager.beginDelayedTransition(binding.root)
                        setupAmountField(it.recurringTransaction)
                        setupDayOfMonthCalendar(it.recurringTransaction)
                        setupPaymentSourceLayout(it.recurringTransaction)
                        setupDeleteButton()
                    }
                    is UIEvent.NoRecurringTransaction -> {
                        // Without a recurring transaction there is nothing to edit, so the screen
                        // closes without setting a result.
                        finish()
                    }
                    is UIEvent.RecurringTransactionSaved -> {
                        envelopeModified = true
                        showToastResIdDefaults(R.string.manage_envelope_toast_success)
                    }
                    is UIEvent.EnvelopeDeleted -> {
                        accountTracker.trackSubAccountBudgetDeleted(subAccount)
                        showToastResIdDefaults(R.string.manage_envelope_toast_deletion)
                        val intent = Intent()
                        // A deletion always reports a modification, whatever envelopeModified
                        // holds.
                        intent.putExtra("RESULT", ManageEnvelopeActivityParams.Result(true))
                        finishWithResultOk(intent)
                    }
                }
            }
        }
        // Reading accountEnvelope here throws if the intent lacks a sub-account with an envelope,
        // so a bad launch fails as soon as the screen is created.
        viewModel.getRecurringTransaction(accountEnvelope.recurringTransactionId)
    }

    private fun setupDeleteButton() {
        binding.deleteBudgetTextView.setOnClickListener {
            viewModel.deleteEnvelope(subAccount)
        }
    }

    private fun setupPaymentSourceLayout(recurringTransaction: RecurringTransaction) {
        val mainAccount = viewModel.mainAccountFlow.value.get()
        // The preselected source is the main account when requested, otherwise the transaction's emitter
        val mainAccountLabelAndType = if (params?.mainAccountAsPaymentSource == true) {
            Pair(mainAccount.label, mainAccount.meansCode)
        } else {
            Pair(recurringTransaction.emitterId, recurringTransaction.emitterType)
        }
        with(binding.paymentSourceLayout) {
            params.displayEditIcon = true
            params.paymentSourceSelectionEnabled = true
            params.trackingReason = PaymentSourceTrackingReason.ENVELOP_EDIT
            // The pair holds the id first and the type second, so the two are read in reverse
            // order here. The envelope amount is passed as the amount fallback.
            params.paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(
                type = mainAccountLabelAndType.second,
                id = mainAccountLabelAndType.first,
                amountFallback = accountEnvelope.amount
            )
            preselectSingleSource()
            // The chosen source's legacy emitter id and type go to the view model before saving,
            // so the save uses the new source.
            onPaymentSourceSelectedListener = { source ->
                PaymentEmitter.create(source).let {
                    viewModel.setLabel(it.legacyEmitterId)
                    viewModel.setName(it.legacyEmitterType)
                }
                saveEnvelope()
            }
            applyDesignStyle()
            show()
        }
    }

    /**
     * Builds exactly 31 items with values 1 to 31. For selectedValue 15 only the item at index 14
     * is selected; a value outside 1 to 31 selects none.
     */
    private fun dayOfMonthItems(selectedValue: Int = 31): List<DayOfMonthItemView> {
        val items = mutableListOf<DayOfMonthItemView>()
        repeat(31) {
            val day = it + 1
            items.add(DayOfMonthItemView(value = day, isSelected = day == selectedValue))
        }
        return items
    }

    private fun saveEnvelope() {
        // "12,50" becomes "12.50" and parses to 12.5. Empty or unparsable text returns without
        // saving.
        val amount = binding.amountCustomForm.text.replace(',', '.').toFloatOrNull() ?: return
        viewModel.saveRecurringTransaction(
            amountBudget = amount,
            selectedDayOfMonth = selectedDay,
            account = subAccount
        )
    }

    /**
     * Shows the green check icon on the field and brings up the keyboard, then saves and records
     * the amount.
     */
    private fun onSaveClicked() {
        binding.amountCustomForm.setEndClickableDrawable(
            ContextCompat.getDrawable(
                this,
                com.jalbenex.designsystem.R.drawable.ic_check_green
            )
        )
        KeyboardUtil.showKeyboard(this)

        saveEnvelope()

        accountTracker.trackSubAccountBudgetAmountSet(
            accountType = subAccount.resolveAccountType(),
            accountName = subAccount.name,
            envelopeAmount = binding.amountCustomForm.text.replace(',', '.').toFloatOrNull() ?: return,
            trackingParams = AccountCreationTrackingParams(
                reason = AccountTrackingEvent.Reason.EDITION
            )
        )
    }

    /**
     * The sub-account is resolved again on each access. A null envelope fails the require check
     * with an IllegalArgumentException.
     */
    private val accountEnvelope: AccountEnvelope
        get() = subAccount.apply {
            require(accountEnvelope != null) { "There is no AccountEnvelope. A SubAccount with AccountEnvelope is required" }
        }.accountEnvelope!!

    private val params: ManageEnvelopeActivityParams.Params?
        get() = intent.getParcelableExtra("PARAMS")

    /**
     * Throws when the params or their sub-account are absent, so every caller of subAccount or
     * accountEnvelope depends on the launch extras.
     */
    private val subAccount: SubAccount
        get() = params?.subAccount
            ?: throw IllegalArgumentException("There is no SubAccount. A SubAccount with AccountEnvelope is required")

    companion object
}
