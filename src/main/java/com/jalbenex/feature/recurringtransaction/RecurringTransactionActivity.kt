/*
 * Runs the screen that creates or edits a recurring payment or request and sends it to the backend
 * through DataManager. onCreate reads the launch parameters, mounts two PaymentSourceFragment
 * instances, and picks creation mode or edit mode; then setupDateFields, initDates and
 * setupFrequencyOptions run in that order, because the pickers and radio listeners read the two
 * lateinit calendars that initDates fills. The fields frequency, transactionType, programId,
 * status and the two calendars are shared by the listeners and read by saveTransaction, which
 * turns the form into DataManager.saveRecurringTransaction arguments. The outcome of a save or
 * delete arrives later as a broadcast handled by receiver, which either keeps the screen open,
 * shows a popup, or finishes with RESULT_OK.
 */
package com.jalbenex.feature.recurringtransaction

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.setEndDrawable
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.fragment.DatePickerFragment
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.DecimalDigitsInputFilter
import com.jalbenex.core.platform.view.text.attachTextWatcher
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.payment.model.PaymentEmitter
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.recurringtransaction.adapter.ProgramBottomSheetAdapter
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import com.jalbenex.feature.recurringtransaction.params.RecurringTransactionActivityParams
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.monolith.R
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.monolith.databinding.ActivityCreateRecurringTransactionBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Hilt injection entry point; the suppression covers the size of this single activity class.
 */
@AndroidEntryPoint
@Suppress("LargeClass")
internal class RecurringTransactionActivity : Hilt_RecurringTransactionActivity() {

    /**
     * Next recurrence date, assigned first in initDates and then moved by the recurrence picker,
     * the frequency buttons and the payment picker; reading it before initDates runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nextRecurrenceCalendar: Calendar
    /**
     * Next payment date, assigned first in initDates and replaced by the payment picker; the
     * recurrence date is derived from it by adding one step of the current frequency.
     */
    private lateinit var nextPaymentCalendar: Calendar
    /**
     * Compared against "daily" and "weekly"; every other value takes the monthly branches of the
     * date code. onCreate reassigns it in both of its branches, so this initial value is replaced
     * before any date is computed.
     */
    private var frequency: String = app.strings.O.a(548)
    /**
     * Either "payment" or "request" once onCreate has run; it selects the wording of titles and
     * labels and which payment source is preselected.
     */
    private var transactionType: String? = null
    /**
     * Null means no program is known yet, which makes saveTransaction open the program sheet when
     * editing; an empty string means "no program" and is sent as is; "0" makes bindTransaction
     * offer the assign button.
     */
    private var programId: String? = null
    /**
     * Status string sent with each save; the pause and resume buttons set it just before saving.
     */
    private var status: String? = null
    private var transaction: RecurringTransaction? = null
    /**
     * Set as the last step of onCreate so that the text and check changes made while filling the
     * form do not reveal the save action.
     */
    private var initialized = false
    private var paymentSourceFragment: PaymentSourceFragment? = null
    private var accountDestinationFragment: PaymentSourceFragment? = null
    /**
     * Set by the resume button; the save-OK branch of receiver uses it to keep the screen open and
     * re-enable the form instead of finishing.
     */
    private var active = false

    /**
     * Handles the four save/delete result actions registered in onCreate; it is unregistered in
     * onDestroy.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both OK actions share one branch; only a save goes through the popup, resume and
            // toast handling before the common finish.
            when (intent.action) {
                "SAVE_RECURRING_TRANSACTION_OK", "DELETE_RECURRING_TRANSACTION_OK" -> {
                    // For a payment, the first successful save shows a one-time popup and returns;
                    // finishing is then left to that popup's close button.
                    if (intent.action == "SAVE_RECURRING_TRANSACTION_OK") {
                        binding.create.resetProgress()
                        val preferences = SharedPreferencesManager.getInstance(this@RecurringTransactionActivity)
                        // The default of true means a missing key counts as "popup not shown yet",
                        // so the popup appears exactly once per preferences store.
                        if (transactionType == "payment" && preferences.getBoolean("displayFirstRPaymentCreated", true)) {
                            preferences.putBoolean("displayFirstRPaymentCreated", false)
                            showFirstPaymentPopup()
                            return
                        } else if (active) {
                            active = false
                            reloadAfterSave()
                            binding.scrollview.smoothScrollTo(0, 0)
                            // The button turns back into Pause, so the next tap sends status
                            // "inactive" through saveTransaction.
                            binding.resumePause.text = getString(CoreR.string.recurring_transaction_pause)
                            binding.resumePause.setTextColor(ContextCompat.getColor(this@RecurringTransactionActivity, DesignR.color.text_primary))
                            binding.resumePause.setOnClickListener {
                                status = "inactive"
                                saveTransaction()
                            }
                            // Undoes the dimmed, disabled state that bindTransaction applies to
                            // inactive transactions, restoring full alpha and enabling every input
                            // and radio button.
                            binding.editionLayout.alpha = 1.0f
                            binding.dateNextPayment.alpha = 1.0f
                            binding.dateNextRec.alpha = 1.0f
                            binding.rbContainerTitle.alpha = 1.0f
                            binding.rbContainer.alpha = 1.0f
                            binding.recurringInfo.alpha = 1.0f
                            binding.dateEnd.alpha = 1.0f
                            binding.amount.input.isEnabled = true
                            binding.message.input.isEnabled = true
                            binding.label.input.isEnabled = true
                            binding.dateNextPayment.input.isEnabled = true
                            binding.dateNextRec.input.isEnabled = true
                            binding.dateEnd.input.isEnabled = true
                            binding.rb1Container.isEnabled = true
                            binding.rb1.isEnabled = true
                            binding.rb2Container.isEnabled = true
                            binding.rb2.isEnabled = true
                            binding.rb3Container.isEnabled = true
                            binding.rb3.isEnabled = true
                            binding.editRb1Container.isEnabled = true
                            binding.editRb1.isEnabled = true
                            binding.editRb2Container.isEnabled = true
                            binding.editRb2.isEnabled = true
                            // Sets RESULT_OK on the parent activity when there is one, otherwise
                            // on this activity, but does not finish, so the caller sees the change
                            // once the user leaves.
                            parent?.setResult(RESULT_OK, null) ?: setResult(RESULT_OK, null)
                            return
                        }

                        // Plain saves end with a toast; delete OK skips it and goes straight to
                        // the common finish below.
                        Toast.makeText(this@RecurringTransactionActivity, CoreR.string.saved_toast, Toast.LENGTH_SHORT).show()
                    }

                    // Common exit for a finished save or delete: report RESULT_OK and close the
                    // screen.
                    parent?.setResult(RESULT_OK, null) ?: setResult(RESULT_OK, null)
                    finish()
                }
                "SAVE_RECURRING_TRANSACTION_KO", "DELETE_RECURRING_TRANSACTION_KO" -> {
                    // On failure the button's loading state stops and the server error, with its
                    // optional extra details and title, is shown in a dialog; the form stays as it
                    // is for another try.
                    binding.create.stopLoading()
                    this@RecurringTransactionActivity.showDialogWithAction(
                        intent.getStringExtra("error"),
                        intent.getStringExtra("moreInfos"),
                        intent.getStringExtra("moreInfosTitle"),
                    )
                }
            }
        }
    }

    /**
     * Inflated on first access; LazyThreadSafetyMode.NONE relies on every access happening on the
     * main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreateRecurringTransactionBinding.inflate(
            this.layoutInflater,
        )
    }

    /**
     * Read-only alias so the rest of the class uses binding rather than the lazy delegate.
     */
    private val binding: ActivityCreateRecurringTransactionBinding
        get() = this.viewBinding

    /**
     * Launch parameters read once from the intent under the key that expression returns; null when
     * the extra is absent, in which case onCreate falls back to the "programID" intent extra.
     */
    @Suppress("DEPRECATION")
    private val params: RecurringTransactionActivityParams.Params? by lazy {
        intent.getParcelableExtra<RecurringTransactionActivityParams.Params>(app.strings.O.a(21698))
    }

    /**
     * Override from the base activity that routes its save request into saveTransaction.
     */
    override fun showSaveProgress() {
        saveTransaction()
    }

    /**
     * Collects the form and launch extras into the argument list of
     * DataManager.saveRecurringTransaction; the result comes back asynchronously through receiver.
     * When editing without a program it opens the program sheet and returns instead, and the sheet
     * calls back into this method.
     */
    private fun saveTransaction() {
        var paramDatePayment = ""
        var paramDateRec = ""
        var paramDateEnd = ""
        // The display format, with spaces around the slashes, matches the text written by the date
        // pickers and initDates; the database format adds a midnight time, so "05 / 03 / YYYY"
        // becomes "YYYY-03-05 00:00:00".
        val dateFormatFr: DateFormat = SimpleDateFormat("dd / MM / yyyy")
        val dateFormatDb: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // A text that fails to parse leaves paramDatePayment empty; the stack trace is printed and
        // the save continues.
        try {
            val date = dateFormatFr.parse(binding.dateNextPayment.text)
            paramDatePayment = dateFormatDb.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            val date = dateFormatFr.parse(binding.dateNextRec.text)
            paramDateRec = dateFormatDb.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            // An empty end field leaves paramDateEnd as an empty string, which is what is sent
            // when the recurrence has no end.
            if (binding.dateEnd.text.isNotEmpty()) {
                val date = dateFormatFr.parse(binding.dateEnd.text)
                paramDateEnd = dateFormatDb.format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Recipient, reason and amount come from the launching intent, which carries them when a
        // new recurring transaction is created from a payment flow.
        val paramRecipient: String? = intent.getStringExtra("recipient")
        val paramMessage: String? = intent.getStringExtra("reason")
        // A missing amount extra yields the float default, so the string becomes "-1.0"; a float
        // such as 12.5f becomes "12.5".
        val paramAmount = "${intent.getFloatExtra("amount", -1f)}"
        val recurringTransaction = transaction
        val transactionId: String?
        val paramRecipientValue: String?
        val paramMessageValue: String?
        val paramAmountValue: String?
        if (recurringTransaction != null) {
            paramRecipientValue = paramRecipient ?: recurringTransaction.recipient
            paramMessageValue = binding.message.text
            paramAmountValue = binding.amount.text
            transactionId = recurringTransaction.id
        } else {
            paramRecipientValue = paramRecipient
            paramMessageValue = paramMessage
            paramAmountValue = paramAmount
            transactionId = ""
        }

        // When editing with no program yet, the program sheet is shown with its "no program" row
        // and this save stops; picking a row or "no program" sets programId and calls
        // saveTransaction again. Creation without a program sends an empty program id instead.
        if (programId == null && transaction != null) {
            showProgramSheet(true)
            return
        } else if (programId == null) {
            programId = ""
        }

        @Suppress("DEPRECATION")
        val selectedPaymentSource: PaymentSource = if (intent.getSerializableExtra("selectedCreditCard") != null) {
            intent.getSerializableExtra("selectedCreditCard") as PaymentSource
        } else {
            if (binding.editRb1.isChecked) {
                paymentSourceFragment!!.selectedPaymentSource!!
            } else {
                accountDestinationFragment!!.selectedPaymentSource!!
            }
        }

        // The emitter supplies the legacy emitter type and id sent as the last two arguments.
        val emitter = PaymentEmitter.create(selectedPaymentSource)

        // Loading starts before the call; receiver ends it with resetProgress on success or
        // stopLoading on failure.
        binding.create.startLoading()

        // If the payment date could not be parsed, the recurrence date is sent in its place.
        val paramDate = if (paramDatePayment.isNotEmpty()) paramDatePayment else paramDateRec
        DataManager.getInstance(this).saveRecurringTransaction(
            programId,
            binding.label.text,
            paramDate,
            paramDateRec,
            frequency,
            paramRecipientValue,
            intent.getStringExtra("PARAM_RECIPIENT_TYPE"),
            transactionType,
            paramAmountValue,
            MemberManager.obtain(this).member.id,
            status,
            paramMessageValue,
            paramDateEnd,
            transactionId,
            emitter.legacyEmitterType,
            emitter.legacyEmitterId,
        )
    }

    /**
     * Shared by the six text inputs that bindTransaction wires up; every edit re-checks whether
     * the save action may appear.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            updateButtonState()
        }
    }

    /**
     * Reveals the save action only when editing an existing transaction whose program is known and
     * after onCreate has finished, so the values set while the form is being filled never trigger
     * it.
     */
    private fun updateButtonState() {
        if (transaction != null && programId != null && initialized) {
            displaySave()
        }
    }

    /**
     * Makes the three date inputs open a DatePickerFragment on tap and keeps calendars and labels
     * in sync with the chosen dates; the end date can be cleared with its trailing icon.
     */
    private fun setupDateFields() {
        binding.dateNextPayment.setInputFont(DesignR.font.proxima_nova_semibold)
        binding.dateNextPayment.input.background = null
        // Without focus the tap goes to the click listener and opens the picker rather than the
        // keyboard.
        binding.dateNextPayment.input.isFocusable = false
        binding.dateNextPayment.input.setOnClickListener {
            val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // Calendar.getInstance keeps the current time of day; only year, month and day are
                // replaced.
                calendar.set(year, month, dayOfMonth)
                // Calendar months start at 0, so +1 is needed: March is 2 internally and is
                // written as "03"; the result matches the "dd / MM / yyyy" format parsed in
                // saveTransaction.
                binding.dateNextPayment.input.setText("${String.format("%02d", calendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", calendar[Calendar.MONTH] + 1)} / ${calendar[Calendar.YEAR]}")
                nextPaymentCalendar = calendar
                // updates nextRec from nextPayment
                updateRecurrenceFromPayment(this, transactionType)
            }
            // The picker receives a time one second before now and the current payment calendar.
            val dialog = DatePickerFragment(onDateSetListener, System.currentTimeMillis() - 1000, nextPaymentCalendar)
            dialog.showIn(supportFragmentManager)
        }
        binding.dateNextRec.setInputFont(DesignR.font.proxima_nova_semibold)
        binding.dateNextRec.input.background = null
        binding.dateNextRec.input.isFocusable = false
        binding.dateNextRec.input.setOnClickListener {
            val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                binding.dateNextRec.input.setText("${String.format("%02d", calendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", calendar[Calendar.MONTH] + 1)} / ${calendar[Calendar.YEAR]}")
                // Picking the recurrence directly moves only the recurrence calendar and the
                // label; the payment date is left unchanged.
                nextRecurrenceCalendar = calendar
                updateNextRecurrenceLabel(this, transactionType)
            }
            // This picker receives the payment time less one second, so it is anchored on the
            // chosen payment date.
            val dialog = DatePickerFragment(onDateSetListener, nextPaymentCalendar.timeInMillis - 1000, nextRecurrenceCalendar)
            dialog.showIn(supportFragmentManager)
        }
        binding.dateEnd.setInputFont(DesignR.font.proxima_nova_semibold)
        binding.dateEnd.input.background = null
        binding.dateEnd.input.isFocusable = false
        binding.dateEnd.input.setOnClickListener {
            val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, month, dayOfMonth)
                binding.dateEnd.input.setText("${String.format("%02d", calendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", calendar[Calendar.MONTH] + 1)} / ${calendar[Calendar.YEAR]}")
                // The erase icon replaces the chevron once a date is set; the touch listener below
                // uses it to clear the field.
                binding.dateEnd.input.setEndDrawable(CoreR.drawable.erase)
            }
            // The end date picker is anchored on the next recurrence date.
            val dialog = DatePickerFragment(onDateSetListener, nextRecurrenceCalendar.timeInMillis - 1000, nextRecurrenceCalendar)
            dialog.showIn(supportFragmentManager)
        }
        binding.dateEnd.input.setOnTouchListener { _, event ->
            if (binding.dateEnd.text.isNotEmpty() && event.action == MotionEvent.ACTION_DOWN && event.rawX >= binding.dateEnd.input.right - binding.dateEnd.input.compoundDrawables[2].bounds.width()) {
                binding.dateEnd.input.setText("")
                binding.dateEnd.input.setEndDrawable(DesignR.drawable.ic_chevron_down_small_brand_primary)
                // Consuming the press keeps the click listener from opening the picker when the
                // user meant to clear the date.
                return@setOnTouchListener true
            }
            false
        }
        // Requests use their own wording for the three date titles; payments keep the layout's
        // titles.
        if (transactionType == "request") {
            binding.dateNextPayment.title.setText(CoreR.string.recurring_transaction_next_request)
            binding.dateNextRec.title.setText(CoreR.string.recurring_transaction_next_recurrence_request)
            binding.dateEnd.title.setText(CoreR.string.recurring_transaction_ending_date_title_request)
        }
    }

    /**
     * Fills the edit form from transaction, which must be non-null; it is called only from the
     * edit branch of onCreate, after setupPaymentTypeOptions so that checking the type buttons
     * here fires their listeners.
     */
    private fun bindTransaction() {
        // Inactive or non-admin transactions are shown dimmed and read-only; receiver reverses
        // this after a successful resume.
        if (transaction!!.status == "inactive" || !transaction!!.isAdmin) {
            binding.editionLayout.alpha = 0.5f
            binding.dateNextPayment.alpha = 0.5f
            binding.dateNextRec.alpha = 0.5f
            binding.rbContainerTitle.alpha = 0.5f
            binding.rbContainer.alpha = 0.5f
            binding.recurringInfo.alpha = 0.5f
            binding.dateEnd.alpha = 0.5f
            binding.amount.input.isEnabled = false
            binding.message.input.isEnabled = false
            binding.label.input.isEnabled = false
            binding.dateNextPayment.input.isEnabled = false
            binding.dateNextRec.input.isEnabled = false
            binding.dateEnd.input.isEnabled = false
            binding.rb1Container.isEnabled = false
            binding.rb1.isEnabled = false
            binding.rb2Container.isEnabled = false
            binding.rb2.isEnabled = false
            binding.rb3Container.isEnabled = false
            binding.rb3.isEnabled = false
            binding.editRb1Container.isEnabled = false
            binding.editRb1.isEnabled = false
            binding.editRb2Container.isEnabled = false
            binding.editRb2.isEnabled = false
        }

        if (!transaction!!.isAdmin) {
            binding.noAdmin.visibility = View.VISIBLE
        }

        // Watchers are attached before the fields are filled below; those fills trigger them, but
        // updateButtonState ignores them because initialized is still false.
        binding.amount.input.addTextChangedListener(textWatcher)
        binding.message.input.addTextChangedListener(textWatcher)
        binding.label.input.addTextChangedListener(textWatcher)
        binding.dateNextPayment.input.addTextChangedListener(textWatcher)
        binding.dateNextRec.input.addTextChangedListener(textWatcher)
        binding.dateEnd.input.addTextChangedListener(textWatcher)

        // header data
        if (transaction!!.picture.isNullOrEmpty()) {
            binding.recurringTransactionImg.setImageDrawable(ContextCompat.getDrawable(this, CoreR.drawable.ic_lydia_grey_50))
        } else {
            Picasso.get().load(transaction!!.picture).transform(CircleTransform()).into(binding.recurringTransactionImg)
        }
        binding.contactName.text = transaction!!.nameOrRecipientName
        // The stored amount may carry a sign; the minus is stripped, so "-12.50" is shown as
        // "12.50".
        binding.amount.input.setText(transaction!!.amount.replace("-", ""))
        binding.amount.setCurrency(this, transaction!!.currency)
        // Only digits and both decimal separators can be typed; the filter is built with 5 and 2
        // and the watcher helper with "." and 5.
        binding.amount.input.keyListener = DigitsKeyListener.getInstance("0123456789.,")
        binding.amount.input.filters = arrayOfNulls<InputFilter>(1).apply {
            this[0] = DecimalDigitsInputFilter(5, 2)
        }
        binding.amount.attachTextWatcher(".", 5)
        binding.message.input.setText(transaction!!.message)
        // Verified and unverified accounts show the contact name with a status line; any other
        // status hides them and shows the formatted recipient instead.
        if ("user_kyc" == transaction!!.recipientAccountStatus) {
            binding.lydia.visibility = View.VISIBLE
            binding.contactData.text = getString(CoreR.string.lydia_user_verified)
        } else if ("user_not_kyc" == transaction!!.recipientAccountStatus) {
            binding.lydia.visibility = View.GONE
            binding.contactData.text = getString(CoreR.string.lydia_account)
        } else {
            binding.lydia.visibility = View.GONE
            binding.contactName.visibility = View.GONE
            binding.contactData.visibility = View.GONE
            binding.recipient.visibility = View.VISIBLE
            // A recipient matching the validation pattern is shown with card formatting whether or
            // not it contains "@"; other values with "@" are shown raw, and the rest are formatted
            // as a phone number with the "FR" region code.
            if (transaction!!.recipient!!.contains("@")) {
                if (MappingManager.matchesValidationPattern(transaction!!.recipient)) {
                    binding.recipient.text = MappingManager.formatCardNumber(transaction!!.recipient)
                } else {
                    binding.recipient.text = transaction!!.recipient
                }
            } else if (MappingManager.matchesValidationPattern(transaction!!.recipient)) {
                binding.recipient.text = MappingManager.formatCardNumber(transaction!!.recipient)
            } else {
                binding.recipient.text = PhoneNumberUtils.formatNumber(transaction!!.recipient, "FR")
            }
        }
        // Body data
        transactionType = transaction!!.type
        // Checking a type button fires its listener, which for a payment shows the source picker
        // and calls setupPaymentSources; the visibility lines that follow then fix which
        // containers remain visible for each type.
        if (transaction!!.isAdmin) {
            if (transactionType == "payment") {
                binding.editRb1.isChecked = true
                binding.editRbContainer.visibility = View.VISIBLE
                binding.accountDestinationContainer.visibility = View.GONE
            } else {
                binding.editRb2.isChecked = true
                binding.editRbContainer.visibility = View.GONE
                binding.accountDestinationContainer.visibility = View.VISIBLE
            }
        } else {
            // Non-admins cannot change the source or destination, so all three pickers are hidden.
            binding.rtPsContainer.visibility = View.GONE
            binding.editRbContainer.visibility = View.GONE
            binding.accountDestinationContainer.visibility = View.GONE
        }

        // For recipients matching the validation pattern the request option is hidden, leaving
        // only the payment type.
        if (MappingManager.matchesValidationPattern(transaction!!.recipient)) {
            binding.editRb2Container.visibility = View.GONE
        }

        // The label falls back to the raw recipient when no display name exists.
        if (transaction!!.nameOrRecipientName.isNullOrEmpty()) {
            binding.label.input.setText(transaction!!.recipient)
        } else {
            binding.label.input.setText(transaction!!.nameOrRecipientName)
        }
        // The frequency buttons are checked here before setupFrequencyOptions attaches their
        // listeners, so no animation or date recalculation runs at this point.
        frequency = transaction!!.recurringType
        binding.rb1.isChecked = frequency == "daily"
        binding.selector1.visibility = if (frequency ==
            "daily"
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rb2.isChecked = frequency == "weekly"
        binding.selector2.visibility = if (frequency ==
            "weekly"
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rb3.isChecked = frequency == "monthly"
        binding.selector3.visibility = if (frequency ==
            "monthly"
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only a program id of "0" gets the assign button, which opens the program sheet without
        // the "no program" row.
        if (programId == "0") {
            binding.assign.setOnClickListener {
                showProgramSheet(false)
            }
        } else {
            binding.assign.visibility = View.GONE
        }

        // Active transactions get a pause button; any other status gets a resume button in the
        // brand colour, and each button sets its target status before saving.
        status = transaction!!.status
        if (transaction!!.status == "active") {
            binding.resumePause.text = getString(CoreR.string.recurring_transaction_pause)
            binding.resumePause.setOnClickListener {
                status = "inactive"
                saveTransaction()
            }
        } else {
            binding.resumePause.text = getString(CoreR.string.recurring_transaction_resume)
            binding.resumePause.setTextColor(ContextCompat.getColor(this, DesignR.color.brand_primary))

            binding.resumePause.setOnClickListener {
                // Marks the save as a resume so receiver keeps the screen open and re-enables the
                // form.
                active = true
                status = "active"
                saveTransaction()
            }
        }

        binding.delete.setOnClickListener {
            showDeletePopup()
        }

        // Non-admins see the transaction only; editing, program, pause and delete controls are
        // hidden.
        if (!transaction!!.isAdmin) {
            binding.message.visibility = View.GONE
            binding.label.visibility = View.GONE
            binding.rtPsContainer.visibility = View.GONE
            binding.separator.visibility = View.GONE
            binding.assign.visibility = View.GONE
            binding.resumePause.visibility = View.GONE
            binding.delete.visibility = View.GONE
        }
    }

    /**
     * Syncs the three frequency buttons with frequency, where any value other than "daily" or
     * "weekly" selects monthly, then attaches listeners that keep exactly one button checked.
     */
    private fun setupFrequencyOptions() {
        if (frequency == "daily") {
            binding.rb1.isChecked = true
            binding.selector1.visibility = View.VISIBLE
            binding.rb2.isChecked = false
            binding.selector2.visibility = View.GONE
            binding.rb3.isChecked = false
            binding.selector3.visibility = View.GONE
        } else if (frequency == "weekly") {
            binding.rb1.isChecked = false
            binding.selector1.visibility = View.GONE
            binding.rb2.isChecked = true
            binding.selector2.visibility = View.VISIBLE
            binding.rb3.isChecked = false
            binding.selector3.visibility = View.GONE
        } else {
            binding.rb1.isChecked = false
            binding.selector1.visibility = View.GONE
            binding.rb2.isChecked = false
            binding.selector2.visibility = View.GONE
            binding.rb3.isChecked = true
            binding.selector3.visibility = View.VISIBLE
        }

        // Tapping a row checks its button; the check listener below does the real work.
        binding.rb1Container.setOnClickListener {
            binding.rb1.isChecked = true
        }
        binding.rb2Container.setOnClickListener {
            binding.rb2.isChecked = true
        }
        binding.rb3Container.setOnClickListener {
            binding.rb3.isChecked = true
        }
        // Selecting daily sets the frequency, moves the recurrence to the payment date plus one
        // day and animates the selector; unchecking the other two fires their listeners, whose
        // else branch hides their selectors.
        binding.rb1.setOnCheckedChangeListener { _, isChecked ->
            updateButtonState()
            if (isChecked) {
                frequency = "daily"
                recalculateRecurrenceDate()
                // The show helper is passed 600 and the hide helper 300, together with the button,
                // its selector and its row.
                circleShow(
                    binding.rb1,
                    findViewById(R.id.selector1),
                    600,
                    findViewById(R.id.rb1_container),
                )
                binding.rb2.isChecked = false
                binding.rb3.isChecked = false
            } else {
                circleHide(
                    binding.rb1,
                    findViewById(R.id.selector1),
                    300,
                    findViewById(R.id.rb1_container),
                )
            }
        }
        // Same as the daily listener with a step of seven days.
        binding.rb2.setOnCheckedChangeListener { _, isChecked ->
            updateButtonState()
            if (isChecked) {
                frequency = "weekly"
                recalculateRecurrenceDate()
                circleShow(
                    binding.rb2,
                    findViewById(R.id.selector2),
                    600,
                    findViewById(R.id.rb2_container),
                )
                binding.rb1.isChecked = false
                binding.rb3.isChecked = false
            } else {
                circleHide(
                    binding.rb2,
                    findViewById(R.id.selector2),
                    300,
                    findViewById(R.id.rb2_container),
                )
            }
        }
        // Same as the daily listener with a step of one month.
        binding.rb3.setOnCheckedChangeListener { _, isChecked ->
            updateButtonState()
            if (isChecked) {
                frequency = "monthly"
                recalculateRecurrenceDate()
                circleShow(
                    binding.rb3,
                    findViewById(R.id.selector3),
                    600,
                    findViewById(R.id.rb3_container),
                )
                binding.rb1.isChecked = false
                binding.rb2.isChecked = false
            } else {
                circleHide(
                    binding.rb3,
                    findViewById(R.id.selector3),
                    300,
                    findViewById(R.id.rb3_container),
                )
            }
        }
    }

    /**
     * Wires the payment/request toggle used when editing; its listeners change transactionType and
     * show or hide the source pickers.
     */
    private fun setupPaymentTypeOptions() {
        binding.editRb1Container.setOnClickListener {
            binding.editRb1.isChecked = true
        }
        binding.editRb2Container.setOnClickListener {
            binding.editRb2.isChecked = true
        }
        // Choosing payment shows the source picker with a grow animation and calls
        // setupPaymentSources so the stored emitter can be preselected.
        binding.editRb1.setOnCheckedChangeListener { _, isChecked ->
            updateButtonState()
            if (isChecked) {
                transactionType = "payment"
                circleShow(
                    binding.editRb1,
                    findViewById(R.id.edit_selector1),
                    600,
                    findViewById(R.id.rb1_container),
                )
                binding.editRb2.isChecked = false
                binding.rtPsContainer.visibility = View.VISIBLE
                binding.editRbContainer.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(this, CoreR.anim.animation_scale_grow_down)
                binding.rtPsContainer.startAnimation(animation)
                binding.editRbContainer.startAnimation(animation)

                setupPaymentSources()
            } else {
                circleHide(
                    binding.editRb1,
                    findViewById(R.id.edit_selector1),
                    300,
                    findViewById(R.id.rb1_container),
                )
            }
        }
        // Choosing request hides the source picker and its container; the destination container is
        // shown only by bindTransaction.
        binding.editRb2.setOnCheckedChangeListener { _, isChecked ->
            updateButtonState()
            if (isChecked) {
                transactionType = "request"
                circleShow(
                    binding.editRb2,
                    findViewById(R.id.edit_selector2),
                    600,
                    findViewById(R.id.rb1_container),
                )
                binding.editRb1.isChecked = false
                binding.rtPsContainer.visibility = View.GONE
                binding.editRbContainer.visibility = View.GONE
            } else {
                circleHide(
                    binding.editRb2,
                    findViewById(R.id.edit_selector2),
                    300,
                    findViewById(R.id.rb1_container),
                )
            }
        }
    }

    /**
     * Asks for confirmation in a CustomPopUp configured through intent extras; the OK button
     * starts the delete, and its outcome arrives at receiver as DELETE_RECURRING_TRANSACTION_OK or
     * _KO.
     */
    private fun showDeletePopup() {
        val intent = Intent().apply {
            putExtra("ICON_DRAWABLE_REF", CoreR.drawable.popup_icon_alert)
            putExtra("TITLE_STRING_REF", CoreR.string.recurring_transaction_delete_popup_title)
            putExtra("TEXT_STRING_REF", CoreR.string.recurring_transaction_delete_popup_description)
            putExtra("FIRST_BUTTON_STRING_REF", CoreR.string.ok)
            putExtra("CLOSE_BUTTON_STRING_REF", CoreR.string.cancel)
        }
        val alert = CustomPopUp(this, CoreR.style.Lydia_Popup_V10, intent)
        alert.show()
        alert.firstButton.setOnClickListener {
            val dataManager = DataManager.getInstance(this)
            dataManager.deleteRecurringTransaction(transaction!!.id)
        }
    }

    /** The saved transaction is reloaded with the programs, so the lists show its new state. */
    private fun reloadAfterSave() {
        DataManager.getInstance(this).loadPrograms()
    }

    /**
     * Shown once after the first recurring payment is saved; the popup gets false as its fourth
     * argument and only its close button finishes the activity with RESULT_OK.
     */
    private fun showFirstPaymentPopup() {
        val intent = Intent().apply {
            putExtra("ICON_DRAWABLE_REF", CoreR.drawable.ic_popup_confirm)
            putExtra("TITLE_STRING_REF", CoreR.string.recurring_transaction_first_payment_type_created_title)
            putExtra("TEXT_STRING_REF", CoreR.string.recurring_transaction_first_payment_type_created_text)
            putExtra("CLOSE_BUTTON_STRING_REF", CoreR.string.ok)
        }
        val alert = CustomPopUp(this, CoreR.style.Lydia_Popup_V10, intent, false)
        alert.show()
        alert.closeButton.setOnClickListener {
            parent?.setResult(RESULT_OK, null) ?: setResult(RESULT_OK, null)
            finish()
        }
    }

    /**
     * Request code 0 is the program creation started from the program sheet: its "programID" is
     * stored and the save is retried. Code 100 refreshes the using means through CardManager
     * whatever the result code. A RESULT_OK with null data throws on data!!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            programId = data!!.getStringExtra("programID")
            saveTransaction()
        } else if (requestCode == 100) {
            CardManager.getInstance(this).fetchUsingMeans()
        }
    }

    /**
     * Setup order matters: the receiver is registered before any save can start, type listeners
     * exist before bindTransaction checks them, and the calendars exist before frequency listeners
     * can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        clearTitle()

        // registers for broadcast messages
        val filter = IntentFilter("SAVE_RECURRING_TRANSACTION_OK")
        filter.addAction("SAVE_RECURRING_TRANSACTION_KO")
        filter.addAction("DELETE_RECURRING_TRANSACTION_OK")
        filter.addAction("DELETE_RECURRING_TRANSACTION_KO")
        // Registered through an extension helper and unregistered in onDestroy, so results for a
        // save still in flight reach this screen while it exists.
        this.registerBroadcastReceiver(receiver, filter)
        transaction = params?.recurringTransaction
        // The parcelable params win; without them the plain "programID" extra is used, and null
        // leaves the program undecided.
        programId = params?.programId ?: intent.getStringExtra("programID")
        // Must precede bindTransaction, whose type selection relies on these listeners to show the
        // source picker.
        setupPaymentTypeOptions()
        paymentSourceFragment = PaymentSourceFragment.create(this)
        // On recreation, replace swaps the fragments that the fragment manager restored for these.
        paymentSourceFragment!!.params = (
            paymentSourceFragment!!.params.copy(
                showAddNewPaymentSourceRow = false,
                designType = PaymentSourceLayout.DesignType.COMMON,
                trackingReason = PaymentSourceTrackingReason.RECURRING_TRANSACTION,
            )
        )
        // commit runs later, so the fragment is not yet added when setupPaymentSources first runs;
        // that method waits for it with lifecycle callbacks.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, paymentSourceFragment!!)
            .commit()

        // The destination fragment is configured as a receiver shown in a horizontal scroll view,
        // without the availability check.
        accountDestinationFragment = PaymentSourceFragment.create(this)
        accountDestinationFragment!!.params = (
            accountDestinationFragment!!.params.copy(
                shouldCheckStatusUnavailable = false,
                showAddNewPaymentSourceRow = false,
                designType = PaymentSourceLayout.DesignType.COMMON,
                isReceiver = true,
                isReceiverInHorizontalScrollView = true,
                trackingReason = PaymentSourceTrackingReason.RECURRING_TRANSACTION,
            )
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_account_destination, accountDestinationFragment!!)
            .commit()

        // Creation mode: monthly by default, edit-only controls hidden, the create button saves,
        // and the type comes from the "RTtype" extra, defaulting to "request".
        if (transaction == null) {
            frequency = "monthly"
            setTitleRes(CoreR.string.recurring_transaction_calendar)
            binding.editionLayout.visibility = View.GONE
            binding.separator.visibility = View.GONE
            binding.assign.visibility = View.GONE
            binding.resumePause.visibility = View.GONE
            binding.delete.visibility = View.GONE
            binding.create.setOnClickListener {
                saveTransaction()
            }
            transactionType = intent.getStringExtra("RTtype") ?: "request"
        } else {
            frequency = transaction!!.recurringType
            if (!transaction!!.nameOrRecipientName.isNullOrEmpty()) {
                setToolbarTitle(transaction!!.nameOrRecipientName)
            } else {
                setTitleRes(CoreR.string.recurring_transaction)
            }
            // An existing transaction without a program is treated like a creation: the create
            // button saves and the management buttons are hidden; with a program, changes are
            // saved through the save action revealed by updateButtonState.
            if (programId == null) {
                setTitleRes(CoreR.string.recurring_transaction_create_title)
                binding.dateNextRec.title.setText(CoreR.string.recurring_transaction_next_recurrence_next_payment)
                binding.separator.visibility = View.GONE
                binding.assign.visibility = View.GONE
                binding.resumePause.visibility = View.GONE
                binding.delete.visibility = View.GONE
                binding.create.setOnClickListener {
                    saveTransaction()
                }
            } else {
                binding.create.visibility = View.GONE
            }
            bindTransaction()
        }
        // setupDateFields only installs listeners, initDates assigns both calendars, and
        // setupFrequencyOptions comes last because its check listeners recalculate from those
        // calendars.
        setupDateFields()
        initDates()
        setupFrequencyOptions()
        // Overwrites the status bindTransaction read, so a save from the create button or the
        // revealed save action sends "active"; the pause and resume buttons set their own status
        // before saving.
        status = "active"
        // From here on, text edits and radio changes may reveal the save action.
        initialized = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(receiver)
    }

    /**
     * Sets the recurrence to the payment date plus one step of the current frequency and refreshes
     * its field and label. Calendar.add clamps to the month end, so day 31 followed by a 30-day
     * month gives day 30 of that month.
     */
    private fun updateRecurrenceFromPayment(c: Context, type: String?) {
        nextRecurrenceCalendar.set(
            nextPaymentCalendar.get(Calendar.YEAR),
            nextPaymentCalendar.get(Calendar.MONTH),
            nextPaymentCalendar.get(Calendar.DAY_OF_MONTH),
        )
        when (frequency) {
            "daily" -> {
                nextRecurrenceCalendar.add(Calendar.DATE, 1)
            }
            "weekly" -> {
                nextRecurrenceCalendar.add(Calendar.DATE, 7)
            }
            else -> {
                nextRecurrenceCalendar.add(Calendar.MONTH, 1)
            }
        }

        // Writing the field fires the text watcher, so after setup a payment date change can
        // reveal the save action.
        binding.dateNextRec.input.setText("${String.format("%02d",
            nextRecurrenceCalendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", nextRecurrenceCalendar[Calendar.MONTH] + 1)} / ${nextRecurrenceCalendar[Calendar.YEAR]}")

        updateNextRecurrenceLabel(c, type)
    }

    /**
     * Creation starts from today with the recurrence one step later; editing parses the stored
     * server dates and falls back to the same computed recurrence when parsing fails. Both paths
     * then write the "next recurrence" label.
     */
    private fun initDates() {
        nextPaymentCalendar = Calendar.getInstance()
        binding.dateNextPayment.input.setText("${String.format("%02d",
            nextPaymentCalendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", nextPaymentCalendar[Calendar.MONTH] + 1)} / ${nextPaymentCalendar[Calendar.YEAR]}")
        nextRecurrenceCalendar = Calendar.getInstance()
        if (transaction == null) {
            nextRecurrenceCalendar.set(
                nextPaymentCalendar.get(Calendar.YEAR),
                nextPaymentCalendar.get(Calendar.MONTH),
                nextPaymentCalendar.get(Calendar.DAY_OF_MONTH),
            )
            if (frequency == "daily") {
                nextRecurrenceCalendar.add(Calendar.DATE, 1)
            } else if (frequency == "weekly") {
                nextRecurrenceCalendar.add(Calendar.DATE, 7)
            } else {
                nextRecurrenceCalendar.add(Calendar.MONTH, 1)
            }
            binding.dateNextRec.input.setText("${String.format("%02d",
                nextRecurrenceCalendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", nextRecurrenceCalendar[Calendar.MONTH] + 1)} / ${nextRecurrenceCalendar[Calendar.YEAR]}")
        } else {
            // Server dates use "yyyy-MM-dd HH:mm:ss" and are shown as "dd / MM / yyyy"; if the
            // payment date fails, today's date is kept for it.
            val dateFormatDb: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateFormatFr: DateFormat = SimpleDateFormat("dd / MM / yyyy")
            var paymentDate: String? = "${String.format("%02d",
                nextPaymentCalendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", nextPaymentCalendar[Calendar.MONTH] + 1)} / ${nextPaymentCalendar[Calendar.YEAR]}"
            var recurrenceDate: String? = ""
            var endDate = ""
            var isException = false
            try {
                val datePayment = dateFormatDb.parse(transaction!!.nextPayment)
                nextPaymentCalendar.time = datePayment
                paymentDate = dateFormatFr.format(datePayment)
                // The recurrence and end dates are parsed only after the payment date succeeds; a
                // failure here keeps the parsed payment date but recomputes the recurrence below.
                try {
                    val dateRecurrence = dateFormatDb.parse(transaction!!.nextRecurrence)
                    nextRecurrenceCalendar.time = dateRecurrence
                    recurrenceDate = dateFormatFr.format(dateRecurrence)
                    // An ending date equal to this literal is not parsed and leaves endDate empty.
                    if (transaction!!.endingDate != "0000-00-00 00:00:00") {
                        val dateEnd = dateFormatDb.parse(transaction!!.endingDate)
                        endDate = dateFormatFr.format(dateEnd)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    isException = true
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                isException = true
            }
            // Any parse failure replaces the recurrence with the payment date plus one step of the
            // frequency.
            if (isException) {
                nextRecurrenceCalendar.set(
                    nextPaymentCalendar.get(Calendar.YEAR),
                    nextPaymentCalendar.get(Calendar.MONTH),
                    nextPaymentCalendar.get(Calendar.DAY_OF_MONTH),
                )
                if (frequency == "daily") {
                    nextRecurrenceCalendar.add(Calendar.DATE, 1)
                } else if (frequency == "weekly") {
                    nextRecurrenceCalendar.add(Calendar.DATE, 7)
                } else {
                    nextRecurrenceCalendar.add(Calendar.MONTH, 1)
                }
                recurrenceDate = "${String.format("%02d",
                    nextRecurrenceCalendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", nextRecurrenceCalendar[Calendar.MONTH] + 1)} / ${nextRecurrenceCalendar[Calendar.YEAR]}"
            }

            // These writes fire the text watchers, which do nothing yet because initialized is
            // still false.
            binding.dateNextPayment.input.setText(paymentDate)
            binding.dateNextRec.input.setText(recurrenceDate)
            updateNextRecurrenceLabel(this, transactionType)
            if (endDate != "00 / 00 / 00") {
                binding.dateEnd.input.setText(endDate)
            }
        }
        // The label shows the occurrence after the next recurrence: a weekly recurrence on day 10
        // gives day 17. The day is zero-padded and %tB gives the month name in the default locale,
        // wrapped in bold HTML.
        val c = Calendar.getInstance()
        c.set(
            nextRecurrenceCalendar.get(Calendar.YEAR),
            nextRecurrenceCalendar.get(Calendar.MONTH),
            nextRecurrenceCalendar.get(Calendar.DAY_OF_MONTH),
        )
        if (frequency == "daily") {
            c.add(Calendar.DATE, 1)
        } else if (frequency == "weekly") {
            c.add(Calendar.DATE, 7)
        } else {
            c.add(Calendar.MONTH, 1)
        }
        // Payments and requests use different string resources for the label prefix.
        if (transactionType == "payment") {
            binding.recurringInfo.text =
                Html.fromHtml("${resources.getString(CoreR.string.recurring_transaction_next_recurrence_date)} <b>${String.format("%02d",
                    c[Calendar.DAY_OF_MONTH])} ${String.format("%tB", c)}</b>")
        } else {
            binding.recurringInfo.text =
                Html.fromHtml("${resources.getString(CoreR.string.recurring_transaction_next_recurrence_date_request)} <b>${String.format(
                    "%02d",
                    c[Calendar.DAY_OF_MONTH])} ${String.format("%tB", c)}</b>")
        }
    }

    /**
     * Recomputes the label as the next recurrence plus one step of the frequency; c supplies the
     * resources and type picks the payment or request wording. A monthly recurrence on day 15
     * yields day 15 of the following month.
     */
    private fun updateNextRecurrenceLabel(c: Context, type: String?) {
        val t = Calendar.getInstance()
        t.set(
            nextRecurrenceCalendar.get(Calendar.YEAR),
            nextRecurrenceCalendar.get(Calendar.MONTH),
            nextRecurrenceCalendar.get(Calendar.DAY_OF_MONTH),
        )
        if (frequency == "daily") {
            t.add(Calendar.DATE, 1)
        } else if (frequency == "weekly") {
            t.add(Calendar.DATE, 7)
        } else {
            t.add(Calendar.MONTH, 1)
        }
        if (type == "payment") {
            binding.recurringInfo.text =
                Html.fromHtml("${c.resources.getString(CoreR.string.recurring_transaction_next_recurrence_date)} <b>${String.format("%02d",
                    t[Calendar.DAY_OF_MONTH])} ${String.format("%tB", t)}</b>")
        } else {
            binding.recurringInfo.text =
                Html.fromHtml("${c.resources.getString(CoreR.string.recurring_transaction_next_recurrence_date_request)} <b>${String.format(
                    "%02d",
                    t[Calendar.DAY_OF_MONTH])} ${String.format("%tB", t)}</b>")
        }
    }

    /**
     * Called when the frequency changes: rebuilds the recurrence from the payment date plus the
     * new step, rewrites the field and refreshes the label. A payment on day 5 switched to weekly
     * gives a recurrence on day 12.
     */
    private fun recalculateRecurrenceDate() {
        nextRecurrenceCalendar.set(
            nextPaymentCalendar.get(Calendar.YEAR),
            nextPaymentCalendar.get(Calendar.MONTH),
            nextPaymentCalendar.get(Calendar.DAY_OF_MONTH),
        )
        when (frequency) {
            "daily" -> {
                nextRecurrenceCalendar.add(Calendar.DATE, 1)
            }
            "weekly" -> {
                nextRecurrenceCalendar.add(Calendar.DATE, 7)
            }
            else -> {
                nextRecurrenceCalendar.add(Calendar.MONTH, 1)
            }
        }
        binding.dateNextRec.input.setText("${String.format("%02d",
            nextRecurrenceCalendar[Calendar.DAY_OF_MONTH])} / ${String.format("%02d", nextRecurrenceCalendar[Calendar.MONTH] + 1)} / ${nextRecurrenceCalendar[Calendar.YEAR]}")
        updateNextRecurrenceLabel(this, transactionType)
    }

    /**
     * Without a program, the program list is requested on every resume so that the program sheet
     * has data when saveTransaction opens it.
     */
    override fun onResume() {
        super.onResume()
        if (programId == null) {
            DataManager.getInstance(this).loadPrograms()
        }
    }

    /**
     * Hides the soft keyboard whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideKeyboard(this)
    }

    /**
     * Preselects the stored emitter in the source fragment for an admin payment and the stored
     * destination in the destination fragment for an admin request. A fragment that is not added
     * yet gets a one-shot lifecycle callback that reruns this method once the fragment is created
     * and added.
     */
    private fun setupPaymentSources() {
        if (!paymentSourceFragment!!.isAdded) {
            supportFragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    super.onFragmentCreated(fm, f, savedInstanceState)
                    // Only the awaited fragment reruns the setup, and only once it reports being
                    // added.
                    if (f == paymentSourceFragment) {
                        if (paymentSourceFragment!!.isAdded) {
                            setupPaymentSources()
                        }
                    }
                    // The callback removes itself after the first fragment creation it sees,
                    // whichever fragment that is.
                    supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }, false)
        } else {
            // Preselection applies only when editing as an admin with the matching type; the
            // source selection listener then feeds updateButtonState.
            paymentSourceFragment?.let { fragment ->
                transaction?.let { recurring ->
                    if (recurring.isAdmin && transactionType == "payment") {
                        fragment.preSelectPaymentSource(recurring.emitterType, recurring.emitterId, 0f)
                        fragment.onPaymentSourceSelectedListener = { updateButtonState() }
                    }
                }
            }
        }
        if (!accountDestinationFragment!!.isAdded) {
            supportFragmentManager.registerFragmentLifecycleCallbacks(object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                    super.onFragmentCreated(fm, f, savedInstanceState)
                    if (f == accountDestinationFragment) {
                        if (accountDestinationFragment!!.isAdded) {
                            setupPaymentSources()
                        }
                    }
                    supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                }
            }, false)
        } else {
            accountDestinationFragment?.let { fragment ->
                transaction?.let { recurring ->
                    if (recurring.isAdmin && transactionType == "request") {
                        fragment.preSelectPaymentSource(recurring.destinationEmitterType, recurring.destinationEmitterId, 0f)
                        fragment.onPaymentSourceSelectedListener = { updateButtonState() }
                    }
                }
            }
        }
    }

    /**
     * The open program sheet, cleared by its dismiss listener.
     */
    private var bottomSheet: BottomSheetDialog? = null

    /**
     * Lists the known programs in a bottom sheet; picking one or "no program" sets programId and
     * retries saveTransaction. withNoProgButton hides the "no program" row when false, and "add
     * program" starts ProgramCreateActivity with request code 0, whose result returns through
     * onActivityResult.
     */
    private fun showProgramSheet(withNoProgButton: Boolean) {
        bottomSheet = BottomSheetDialog(this)
        val viewSheet = layoutInflater.inflate(R.layout.activity_create_recurring_transaction_program_bottom_sheet, null)
        val list = viewSheet.findViewById<RecyclerView>(R.id.list)
        val addProgram = viewSheet.findViewById<View>(R.id.add_program)
        addProgram.setOnClickListener {
            startActivityForResult(Intent(this, ProgramCreateActivity::class.java), 0)
            bottomSheet?.dismiss()
        }
        if (!withNoProgButton) {
            viewSheet.findViewById<View>(R.id.no_program_divider).visibility = View.GONE
            viewSheet.findViewById<View>(R.id.no_program).visibility = View.GONE
        }
        // The row is hidden when withNoProgButton is false, so this listener matters only from
        // saveTransaction; choosing it sends an empty program id.
        viewSheet.findViewById<View>(R.id.no_program).setOnClickListener {
            programId = ""
            bottomSheet?.dismiss()
            saveTransaction()
        }
        val programs = ArrayList<Program>()
        // Copies the programs DataManager holds at opening time; a list that is still loading
        // shows as empty.
        programs.addAll(DataManager.getInstance(this).programs)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ProgramBottomSheetAdapter(this, programs) { program ->
            programId = program.id
            bottomSheet?.dismiss()
            saveTransaction()
        }
        bottomSheet!!.setContentView(viewSheet)
        bottomSheet!!.show()
        // Clears the reference on dismiss so a later call builds a fresh dialog.
        bottomSheet!!.setOnDismissListener { bottomSheet = null }
    }

    /**
     * Re-runs the preselection on every start; the first time, the fragments committed in onCreate
     * are usually not added yet, so the callback path handles it.
     */
    override fun onStart() {
        super.onStart()
        setupPaymentSources()
    }

    /**
     * The toolbar's up arrow closes the screen without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Empty companion object.
     */
    companion object
}
