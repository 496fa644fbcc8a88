/*
 * Shows one instant loan (amount, creation date, reference, installments sorted by due date, and
 * for standard delivery the expected balance date), lets the user rename its label, and offers
 * contact and cancellation actions that depend on the provider. The loan arrives either whole in
 * the "CREDIT_KEY" extra or as an id in "CREDIT_ID_KEY", which GetInstantLoanById loads while a
 * progress view is shown. Both paths end in displayInstantLoan, which binds the views and attaches
 * the label watcher and click handlers, so the lateinit instantLoan field must be assigned first.
 * Label edits go from the text watcher into editedLabel, are sent by UpdateInstantLoanLabel in
 * showSaveProgress, and a success sets labelEdited so the home button returns RESULT_OK.
 */
package com.jalbenex.feature.instantloan.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.strings.NativeHelper
import com.jalbenex.core.extension.dialPhoneNumber
import com.jalbenex.core.extension.getStringResourceOrFallback
import com.jalbenex.core.extension.printDateTimeSlash
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.web.LegacySimpleWebViewActivity
import com.jalbenex.feature.credit.model.InstantLoan
import com.jalbenex.feature.credit.model.InstantLoanDeliveryOption
import com.jalbenex.feature.credit.model.InstantLoanProvider
import com.jalbenex.feature.credit.model.PartnerCredit
import com.jalbenex.feature.instantloan.domain.usecase.GetInstantLoanById
import com.jalbenex.feature.instantloan.domain.usecase.UpdateInstantLoanLabel
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.feature.instantloan.impl.databinding.ActivityCreditDetailBinding
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CreditDetailActivity : Hilt_CreditDetailActivity() {

    companion object

    /**
     * Used only on the "CREDIT_ID_KEY" path; onInstantLoanLoaded handles its success and
     * onLoadError handles its failure.
     */
    @Inject
    @Disposable
    internal lateinit var getInstantLoanById: GetInstantLoanById
    /**
     * Called from showSaveProgress with the loan id and editedLabel; onLabelUpdated runs when it
     * succeeds.
     */
    @Inject
    @Disposable
    internal lateinit var updateInstantLoanLabel: UpdateInstantLoanLabel

    /**
     * Every watcher, click handler and tracking call reads this field, so they are attached only
     * from displayInstantLoan, after it has been assigned.
     */
    private lateinit var instantLoan: InstantLoan

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips locking
     * because the binding is only used on the UI thread here.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreditDetailBinding.inflate(layoutInflater)
    }

    /**
     * Becomes true only after a label update succeeds, and is read only when the home button is
     * pressed.
     */
    private var labelEdited = false
    /**
     * Replaced with the field's text on every text change, so its starting value matters only if a
     * save starts before any text change.
     */
    private var editedLabel = NativeHelper.lookup(17937)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initInstantLoan()
        // Runs right after the load starts, so on the id path the event is sent before the loan is
        // available.
        trackEntryEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The caller gets RESULT_OK only after a successful rename, so it can refresh its
                // data; otherwise the result stays at its default.
                if (labelEdited) setResult(RESULT_OK)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initInstantLoan() {
        when {
            // When both extras are present, the parcelable loan wins and no network load happens.
            intent.hasExtra("CREDIT_KEY") -> {
                // requireNotNull throws if the key exists but holds null or no InstantLoan.
                instantLoan = requireNotNull(intent.getParcelableExtra<InstantLoan>("CREDIT_KEY"))
                displayInstantLoan(instantLoan)
            }
            intent.hasExtra("CREDIT_ID_KEY") -> {
                // Initial state before loading the instant loan
                binding.creditDetailProgress.visibility = View.VISIBLE
                // The details stay hidden until onInstantLoanLoaded swaps these two visibilities
                // back.
                binding.creditDetailScrollView.visibility = View.GONE
                // Load the instant loan
                getInstantLoanById.executeWithCallbacks(
                    GetInstantLoanById.Params(requireNotNull(intent.getStringExtra("CREDIT_ID_KEY"))),
                    { onInstantLoanLoaded(it) },
                    onError = { onLoadError(it) }
                )
            }
        }
    }

    private fun addLabelWatcher() {
        binding.creditDetailLabelForm.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The setText in displayInstantLoan also fires this after the watcher is added;
            // because the text equals the current label, no save is offered. For example, label
            // "Car" typed as "Cart" offers a save, while "" or "Car" does not.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                editedLabel = s.toString()
                if (editedLabel != instantLoan.label && editedLabel.isNotEmpty()) {
                    displaySave()
                }
            }
        })
    }

    /**
     * The current editedLabel is captured in the request, so edits made after this call are not
     * part of it.
     */
    override fun showSaveProgress() {
        super.showSaveProgress()
        updateInstantLoanLabel.executeWithCallbacks(
            UpdateInstantLoanLabel.Params(instantLoanReference = instantLoan.id, label = editedLabel),
            onSuccess = { onLabelUpdated(it) }
        )
    }

    private fun trackEntryEvent() {
        // Both extras are required; if either is missing, no entry event is sent.
        if (intent.hasExtra("Source") && intent.hasExtra("reason")) {
            TrackingManager.getInstance(this).trackEvent(
                "enters_credit_manage",
                Bundle().apply {
                    putString("Source", intent.getStringExtra("Source"))
                    putString("reason", intent.getStringExtra("reason"))
                }
            )
        }
    }

    private fun trackCancelClick() {
        TrackingManager.getInstance(this).trackEvent(
            "clicks_on_credit_cancellation",
            Bundle().apply {
                putString("credit_amount", instantLoan.amount.toString())
                // The key is uppercased to match an enum constant name, so "standard" maps to
                // STANDARD and is reported as "standard"; every other constant is reported as
                // "express".
                putString("delivery_option", when (InstantLoanDeliveryOption.valueOf(instantLoan.instantLoanDeliveryOption.key.uppercase())) {
                    InstantLoanDeliveryOption.STANDARD -> "standard"
                    else -> "express"
                })
            }
        )
    }

    private fun displayInstantLoan(instantLoan: InstantLoan) {
        // The toolbar title is built from the label, with the euro-formatted amount passed along
        // to the resource lookup.
        setToolbarTitle(getStringResourceOrFallback(instantLoan.label, instantLoan.label, MappingManager.formatEuro(instantLoan.amount)))

        // The watcher must exist before the label's setText below, which is why the watcher
        // compares against instantLoan.label to avoid offering a save for that first text change.
        addLabelWatcher()
       bindActions()

        // With no installments, the container and its separator are never shown.
        if (instantLoan.installments.isNotEmpty()) {
            binding.installmentsContainer.show()
            binding.creditDetailSeparatorInstallments.show()

            // Sorted in ascending order of expected payment date. Only the last row has no
            // separator: with 3 installments, indices 0 and 1 get one and index 2 does not.
            instantLoan.installments.sortedBy { it.dateExpectedPayment }.forEachIndexed { index, installment ->
                val installmentView = InstantLoanInstallmentView(this)
                binding.installmentsContainer.addView(installmentView)
                installmentView.bindInstallment(installment, showSeparator = index != instantLoan.installments.lastIndex)
            }
        }

        binding.creditDetailLabelForm.input.typeface = ResourcesCompat.getFont(this, com.jalbenex.designsystem.R.font.proxima_nova_semibold)
        binding.creditDetailLabelForm.input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.creditDetailLabelForm.setText(instantLoan.label)
        binding.creditDetailAmountForm.setText(MappingManager.formatUserCurrencyString(this, instantLoan.amount.toString()))
        binding.creditDetailAmountForm.input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.creditDetailAmountForm.input.typeface = ResourcesCompat.getFont(this, com.jalbenex.designsystem.R.font.proxima_nova_semibold)
        binding.creditDetailDateForm.setText(
            instantLoan.createdAt.printDateTimeSlash()
        )
        binding.creditDetailDateForm.input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.creditDetailDateForm.input.typeface = ResourcesCompat.getFont(this, com.jalbenex.designsystem.R.font.proxima_nova_semibold)
        binding.creditDetailCreditReference.text = getString(R.string.credit_detail_reference, instantLoan.reference)

        // Uses the same uppercase mapping as the tracking call. The reception date form is made
        // visible only for STANDARD, and a null expected payment date shows as empty text.
        when (InstantLoanDeliveryOption.valueOf(instantLoan.instantLoanDeliveryOption.key.uppercase())) {
            InstantLoanDeliveryOption.STANDARD -> {
                binding.creditDetailReceptionDateForm.visibility = View.VISIBLE
                // The formatted balance date is shown in the form
                binding.creditDetailReceptionDateForm.setText(instantLoan.balance.expectedPaymentDate?.printDateTimeSlash().orEmpty())
                binding.creditDetailReceptionDateForm.input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                binding.creditDetailReceptionDateForm.input.typeface = ResourcesCompat.getFont(this, com.jalbenex.designsystem.R.font.proxima_nova_semibold)
            }
            else -> Unit
        }
    }

    private fun bindActions() {
        when {
            // Providers are matched by label. FLOA gets the payment-method mail and the BCA
            // contact popup, the LYDIA_LOAN provider name gets the help bot with the
            // payment-method row hidden, and any other provider gets the YC popup with that row
            // hidden.
            instantLoan.provider.label == InstantLoanProvider.FLOA.label -> {
                binding.creditDetailChangePaymentMethod.setOnClickListener(this::sendPaymentMethodMail)
                binding.creditDetailCasinoContact.setText(R.string.credit_detail_bca_contact_popup_title)
                binding.creditDetailCasinoContact.setOnClickListener(this::showBcaContactPopup)
            }
            instantLoan.provider.label == PartnerCredit.LYDIA_LOAN.providerName -> {
                binding.creditDetailChangePaymentMethod.visibility = View.GONE
                binding.creditDetailSeparatorChangePaymentMethod.visibility = View.GONE
                binding.creditDetailCasinoContact.setText(R.string.credit_detail_lydia_loan_contact_popup_title)
                binding.creditDetailCasinoContact.setOnClickListener(this::openHelpBot)
            }
            else -> {
                binding.creditDetailChangePaymentMethod.visibility = View.GONE
                binding.creditDetailSeparatorChangePaymentMethod.visibility = View.GONE
                binding.creditDetailCasinoContact.setText(R.string.credit_detail_yc_contact_popup_title)
                binding.creditDetailCasinoContact.setOnClickListener(this::showYcContactPopup)
            }
        }

        // Non-cancellable loans get no cancel listener, and the cancel views keep their layout
        // visibility.
        if (instantLoan.isCancellable) {
            binding.creditDetailCancelCredit.visibility = View.VISIBLE
            binding.creditDetailSeparatorCasinoContact.visibility = View.VISIBLE
            binding.creditDetailCancelCredit.setOnClickListener(this::openCancelCreditWebView)
        }
    }

    /**
     * Closing the error popup also leaves the screen, since there is nothing valid to show.
     */
    override fun onErrorPopupCloseButtonClick(customPopUp: CustomPopUp?) {
        super.onErrorPopupCloseButtonClick(customPopUp)
        finish()
    }

    /**
     * The button listeners are attached to the popup instance that showPopUp returns, after it is
     * shown.
     */
    private fun showYcContactPopup(view: View) {
        CustomPopUp.Builder()
            .setTitleStringRef(R.string.credit_detail_yc_contact_popup_title)
            .setTextStringRef(R.string.credit_detail_yc_contact_popup_text)
            .setFirstButtonStringRef(R.string.credit_detail_yc_contact_popup_phone_button)
            .setSecondButtonStringRef(R.string.credit_detail_yc_contact_popup_mail_button)
            .showPopUp(this)
            .let { popup ->
                popup.getFirstButton().setOnClickListener(this::callYcPhone)
                popup.getSecondButton().setOnClickListener(this::mailYcContact)
            }
    }

    private fun callYcPhone(view: View) {
        dialPhoneNumber(getString(R.string.credit_detail_yc_contact_phone_number))
    }

    /**
     * The loan reference is formatted into the mail body so the support team can identify the
     * credit.
     */
    private fun mailYcContact(view: View) {
        ContactUtil.sendEmail(
            this,
            getString(R.string.credit_detail_yc_mail),
            getString(R.string.credit_detail_yc_contact_mail_subject),
            getString(R.string.credit_detail_yc_contact_mail_text, instantLoan.reference),
            getString(R.string.credit_detail_yc_contact_popup_title),
            false
        )
    }

    private fun openCancelCreditWebView(view: View) {
        // The tracking event is sent before the web view starts and reads the loan's amount and
        // delivery option.
        trackCancelClick()
        Intent(this, LegacySimpleWebViewActivity::class.java).apply {
            putExtra("p-u", getString(R.string.credit_detail_cancel_credit_url))
            putExtra("p-title", getString(R.string.credit_detail_cancel_credit_webview_title))
        }.also {
            startActivity(it)
        }
    }

    /**
     * ACTION_SENDTO with a mailto Uri restricts the chooser to apps that handle email, with the
     * subject and the body (which carries the reference) prefilled.
     */
    private fun sendPaymentMethodMail(v: View) {
        Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto",
                getString(R.string.credit_detail_bca_mail),
                null
            )
        ).apply {
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.credit_detail_change_payment_method_mail_subject))
            putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.credit_detail_change_payment_method_mail_text, instantLoan.reference)
            )
        }.also {
            startActivity(
                Intent.createChooser(
                    it,
                    getString(R.string.credit_detail_change_payment_method_mail_chooser_title)
                )
            )
        }
    }

    private fun showBcaContactPopup(view: View) {
        CustomPopUp.Builder()
            .setTitleStringRef(R.string.credit_detail_bca_contact_popup_title)
            .setTextStringRef(R.string.credit_detail_bca_contact_popup_text)
            .setFirstButtonStringRef(R.string.credit_detail_bca_contact_popup_phone_button)
            .setSecondButtonStringRef(R.string.credit_detail_bca_contact_popup_mail_button)
            .showPopUp(this)
            .let { popup ->
                popup.getFirstButton().setOnClickListener(this::callBcaPhone)
                popup.getSecondButton().setOnClickListener(this::mailBcaContact)
            }
    }

    private fun callBcaPhone(view: View) {
        dialPhoneNumber(getString(R.string.credit_detail_bca_contact_phone_number))
    }

    /**
     * Same flow as mailYcContact, but with the BCA address, subject and body text.
     */
    private fun mailBcaContact(view: View) {
        ContactUtil.sendEmail(
            this,
            getString(R.string.credit_detail_bca_mail),
            getString(R.string.credit_detail_bca_contact_mail_subject),
            getString(R.string.credit_detail_bca_contact_mail_text, instantLoan.reference),
            getString(R.string.credit_detail_bca_contact_popup_title),
            false
        )
    }

    /**
     * The parameter is nullable only to fit the click-listener reference, and it is ignored.
     */
    private fun openHelpBot(view: View?) {
        navigator.helpBotNavigator.openHelpBot(this)
    }

    /**
     * The field is assigned before displayInstantLoan because bindActions and the label watcher
     * read the field, not the parameter.
     */
    private fun onInstantLoanLoaded(instantLoan: InstantLoan) {
        binding.creditDetailProgress.visibility = View.GONE
        binding.creditDetailScrollView.visibility = View.VISIBLE

        this.instantLoan = instantLoan
        displayInstantLoan(instantLoan)
    }

    /**
     * Any load failure shows a dialog whose action finishes the activity, since the screen has no
     * loan to show.
     */
    private fun onLoadError(throwable: Throwable) {
        throwable.printStackTrace()
        showDialogWithAction(
            onClick = { finish() }
        )
    }

    /**
     * The local label is updated so later watcher comparisons use the new value; after saving
     * "Trip", typing "Trip" again offers no save.
     */
    private fun onLabelUpdated(updatedInstantLoan: Unit) {
        hideSaveAndProgress()
        instantLoan.label = editedLabel
        labelEdited = true
        Toast.makeText(this, com.jalbenex.core.R.string.credit_detail_label_edited, Toast.LENGTH_LONG).show()
    }
}
