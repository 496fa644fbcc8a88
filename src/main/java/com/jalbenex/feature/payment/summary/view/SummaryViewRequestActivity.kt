/*
 * Collects one or more recipients, an amount, a reason and a payment source, then acts on the
 * TransactionType extra. REQUEST sends one money request per recipient, STB opens a split-the-bill
 * web page, and RT passes the first recipient to the recurring transaction screen. onCreate builds
 * a ListView of recipients and adds the footer binding as its footer, holding the amount, reason,
 * payment source fragment and buttons. Every submit path first calls validateAmount, which returns
 * true when the amount is invalid. A broadcast receiver counts successes against
 * pendingRequestCount and closes the screen once every request has succeeded.
 */
package com.jalbenex.feature.payment.summary.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.Toast
import com.jalbenex.core.R
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.postSticky
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.core.platform.view.text.DecimalDigitsInputFilter
import com.jalbenex.core.platform.view.text.attachTextWatcher
import com.jalbenex.feature.home.SendRequestConfirmationToastEvent
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceFragment
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity.RecipientSelected
import com.jalbenex.feature.payment.tracking.PaymentSourceTrackingReason
import com.jalbenex.feature.payment.view.PayFragment
import com.jalbenex.feature.pendingtransfer.legacy.LegacyRequestManager
import com.jalbenex.feature.recipient.model.RecipientNew
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recipient.view.adapter.RecipientNewAdapter
import com.jalbenex.feature.recurringtransaction.RecurringTransactionActivity
import com.jalbenex.feature.splitthebill.util.buildLegacyUrl
import com.jalbenex.feature.splitthebill.view.SplitTheBillWebViewActivity
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.databinding.ActivitySummaryViewRequestBinding
import com.jalbenex.monolith.databinding.ActivitySummaryViewRequestFooterBinding
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects featureSynchronizer through the generated base class, so it can be used from
 * onCreate onward.
 */
@AndroidEntryPoint
class SummaryViewRequestActivity : Hilt_SummaryViewRequestActivity() {

    /**
     * No locking is used, so both bindings must only be touched from the main thread. The footer
     * has its own binding because setupList adds its root as a ListView footer, not as part of the
     * main layout.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivitySummaryViewRequestBinding.inflate(layoutInflater) }
    private val footerBindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivitySummaryViewRequestFooterBinding.inflate(layoutInflater) }
    private val mainBinding: ActivitySummaryViewRequestBinding by bindingLazy
    private val footerBinding: ActivitySummaryViewRequestFooterBinding by footerBindingLazy

    companion object {}

    @Inject
    lateinit var featureSynchronizer: FeatureSynchronizer

    /**
     * Created in onCreate before setupList binds it, and refreshed with updateRecipients after
     * each change to recipients.
     */
    private var recipientAdapter: RecipientNewAdapter? = null
    /**
     * Number of sent requests still waiting for a success broadcast. sendRequests sets it to
     * recipients.size and the receiver decrements it once per success.
     */
    private var pendingRequestCount: Int = 0
    private var transactionType: TransactionType? = null

    /**
     * In RT mode, ACCOUNT or BANK_ACCOUNT forces the first type toggle and hides the second one.
     */
    private var recipientSelected: RecipientSelected? = null

    /**
     * Replaced whenever a source layout is shown. Click handlers, submit paths and
     * updatePaymentSource dereference it with !!, relying on setupFooter having created it in
     * onCreate.
     */
    private var paymentSourceFragment: PaymentSourceFragment? = null
    /**
     * Set only in RT mode: "request" from setupRequestMode or the second toggle, and "payment"
     * from the first toggle. When null, updatePaymentSource preselects the main account.
     */
    private var requestType: String? = null

    /**
     * Order matters: sendRequests walks it by index, and openRecurringTransaction and the list
     * click handler use positions.
     */
    private val recipients = ArrayList<RecipientNew>()

    private val requestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                LegacyRequestManager.successAction -> {
                    // Matched against RecipientNew.type, which is the same value sendRequests
                    // passes as the fifth argument of sendRequest.
                    val recipientId = intent.getIntExtra("recipientId", -1)
                    removeRecipient(recipientId)
                    // The amount is re-read from the footer when the broadcast arrives, with the
                    // comma swapped for a dot, so "12,50" is tracked as "12.50".
                    TrackingManager.getInstance(this@SummaryViewRequestActivity)
                        .trackEvent("user-requested-money-with-app", "transaction-amount", footerBinding.amount.text.replace(",", "."))

                    // The screen closes only on the last outstanding success. With 3 recipients,
                    // the first two broadcasts only drop their rows, and the third shows the
                    // toast, sets RESULT_OK and finishes.
                    pendingRequestCount--
                    if (pendingRequestCount == 0) {
                        footerBinding.requestButton.resetProgress()
                        Toast.makeText(this@SummaryViewRequestActivity, R.string.congrats_request_sent, Toast.LENGTH_LONG).show()
                        setResult(RESULT_OK)
                        finish()
                    }

                    // These three calls run on every success broadcast, the last one included
                    // after finish(). So each sent request posts the toast event, resets pending
                    // transfer sync and posts a ResetAmountEvent.
                    postSticky(SendRequestConfirmationToastEvent)
                    featureSynchronizer.resetFeature(SyncFeature.PENDING_TRANSFER)
                    EventBus.getDefault().post(PayFragment.ResetAmountEvent())
                }
                LegacyRequestManager.failureAction -> {
                    val error = intent.getStringExtra("error")
                    val recipientId = intent.getIntExtra("recipientId", -1)
                    // The name comes from the list, because a failure does not remove the row.
                    val name = findRecipientById(recipientId)!!.name

                    // trimIndent drops the surrounding blank lines and the shared indent, so the
                    // message reads as the error, an empty line, then the recipient name.
                    NotificationsUtil.showErrorPopup(
                        this@SummaryViewRequestActivity,
                        """
     $error
     
     $name
     """.trimIndent(),
                        intent.getStringExtra("moreInfos"),
                        intent.getStringExtra("moreInfosTitle")
                    )
                    // A failure leaves the row and pendingRequestCount as they are and only stops
                    // the button's loading state.
                    footerBinding.requestButton.stopLoading()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mainBinding.root)
        logIntentExtras()

        // The non-null cast throws when the extra is missing, so callers must always supply
        // PARAM_TRANSACTION_TYPE.
        transactionType = intent.getSerializableExtra("PARAM_TRANSACTION_TYPE") as TransactionType
        if (transactionType == TransactionType.REQUEST) {
            // An amount of 0 means none was given and shows the plain label. 12.5 appends the
            // amount formatted in the user's currency.
            if (intent.getFloatExtra("PARAM_AMOUNT", 0f)==0f) {
                mainBinding.root.setHeaderTitle(R.string.pay_fragment_request_button)
            } else {
                mainBinding.root.setHeaderTitle(
                    getString(R.string.pay_fragment_request_button) + " " + MappingManager.formatUserCurrency(
                        this,
                        intent.getFloatExtra("PARAM_AMOUNT", 0f)
                    )
                )
            }
        } else if (transactionType == TransactionType.STB){
            mainBinding.root.setHeaderTitle(R.string.minifab_split)
        } else if (transactionType == TransactionType.RT) {
            mainBinding.root.setHeaderTitle(R.string.account_menu_recurring_transactions)
        }

        // The order is required. recipientSelected is read before addRecipientFromIntent uses it,
        // and the receiver is registered before any request can be sent. The adapter exists before
        // setupList binds it. setupFooter installs the toggle listeners before
        // addRecipientFromIntent checks a toggle, so that check swaps the payment source.
        loadSelectedRecipientSource()
        val intentFilter = IntentFilter(LegacyRequestManager.successAction)
        intentFilter.addAction(LegacyRequestManager.failureAction)
        registerBroadcastReceiver(requestReceiver, intentFilter)
        recipientAdapter = RecipientNewAdapter(this, recipients)
        setupFooter()
        setupList()
        addRecipientFromIntent(intent)

    }

    /**
     * Code 10 comes from the add-recipient picker. Code 20 comes from
     * RecurringTransactionActivity, and its success closes this screen too.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10 && resultCode == RESULT_OK) {


            // Assumes the picker returns extras with RESULT_OK. Every extra is logged.
            for (key in data!!.extras!!.keySet()) {
                Logger.i("$key : " + data.extras!!.get(key))
            }

            // The duplicate check ignores spaces, so "06 12 34" and "061234" count as the same
            // recipient: an error toast shows and nothing is added.
            for (i in recipients.indices) {
                val selectedRecipient = data.getStringExtra("PARAM_RECIPIENT")!!.replace(" ", "")
                val existedRecipient = recipients[i].recipient!!.replace(" ", "")
                if (selectedRecipient == existedRecipient) {
                    Toast.makeText(this, R.string.add_recipient_error, Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // Appends the picked recipient, which in STB mode also refreshes the participant
            // count, then redraws the list.
            addRecipientFromIntent(data)
            recipientAdapter!!.updateRecipients(recipients)
        } else if (requestCode == 20 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration done in onCreate.
        unregisterReceiver(requestReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Also closes the keyboard that setupFooter opens when the amount was prefilled.
        KeyboardUtil.hideKeyboard(this)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onStart runs before this callback and has already called updatePaymentSource. Here the
        // cached accounts are reloaded first and the source is preselected again.
        DataManager.getInstance(this).loadAccountsFromCache()
        updatePaymentSource()
    }

    override fun onStart() {
        super.onStart()
        updatePaymentSource()
    }

    /**
     * Removes only the first recipient whose type matches. The adapter is refreshed even when
     * nothing matched.
     */
    private fun removeRecipient(recipientId: Int) {
        for (i in recipients.indices) {
            if (recipients[i].type == recipientId) {
                recipients.removeAt(i)
                break
            }
        }
        recipientAdapter!!.updateRecipients(recipients)
    }

    private fun sendRequests() {

        // A non-empty result from validateAmount (true) means the amount was rejected and a
        // message is already shown.
        val recipientType = recipients.map { classifyRecipientType(it.recipient!!.replace(" ", "")) }

        if (validateAmount(recipientType)) {
            return
        }

        footerBinding.requestButton.startLoading()
        // The counter is set to the full batch size before any request goes out.
        pendingRequestCount = recipients.size

        for (i in recipients.indices) {
            var recipientNumber = recipients[i].recipient!!.replace(" ", "")
            val phoneNumberType = classifyRecipientType(recipientNumber)
            // Only phone numbers without "+" get the country prefix: "0612345678" becomes
            // selectedCountry.prefix followed by the digits. Emails and "iban" values are sent as
            // typed, minus spaces.
            if (phoneNumberType == "phone" && !recipientNumber.startsWith("+")) {
                recipientNumber = recipients[i].selectedCountry.prefix + recipientNumber
            }
            // Every recipient receives the same reason and amount.
            val message = footerBinding.reason.text
            val amount = footerBinding.amount.text.replace(",", ".")

            // selectedPaymentSource is non-null here because the requestButton handler returns
            // early when it is missing.
            LegacyRequestManager.getInstance(this).sendRequest(
                recipientNumber,
                phoneNumberType,
                message,
                amount,
                recipients[i].type,
                paymentSourceFragment!!.selectedPaymentSource!!.meansType.code,
                paymentSourceFragment!!.selectedPaymentSource!!.label
            )
        }
    }

    /**
     * Source layout for RT payment mode. It hides sub transfers and passes the recipient id and
     * type from the launching intent.
     */
    private fun showRecurringPaymentSource() {
        paymentSourceFragment = PaymentSourceFragment.create(this)
        paymentSourceFragment!!.params = PaymentSourceComponent.Params(
            hideSctSubTransfer = true,
            hideSctInTransfer = false,
            legacyRecipientId = intent.getStringExtra("PARAM_RECIPIENT"),
            legacyRecipientType = intent.getStringExtra("PARAM_RECIPIENT_TYPE"),
            displaySctSubTransferRequestGuidance = false,
            userIsFlagged = false,
            trackingReason = PaymentSourceTrackingReason.RECURRING_TRANSACTION
        )
        // replace swaps out whatever source fragment the footer container already holds.
        supportFragmentManager.beginTransaction().replace(
            footerBinding.fragmentContainerAccountDestination.id,
            paymentSourceFragment!!
        ).commit()
    }

    /**
     * Source layout for REQUEST, STB and RT request mode. It carries no recipient ids and enables
     * the sub-transfer request guidance.
     */
    private fun showRequestSource() {
        paymentSourceFragment = PaymentSourceFragment.create(this)
        paymentSourceFragment!!.params = PaymentSourceComponent.Params(
            hideSctSubTransfer = false,
            hideSctInTransfer = false,
            legacyRecipientId = null,
            legacyRecipientType = null,
            designType = PaymentSourceLayout.DesignType.COMMON,
            displaySctSubTransferRequestGuidance = true,
            userIsFlagged = true,
            trackingReason = PaymentSourceTrackingReason.RECURRING_TRANSACTION
        )
        supportFragmentManager.beginTransaction().replace(
            footerBinding.fragmentContainerAccountDestination.id,
            paymentSourceFragment!!
        ).commit()
    }

    private fun submitSplitTheBill() {
        // With an empty type this only validates the amount. true aborts the submission.
        if (validateRecipient("")) {
            return
        }

        val url = buildLegacyUrl(
            MemberManager.obtain(this).member,
            recipients,
            footerBinding.amount.text,
            paymentSourceFragment!!.selectedPaymentSource!!,
            (findViewById<View>(com.jalbenex.monolith.R.id.reason) as CustomForm).text,
            intent.getStringExtra("PARAM_HISTORY_ID"),
            intent.getStringExtra("PARAM_HISTORY_SOURCE")
        )

        // This local intent shadows the activity's intent. The history extras above were read from
        // the activity's intent before this line.
        val intent = Intent(this, SplitTheBillWebViewActivity::class.java)
        intent.putExtra("PARAM_URL", url)
        intent.putExtra("PARAM_TITLE", getString(R.string.stb_title))

        startActivity(intent)

        // The screen closes with RESULT_OK straight after the web page is started, without waiting
        // for it.
        setResult(RESULT_OK)
        finish()
    }

    private fun openRecurringTransaction() {

        // Only recipients[0] is used. In RT mode the add button is hidden, and tapping the sole
        // row finishes the screen, so the list holds the intent's recipient.
        if (validateRecipient(classifyRecipientType(recipients[0].recipient!!))) {
            return
        }

        var recipient = recipients[0].recipient
        // The country prefix is added only when PARAM_RECIPIENT_TYPE is present and not "0", "4",
        // "member_id" or "collect", and the value is a phone number without "+". Any other case
        // passes the recipient unchanged.
        if (intent.getStringExtra("PARAM_RECIPIENT_TYPE") != null && intent.getStringExtra("PARAM_RECIPIENT_TYPE") != "0" && intent.getStringExtra(
                "PARAM_RECIPIENT_TYPE"
            ) != "4"
        ) {
            if (classifyRecipientType(recipient!!) == "phone" && !recipients[0].recipient!!.startsWith("+") && intent.getStringExtra(
                    "PARAM_RECIPIENT_TYPE"
                ) != "member_id" && intent.getStringExtra("PARAM_RECIPIENT_TYPE") != "collect"
            ) {
                recipient = recipients[0].selectedCountry.prefix + recipients[0].recipient
            }
        }

        // From here, intent is the new Intent and this.intent is the activity's.
        val intent = Intent(this, RecurringTransactionActivity::class.java)
        intent.putExtra("programID", this.intent.getStringExtra("programID"))
        intent.putExtra("RTtype", requestType)
        intent.putExtra("recipient", recipient)
        intent.putExtra("PARAM_RECIPIENT_TYPE", this.intent.getStringExtra("PARAM_RECIPIENT_TYPE"))
        intent.putExtra("recipientName", recipients[0].name)
        // validateAmount already parsed this same text without error, so toFloat does not throw
        // here.
        intent.putExtra("amount", footerBinding.amount.text.replace(",", ".").toFloat())
        intent.putExtra("reason", footerBinding.reason.text)
        if (requestType == "payment") {
            intent.putExtra("selectedCreditCard", paymentSourceFragment!!.selectedPaymentSource)
        } else {
            intent.putExtra("selectedCreditCard", paymentSourceFragment!!.selectedPaymentSource)
        }

        // The RESULT_OK from this launch is handled as code 20 in onActivityResult.
        startActivityForResult(intent, 20)
    }

    private fun updateParticipantCount() {
        // The count includes the user: 3 recipients show "4", and an empty list shows "2".
        if (recipients.size == 0) {
            footerBinding.stbButton.setButtonSubText(getString(R.string.stb_nb_participant, "2"))
        } else {
            footerBinding.stbButton.setButtonSubText(getString(R.string.stb_nb_participant, (recipients.size + 1).toString()))
        }
    }

    private fun addRecipientFromIntent(data: Intent) {
        val recipient = RecipientNew(this, recipients.size)
        recipient.recipient = data.getStringExtra("PARAM_RECIPIENT")
        // When a display name is present, the picture, KYC and meta flags are copied too.
        // Otherwise the raw recipient value doubles as the name.
        if (data.getStringExtra("PARAM_RECIPIENT_DISPLAY_NAME") != null) {
            recipient.picture = data.getStringExtra("PARAM_RECIPIENT_DISPLAY_PICTURE")
            recipient.isKyc = data.getBooleanExtra("PARAM_IS_KYC", false)
            recipient.isMeta = data.getBooleanExtra("PARAM_IS_META", false)
            recipient.name = data.getStringExtra("PARAM_RECIPIENT_DISPLAY_NAME")
        } else {
            recipient.name = data.getStringExtra("PARAM_RECIPIENT")
        }
        recipient.code = data.getStringExtra("PARAM_RECIPIENT_TYPE")
        recipients.add(recipient)
        if (transactionType == TransactionType.STB) {
            updateParticipantCount()
        }

        // In RT mode these checks fire the listeners from setupTypeToggles, which set requestType
        // and the payment source fragment. Setting isChecked on an already-checked button triggers
        // nothing.
        if (transactionType == TransactionType.RT) {
            if ("payment" == intent.getStringExtra("PARAM_RT_TYPE")) {
                footerBinding.editRb1.isChecked = true
            } else {
                if (recipientSelected == RecipientSelected.ACCOUNT || recipientSelected == RecipientSelected.BANK_ACCOUNT) {
                    footerBinding.editRb1.isChecked = true
                    footerBinding.editRb2Container.hide()
                } else {
                    footerBinding.editRb2.isChecked = true
                }
            }
        }
    }

    private fun findRecipientById(recipientId: Int): RecipientNew? {
        for (i in recipients.indices) {
            if (recipients[i].type == recipientId) {
                return recipients[i]
            }
        }
        return null
    }

    /**
     * Email is tested first, so any value with "@" is never tested against the pattern. Anything
     * that is neither email nor pattern match is treated as a phone number.
     */
    private fun classifyRecipientType(recipient: String): String {
        return when {
            recipient.contains("@") -> "email"
            MappingManager.matchesValidationPattern(recipient) -> "iban"
            else -> "phone"
        }
    }

    /**
     * Wraps the single type so it can share validateAmount.
     */
    private fun validateRecipient(recipientType: String): Boolean {
        val types = listOf(recipientType)
        return validateAmount(types)
    }

    /**
     * Returns true when the amount is invalid. Each failing branch shows a message under the
     * field, marks it in error and scrolls the list to the top.
     */
    private fun validateAmount(recipientTypes: List<String>): Boolean {
        val amountTxt = footerBinding.amount
        try {
            // "12,50" parses to 12.5. An empty field or a lone "." throws NumberFormatException,
            // which the catch below handles.
            val amount = amountTxt.text.replace(",", ".").toFloat()
            if (amount == 0f) {

                amountTxt.infos.setText(R.string.summary_view_request_amount_error)
                amountTxt.setError(true)
                mainBinding.recipientsList.smoothScrollToPosition(0)

                return true
            }

            // Amounts above zero but below 0.5 are rejected, so 0.4 fails here.
            if (amount < 0.5f) {
                amountTxt.show()
                amountTxt.infos.text = getString(R.string.summary_view_request_amount_minimum_error, MappingManager.formatUserCurrency(this, 0.5f))
                amountTxt.setError(true)
                mainBinding.recipientsList.smoothScrollToPosition(0)
                return true
            }

            // check maximum amount
            val maxAmountCents = if (transactionType == TransactionType.RT && footerBinding.editRb1.isChecked) 10000f else 1000f
            if (amount > maxAmountCents) {
                amountTxt.show()
                amountTxt.infos.text = getString(R.string.summary_view_request_amount_maximum_error, MappingManager.formatUserCurrency(this, maxAmountCents))
                amountTxt.setError(true)
                mainBinding.recipientsList.smoothScrollToPosition(0)
                return true
            }

        } catch (e: NumberFormatException) {
            amountTxt.infos.setText(R.string.summary_view_request_amount_error)
            amountTxt.setError(true)
            mainBinding.recipientsList.smoothScrollToPosition(0)

            return true
        }

        return false
    }

    private fun setupFooter() {
        // A null type falls into else, which only logs, leaving all footer parts visible.
        when (transactionType) {
            TransactionType.REQUEST -> {
                footerBinding.rtRbTypeContainer.hide()
                footerBinding.stbButton.hide()
            }
            TransactionType.STB -> {
                footerBinding.requestButton.hide()
                footerBinding.rtRbTypeContainer.hide()
            }
            TransactionType.RT -> {
                setupRequestMode()
                footerBinding.addRecipient.hide()
                footerBinding.stbButton.hide()
            }
            else -> logVerbose("Case $transactionType not handled in when expression")
        }

        // The picker's result comes back as code 10 in onActivityResult.
        footerBinding.addRecipient.setOnClickListener {
            val intent = Intent(this, RecipientsPickerActivity::class.java)
            intent.putExtra("PARAM_TRANSACTION_TYPE", transactionType)
            intent.putExtra("PARAM_ADD_RECIPIENT", true)
            startActivityForResult(intent, 10)
        }

        // Amount already given: hide its field and move the focus to the reason
        if (intent.getFloatExtra("PARAM_AMOUNT", 0f)!=0f) {
            // "%.02f" turns 12.5 into "12.50" using the default locale's separator. A comma is
            // accepted because parsing replaces ',' with '.'.
            footerBinding.amount.setText("%.02f".format(intent.getFloatExtra("PARAM_AMOUNT", 0f)))
            footerBinding.amount.hide()
            footerBinding.reason.setPadding(0, MappingManager.dpToPx(14f), 0, 0)
            footerBinding.reason.input.requestFocus()
            KeyboardUtil.showKeyboard(this)
        }

        // Typing is limited to digits and both decimal separators.
        footerBinding.amount.input.keyListener = DigitsKeyListener.getInstance("0123456789.,")
        // The callback clears the error state that validateAmount sets.
        footerBinding.amount.attachTextWatcher(".", 5) {
            footerBinding.amount.setError(false)
        }
        footerBinding.amount.input.setFilters(arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2)))

        if (transactionType == TransactionType.RT) {
            footerBinding.requestButton.setButtonText(getString(R.string.recurring_transaction_create_next))
        }

        footerBinding.reason.setText(intent.getStringExtra("PARAM_REASON"))
        (footerBinding.reason.input).setSelection((footerBinding.reason.text).length)

        // The request source is always created here. In RT mode, checking the first toggle later
        // replaces it with the recurring source.
        showRequestSource()

        footerBinding.requestButton.setOnClickListener {
            // Without a selected source, nothing is sent and the source container shakes.
            if (paymentSourceFragment!!.selectedPaymentSource == null) {
                footerBinding.fragmentContainerAccountDestination.shake()
                return@setOnClickListener
            }
            if (transactionType == TransactionType.RT) {
                openRecurringTransaction()
            } else {
                sendRequests()
            }
        }
        footerBinding.stbButton.setOnClickListener { submitSplitTheBill() }
    }

    private fun setupList() {

        // The footer is added before setAdapter, which older ListView versions require for footers
        // to appear.
        mainBinding.recipientsList.addFooterView(footerBinding.root)
        mainBinding.recipientsList.setAdapter(recipientAdapter)
        // Tapping a row removes that recipient. Tapping the only remaining row closes the screen.
        mainBinding.recipientsList.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (recipients.size == 1) {
                finish()
            } else {
                recipients.removeAt(position)
                recipientAdapter!!.updateRecipients(recipients)
            }
        }
        mainBinding.recipientsList.setOnScrollListener(object : AbsListView.OnScrollListener {
            // Any change in scroll state hides the keyboard.
            override fun onScrollStateChanged(absListView: AbsListView, scrollState: Int) {
                KeyboardUtil.hideKeyboard(this@SummaryViewRequestActivity)
            }

            override fun onScroll(
                absListView: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {}
        })
    }

    /**
     * RT mode relabels the reason field and starts as "request" until a toggle changes it.
     */
    private fun setupRequestMode() {
        footerBinding.reason.title.text = getString(R.string.recurring_transaction_message_label)
        footerBinding.reason._input.hint = getString(R.string.recurring_transaction_message_placeholder)
        requestType = "request"

        setupTypeToggles()
    }

    /**
     * The toggles stay mutually exclusive. Checking one unchecks the other, whose listener then
     * plays its hide animation. The checked one swaps the source fragment, the section title and
     * requestType.
     */
    private fun setupTypeToggles() {
        val onCheckedChangeListener1 = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showRecurringPaymentSource()
                requestType = "payment"
                circleShow(footerBinding.editRb1, footerBinding.editSelector1, 600, footerBinding.editRb1Container)
                footerBinding.editRb2.isChecked = false
                footerBinding.paymentSourceTitle.setText(R.string.recurring_transaction_payment_source)
            } else {
                circleHide(footerBinding.editRb1, footerBinding.editSelector1, 300, footerBinding.editRb1Container)                }
        }

        val onCheckedChangeListener2 = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showRequestSource()
                requestType = "request"
                circleShow(footerBinding.editRb2, footerBinding.editSelector2, 600, footerBinding.editRb2Container)
                footerBinding.editRb1.isChecked = false
                footerBinding.paymentSourceTitle.setText(R.string.account_destination_container)
            } else {
                circleHide(footerBinding.editRb2, footerBinding.editSelector2, 300, footerBinding.editRb2Container)
            }
        }

        // Tapping a container checks its button. If the button is already checked, no listener
        // fires and the fragment is not reloaded.
        footerBinding.editRb1Container.setOnClickListener { footerBinding.editRb1.isChecked = true }
        footerBinding.editRb2Container.setOnClickListener { footerBinding.editRb2.isChecked = true }

        footerBinding.editRb1.setOnCheckedChangeListener(onCheckedChangeListener1)
        footerBinding.editRb2.setOnCheckedChangeListener(onCheckedChangeListener2)
    }

    private fun loadSelectedRecipientSource() {
        // The non-null cast throws when the extra is absent, so callers must always pass it.
        recipientSelected = intent.getSerializableExtra("PARAM_RECIPIENT_SELECTED_FROM_LIST") as RecipientSelected
    }

    /**
     * Does nothing when there is no main account. "payment" preselects the emitter from the intent
     * along with its amount. Any other mode preselects the main account with amount 0.
     */
    private fun updatePaymentSource() {
        val mainAccount = DataManager.getInstance(this).mainAccount ?: return
        if (requestType == "payment") {
            paymentSourceFragment!!.preSelectPaymentSource(intent.getStringExtra("PARAM_EMITTER_TYPE"), intent.getStringExtra("PARAM_EMITTER_ID"), intent.getFloatExtra("PARAM_AMOUNT", 0f))
        } else {
            paymentSourceFragment!!.preSelectPaymentSource(mainAccount.emitterType, mainAccount.emitterId, 0f)
        }
    }


}
