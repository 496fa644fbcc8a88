/*
 * Shows an amount-entry screen with a digital keyboard, and decides by the kind of parameters it
 * was created with what happens when the user confirms an amount. Keyboard input goes through the
 * amount filter into setAmount, which stores the text, refreshes the displayed amount, the help
 * message and the buttons, and springs the confirm button's background opacity. The fragment reads
 * its parameters in onViewCreated, builds the opacity animation, picks one of six screen states,
 * and only then sets up the keyboard. Depending on the state, a valid amount opens the summary or
 * recipient picker, goes to the view model shared with the activity, or is handed to a credit or
 * gift-card navigator. A blinking cursor runs on a main-thread handler while the amount is zero,
 * and an event bus subscription can reset the amount at any time between onCreate and onDestroy.
 */
package com.jalbenex.feature.payment.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.fragment.app.activityViewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.enable
import com.jalbenex.core.extension.findActivity
import com.jalbenex.core.extension.floatToString
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.springAnimation
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.keyboard.DigitalKeyboardAmountInputFilter
import com.jalbenex.core.platform.util.stringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.setContent
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.activity.AccountReloadAccountUnloadActivity
import com.jalbenex.feature.credit.LoanAmountProvider
import com.jalbenex.feature.giftcard.GiftCardNavigator
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.payment.view.PayFragment.PayFragmentParams.FromCashOut
import com.jalbenex.feature.payment.view.PayFragment.PayFragmentParams.FromCredit
import com.jalbenex.feature.payment.view.PayFragment.PayFragmentParams.FromGiftCard
import com.jalbenex.feature.payment.view.PayFragment.PayFragmentParams.FromReload
import com.jalbenex.feature.payment.view.PayFragment.PayFragmentParams.FromUnload
import com.jalbenex.feature.payment.view.PayFragment.PayFragmentParams.WithCallback
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.usingmean.CardManager
import com.jalbenex.monolith.databinding.FragmentPayBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment() {

    companion object {

        /**
         * The parameters go under the "PARAMS" key, and any additional extras are merged flat into
         * the same arguments. That is why later code reads keys such as "PARAM_TRANSACTION_TYPE",
         * "payment_origin", "PARAM_SECURITY" or "AMOUNT_KEY" straight from the arguments.
         * FromCashOut and WithCallback carry no extras, so nothing is merged for them.
         */
        fun newInstance(params: PayFragmentParams) = PayFragment().apply {
            arguments = bundleOf("PARAMS" to params)
            params.additionalExtras?.let { extras -> arguments?.putAll(extras) }
        }
    }

    @Inject
    lateinit var loanAmountProvider: LoanAmountProvider

    @Inject
    lateinit var giftCardNavigator: GiftCardNavigator

    @Inject
    lateinit var accountModelMapper: AccountModelMapper

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    @Inject
    lateinit var topUpTracker: TopUpTracker

    /**
     * Animates the confirm background between 0.7 (amount is zero) and 1 (amount set). It is
     * lateinit and built in onViewCreated, so setAmount must not run before
     * setupButtonAlphaAnimation.
     */
    private lateinit var buttonsAlphaAnimation: SpringAnimation
    /**
     * True while the first-use help message has been animated in, so that a later non-zero amount
     * animates it out instead of just hiding it.
     */
    private var helpShown = false
    /**
     * Set to true once a non-zero amount is displayed, and again in onStart. When the amount then
     * returns to "0", updateAmountDisplay restarts the blink once and clears the flag, so repeated
     * zeros do not restart it.
     */
    private var cursorVisible = false
    internal var dataManager: DataManager? = null
    internal var cardManager: CardManager? = null
    lateinit var params: PayFragmentParams
    /**
     * Receives each keypress from the keyboard and calls setAmount with the resulting text. It
     * must be told of amounts set from elsewhere through setCurrentAmount, so that the next
     * keypress builds on the shown value.
     */
    private val amountInputFilter = DigitalKeyboardAmountInputFilter(
        5,
        MappingManager.getDecimalSeparator(),
        ::setAmount
    )
    private val viewModel: PayFragmentViewModel by activityViewModels()
    private val binding: FragmentPayBinding by fragmentViewBinding(FragmentPayBinding::bind)
    /**
     * Raw amount text as built by the keyboard, using a comma as separator, for example "12,5".
     * "0" means nothing has been entered.
     */
    private var amountText = "0"
    private val handler = Handler()

    /**
     * Parses the amount text: a trailing comma is dropped and the comma becomes a dot. For example
     * "12," becomes "12" and gives 12f, and "12,5" becomes "12.5" and gives 12.5f. Text that
     * cannot be parsed gives 0f.
     */
    internal val amount: Float
        get() = amountText.let {
            if (it.endsWith(",")) {
                it.substring(0, it.length - 1)
            } else it
        }.replace(",", ".").toFloatOrNull() ?: 0f

    /**
     * Each task sets the cursor visibility and then posts the opposite task 750 ms later, so the
     * cursor toggles until stopCursorBlink clears the handler queue.
     */
    private fun createCursorBlinkTask(visible: Boolean) = Runnable { updateCursorVisibility(visible) }

    private fun updateCursorVisibility(visible: Boolean) {
        // Ends the blink loop once the fragment is detached, since the binding is no longer usable
        // then.
        if (!isAdded) return

        binding.cursor.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        handler.postDelayed(createCursorBlinkTask(!visible), 750L)
    }

    /**
     * Reload: a valid amount opens the summary screen with request code 20, describing the chosen
     * account as the recipient.
     */
    private fun showReloadState(params: FromReload) {
        binding.container.hide()
        binding.accountTransactionButton.show()
        binding.accountTransactionButton.setOnClickListener {
            // validateAmount returns true when it rejects the amount, so the summary opens only on
            // false.
            if (!validateAmount()) {
                val intent = Intent(activity, SummaryViewActivity::class.java)
                intent.putExtra(
                    "PARAM_AMOUNT",
                    amount
                )
                val displayPicture = params.account.imageUrl
                // An image URL starting with "http" is passed as is. Otherwise a fixed drawable
                // name is sent, one for non-bank accounts and another for bank accounts.
                if (displayPicture != null && displayPicture.startsWith("http")) {
                    intent.putExtra(
                        "PARAM_RECIPIENT_DISPLAY_PICTURE",
                        displayPicture
                    )
                } else if (params.account !is BankAccount) {
                    intent.putExtra(
                        "PARAM_RECIPIENT_DISPLAY_PICTURE",
                        "ic_lydia_icon"
                    )
                } else {
                    intent.putExtra(
                        "PARAM_RECIPIENT_DISPLAY_PICTURE",
                        "ic_iban_icon"
                    )
                }
                intent.putExtra(
                    "PARAM_RECIPIENT_DISPLAY_NAME",
                    params.account.name
                )
                // Bank or savings accounts are addressed by IBAN with recipient type "iban".
                // Choosing a payment source is allowed for every such account except remunerated
                // savings. Other accounts use their label and means code.
                if (params.account.isBankOrSavings()) {
                    intent.putExtra(
                        "PARAM_PAYMENT_SOURCE_SELECTION_ENABLED",
                        params.account.meansCode != MeansType.REMUNERATED_SAVINGS.code
                    )
                    intent.putExtra(
                        "PARAM_RECIPIENT",
                        (params.account.iban)?.iban
                    )
                    intent.putExtra("PARAM_RECIPIENT_TYPE", "iban")
                    intent.putExtra(
                        "PARAM_RECIPIENT_REAL_EMITTER_TYPE",
                        params.account.meansCode
                    )
                } else {
                    intent.putExtra(
                        "PARAM_RECIPIENT",
                        params.account.label
                    )
                    intent.putExtra(
                        "PARAM_RECIPIENT_TYPE",
                        params.account.meansCode
                    )
                }
                intent.putExtra(
                    "PARAM_RECIPIENT_REAL_ID", params.account.id
                )
                intent.putExtra(
                    "PARAM_RECIPIENT_SELECTED_FROM_LIST",
                    SummaryViewActivity.RecipientSelected.ACCOUNT
                )
                startActivityForResult(intent, 20)
            }
        }
    }

    @Deprecated("")
    internal fun showUnloadState(fromUnload: FromUnload) = with(binding) {
        accountWithdrawInfos.show()
        accountWithdrawInfos.text = getString(
            R.string.account_activity_withdraw_max_available,
            MappingManager.formatUserCurrency(activity, fromUnload.account.balance)
        )
        container.hide()
        accountTransactionButton.show()
        accountTransactionButton.setOnClickListener {
            val balance: Float = fromUnload.account.balance
            if (!validateAmount()) {
                // An amount above the balance shakes the balance label. If what would remain is
                // below the account minimum, a popup explains this instead. For example, with
                // balance 100 and minimum 10, an amount of 95 leaves 5 and gets the popup, while
                // 90 leaves exactly 10 and goes on.
                if (amount > balance) {
                    accountWithdrawInfos.shake()
                } else if ((balance - amount) < (fromUnload.account.minimumAmount)) {
                    showBelowAllowedFundsPopup()
                } else {
                    val intent = Intent(activity, RecipientsPickerActivity::class.java)
                    // The transaction type comes from the merged extras when one was given, and
                    // defaults to PAYMENT otherwise.
                    if (arguments != null && requireArguments().getSerializable("PARAM_TRANSACTION_TYPE") != null) {
                        intent.putExtra("PARAM_TRANSACTION_TYPE", requireArguments().getSerializable("PARAM_TRANSACTION_TYPE"))
                    } else {
                        intent.putExtra("PARAM_TRANSACTION_TYPE", TransactionType.PAYMENT)
                    }
                    intent.putExtra("PARAM_AMOUNT", amount)
                    intent.putExtra(
                        "PARAM_EMITTER_TYPE", fromUnload.account.meansCode
                    )
                    intent.putExtra("PARAM_EMITTER_ID", fromUnload.account.label)
                    intent.putExtra(
                        "PARAM_SELECT_LIST",
                        RecipientsPickerActivity.RecipientPickerChips.ACCOUNT
                    )
                    intent.putExtra(
                        "payment_origin",
                        requireArguments().getString("payment_origin")
                    )
                    // The amount is reset before the picker opens, so the screen shows zero if the
                    // user comes back.
                    setAmount("0")
                    startActivityForResult(
                        intent,
                        20
                    )
                }
            }
        }
    }

    internal fun setupButtonAlphaAnimation() {
        // The opacity animation drives the container background in the callback state and the
        // transaction button background in every other state. Setter and getter map the spring's
        // 0..1 range onto the drawable's 0..255 alpha, and a non-gradient background leaves the
        // animation with nothing to change.
        val buttonContainer = if (params is WithCallback) {
            binding.container
        } else {
            binding.accountTransactionButton
        }
        val drawable = buttonContainer.background as? GradientDrawable
        buttonsAlphaAnimation = buttonContainer.springAnimation(
            finalPosition = 1f,
            stiffness = 800f,
            name = "pay_buttons",
            setter = { _, value -> drawable?.alpha = (value * 255).toInt() }, //Set transaction container transparency
            getter = { drawable?.alpha?.div(255f) ?: 0f }, //Calculate the float percentage transparency from the integer value
        )

        // The start value must match the alpha set here: 255 * 0.7 = 178.5, truncated to 178.
        drawable?.alpha = (255 * 0.7f).toInt() //Set transparency value from float
        buttonsAlphaAnimation.setStartValue(0.7f)
    }

    /**
     * Cash out uses the separate confirm button. It is enabled only for a non-zero amount, and it
     * validates against the given minimum and maximum before showing loading and passing the
     * amount to the view model.
     */
    private fun showCashOutState(params: FromCashOut) = with(binding) {
        container.hide()
        accountConfirmTransactionButton.show()
        accountConfirmTransactionButton.isEnabled = amount != 0f
        accountConfirmTransactionButton.setOnClickListener {
            if (!validateAmount(params.minimumAmount, params.maximumAmount)) {
                accountConfirmTransactionButton.setLoading(true)
                viewModel.chooseAmount(this@PayFragment.amount)
            }
        }

        if (params.isAmountSuggestionsDisplayed) {
            amountSuggestions.show()
            // Each suggestion resets the amount and then sets the suggested whole amount through
            // setAmount, so the filter, display and buttons all follow, and the choice is reported
            // to the tracker.
            amountSuggestion20.setOnClickListener {
                setAmount("0")
                setAmount("20")
                topUpTracker.trackAmountSelected(amount = 20)
            }
            amountSuggestion100.setOnClickListener {
                setAmount("0")
                setAmount("100")
                topUpTracker.trackAmountSelected(amount = 100)
            }
            amountSuggestion200.setOnClickListener {
                setAmount("0")
                setAmount("200")
                topUpTracker.trackAmountSelected(amount = 200)
            }
        } else {
            amountSuggestions.hide()
        }
        accountWithdrawInfos.show()
        accountWithdrawInfos.text = getString(
            R.string.account_activity_withdraw_max_available,
            MappingManager.formatUserCurrency(activity, params.balance)
        )
        container.hide()
        // Pre-fills the full balance as the starting amount. This runs after the button animation
        // exists, which onViewCreated guarantees.
        setAmount(params.balance.floatToString())
    }

    /**
     * Credit: the label shows the loan provider's minimum and maximum, and an amount inside that
     * range goes to the instant loan flow together with the fragment arguments.
     */
    private fun showCreditState(params: FromCredit) = with(binding) {
        container.hide()
        accountTransactionButton.show()

        accountWithdrawInfos.show()
        accountWithdrawInfos.text = getString(
            R.string.credit_amount_min_and_max,
            MappingManager.formatWholeUserCurrency(
                activity,
                loanAmountProvider.getMinAmount()
            ),
            MappingManager.formatWholeUserCurrency(
                activity,
                loanAmountProvider.getMaxAmount()
            )
        )
        accountWithdrawInfos.typeface = ResourcesCompat.getFont(
            requireActivity(),
            com.jalbenex.designsystem.R.font.proxima_nova_semibold
        )
        accountWithdrawInfos.setTextColor(
            ContextCompat.getColor(requireActivity(), com.jalbenex.designsystem.R.color.background_neutral_z0)
        )
        accountWithdrawInfos.alpha = 0.7f


        accountTransactionButton.text = getString(R.string.credit_choose_amount_confirm_button)
        accountTransactionButton.setOnClickListener {
            if (!validateAmount()) {
                // The bounds are read from the provider again on each click, and an amount outside
                // them shakes the label.
                if (amount < loanAmountProvider.getMinAmount() || amount > loanAmountProvider.getMaxAmount()) {
                    accountWithdrawInfos.shake()
                } else {
                    instantLoanNavigator.navigateToEnterCreditAmount(arguments, amount, requireActivity())
                }
            }
        }

        // -1 is the missing-value default here. Because extras are merged into the arguments, the
        // same float is then read from the arguments and turned into keyboard text. For example,
        // 150.0 becomes "150,0".
        if (params.additionalExtras.getFloat("AMOUNT_KEY", -1f) != -1f) {
            setAmount(
                requireArguments().getFloat("AMOUNT_KEY").toString().replace(".", ",")
            )
        }
    }

    /**
     * Gift card: only whole amounts are accepted, and a whole amount opens the offer choice for
     * the optional account.
     */
    private fun showGiftCardState(params: FromGiftCard) = with(binding) {
        accountWithdrawInfos.show()
        accountWithdrawInfos.hide()
        container.hide()
        accountTransactionButton.show()
        accountTransactionButton.setOnClickListener {
            if (!validateAmount()) {
                // Amounts with decimals are refused for gift cards
                if (amount % 1 != 0f) {
                    giftCardNavigator.openDecimalsErrorPopup(requireActivity(), amount, {
                        setAmount(it.toString())
                        accountTransactionButton.performClick()
                    })
                } else {
                    // Whether the offer flow asks for a PIN comes from the merged extras and
                    // defaults to false.
                    val requestSecurity = requireArguments().getBoolean("PARAM_SECURITY", false)
                    giftCardNavigator.navigateToChooseOfferActivity(
                        context = requireActivity(),
                        account = params.account,
                        amount = amount,
                        askForPinCode = requestSecurity
                    )
                }
            }
        }
    }

    /**
     * Runs after the screen state is chosen, because it reads params. The decimal key is enabled
     * in every state except a callback state created with isDecimalsAccepted false.
     */
    private fun setupKeyboard() {
        binding.keyboard.setLangDot()
        binding.keyboard.setBiometricAuthenticationVisible(false)
        binding.keyboard.setCallback(amountInputFilter)
        (params as? WithCallback)?.run {
            if (!isDecimalsAccepted) {
                binding.keyboard.setPeriodEnabled(false)
            } else {
                binding.keyboard.setPeriodEnabled(true)
            }
        } ?: binding.keyboard.setPeriodEnabled(true)
    }

    /**
     * Callback state: the view model decides what happens with the amount. The confirm label, and
     * an optional second button with its own label and color, come from the parameters.
     */
    private fun showCallbackState(params: WithCallback) = with(binding) {
        container.hide()
        accountTransactionButton.isEnabled = amount != 0f
        accountTransactionButton.show()
        params.confirmButtonStringId?.let {
            accountTransactionButton.text = getString(it)
        }
        params.secondButtonStringId?.let {
            secondButton.show()
            secondButton.setText(it)
            secondButton.setOnClickListener { viewModel.clickSecondButton() }
            // Falls back to the design system highlight color when the parameters give no color.
            secondButton.setTextColor(
                requireContext().getColorCompat(
                    params.secondButtonColorId ?: com.jalbenex.designsystem.R.color.text_highlight_title
                )
            )
        }
        accountTransactionButton.setOnClickListener {
            // The amount goes to the view model only when it is non-zero and within the optional
            // minimum and maximum.
            if (!validateAmount(params.minimumAmount, params.maximumAmount)) {
                viewModel.chooseAmount(amount)
            }
        }

        if (params.isAmountSuggestionsDisplayed) {
            amountSuggestions.show()
            amountSuggestion20.setOnClickListener {
                setAmount("0")
                setAmount("20")
                topUpTracker.trackAmountSelected(amount = 20)
            }
            amountSuggestion100.setOnClickListener {
                setAmount("0")
                setAmount("100")
                topUpTracker.trackAmountSelected(amount = 100)
            }
            amountSuggestion200.setOnClickListener {
                setAmount("0")
                setAmount("200")
                topUpTracker.trackAmountSelected(amount = 200)
            }
        } else {
            amountSuggestions.hide()
        }
    }

    /**
     * Shown only if the activity is not known to be finishing and the popup is not already
     * showing, which avoids showing a window on an activity that is going away.
     */
    fun showBelowAllowedFundsPopup() {
        val activity = requireActivity()
        val popup = LydiaPopup.create(activity, null)
        popup.setContent(
            title = stringOrRes(R.string.remunerated_savings_transfer_below_allowed_funds_title),
            description = stringOrRes(R.string.remunerated_savings_transfer_below_allowed_funds_description)
        )
        popup.addButton(stringOrRes(R.string.ok), true)
        if (activity.findActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    /**
     * For "0", the amount view shows a non-breaking space entity, so only the currency formatting
     * is visible. The clear key is dimmed and both confirm buttons are disabled. Any other value
     * hides the cursor, stops the blink, and re-enables them.
     */
    fun updateAmountDisplay(amount: String) {
        var displayedAmount = amount
        when (amount) {
            "0" -> {
                if (cursorVisible) {
                    startCursorBlink()
                    cursorVisible = false
                    binding.cursor.show()
                }
                binding.keyboard.findViewById<View>(R.id.clear).alpha = 0.5f
                binding.accountTransactionButton.disable()
                binding.accountConfirmTransactionButton.disable()
                displayedAmount = "&#160;"
            }
            else -> {
                binding.cursor.visibility = View.INVISIBLE
                stopCursorBlink()
                cursorVisible = true
                binding.keyboard.findViewById<View>(R.id.clear).alpha = 1f
                binding.accountTransactionButton.enable()
                binding.accountConfirmTransactionButton.enable()
            }
        }

        val amountWithCurrency = MappingManager.formatAmountHtml(activity, displayedAmount)
        val currencyBeforeAmount = MappingManager.currencyBeforeAmount()

        // When the currency symbol comes first, the cursor is shifted 40 dp to the right. This is
        // applied on each call and is not undone.
        if (currencyBeforeAmount) {
            binding.cursor.setPadding(MappingManager.dpToPx(40f), 0, 0, 0)
        }
        binding.autoAnimAmount.setText(Html.fromHtml(amountWithCurrency))
    }

    /**
     * This is the single way the amount changes. It must run after setupButtonAlphaAnimation,
     * because it animates the button opacity. updateButtonsState also refreshes the display, so
     * the display is updated twice per call.
     */
    fun setAmount(value: String) {
        amountText = value
        amountInputFilter.setCurrentAmount(value)
        updateAmountDisplay(value)
        updateButtonsState()

        if (amount == 0f) {
            buttonsAlphaAnimation.animateToFinalPosition(0.7f)
        } else {
            buttonsAlphaAnimation.animateToFinalPosition(1f)
        }
    }

    /**
     * Returns true when the amount is rejected, and shakes the amount and cursor in that case. An
     * amount is rejected when it is zero, below the minimum, or above a given maximum. For
     * example, with minimum 10, an amount of 5 returns true. Callers proceed only on false.
     */
    fun validateAmount(minimumAmount: Float = 0f, maximumAmount: Float? = null): Boolean {
        return if (amount == 0f || amount < minimumAmount || (maximumAmount != null && amount > maximumAmount)) {
            binding.autoAnimAmount.shake()
            binding.cursor.shake()
            true
        } else {
            false
        }
    }

    /**
     * Stopping first keeps only one blink loop queued at a time.
     */
    fun startCursorBlink() {
        stopCursorBlink()
        handler.post(createCursorBlinkTask(true))
    }

    fun stopCursorBlink() {
        // A null token removes every pending callback on this handler, which here means only blink
        // tasks.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * At zero, the help message stays hidden when there is no activity or the first help was
     * already shown, unless this is the credit state. Otherwise it fades in after 500 ms, with
     * credit-specific text in the credit state. Any non-zero amount records that the first help
     * was shown and fades the message out if it was visible.
     */
    fun updateButtonsState() {
        updateAmountDisplay(amountText)
        if (amountText == "0") {
            buttonsAlphaAnimation.animateToFinalPosition(0.7f)
            if (activity?.let {
                    !StorageOperations.isFirstHelpShown(it)
                } != true && params !is FromCredit) {
                binding.helpMessage.root.hide()
            } else {
                if (params is FromCredit) {
                    binding.helpMessage.markerText.setText(R.string.credit_choose_amount_help_text)
                }
                val animAppear = AnimationUtils.loadAnimation(activity, R.anim.animation_appear)
                animAppear.startOffset = 500
                binding.helpMessage.root.startAnimation(animAppear)
                helpShown = true
            }
        } else {
            activity?.let { StorageOperations.setFirstHelpShown(it, true) }
            if (helpShown) {
                val animDisappear =
                    AnimationUtils.loadAnimation(activity, R.anim.animation_disappear)
                binding.helpMessage.root.startAnimation(animDisappear)
                helpShown = false
            } else {
                binding.helpMessage.root.hide()
            }
        }
    }

    /**
     * Request 100 refreshes the means of payment through the card manager, which is set in
     * onViewCreated. Request 20 comes from the reload summary or the unload picker. When it
     * succeeds, the host activity finishes, passing on the result data unless it is the
     * reload/unload activity, which finishes with its own result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            cardManager!!.fetchUsingMeans()
        } else if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                if (activity is AccountReloadAccountUnloadActivity) {
                    val activity = activity as AccountReloadAccountUnloadActivity
                    activity.finishWithResult()
                } else {
                    requireActivity().setResult(Activity.RESULT_OK, data)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here and removal in onDestroy, so reset events can arrive while no
        // view exists.
        registerIfNotRegistered()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentPayBinding.inflate(inflater, container, false).root

    override fun onDestroy() {
        super.onDestroy()
        unregisterIfRegistered()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResetTypeAmountEvent(@Suppress("UNUSED_PARAMETER") event: ResetAmountEvent?) {
        if (view == null) {
            amountText = "0"
            amountInputFilter.setCurrentAmount("0")
            return
        }
        setAmount("0")
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the help message and buttons each time the screen returns to the foreground.
        updateButtonsState()
    }

    override fun onStart() {
        super.onStart()
        // Setting the flag lets the next zero display restart the blink, and the blink starts at
        // once when no amount is entered.
        cursorVisible = true
        if (amount == 0f) {
            startCursorBlink()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the blink so that no tasks run while the fragment is not visible.
        stopCursorBlink()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the empty amount before the parameters are read.
        updateAmountDisplay("0")
        val bundle = requireArguments()
        // Android 13 and later use the typed getParcelable overload. Older versions use the
        // untyped one with a cast. Missing or wrong parameters make the non-null assertion throw.
        val parsedParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("PARAMS", PayFragmentParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("PARAMS") as? PayFragmentParams
        }
        params = parsedParams!!
        dataManager = DataManager.getInstance(activity)
        cardManager = CardManager.getInstance(requireActivity())
        // Must come before the state setup, since cash out and credit call setAmount, which uses
        // the animation.
        setupButtonAlphaAnimation()
        when (val currentParams = params) {
            is FromCredit -> showCreditState(currentParams)
            is FromGiftCard -> showGiftCardState(currentParams)
            is FromReload -> showReloadState(currentParams)
            is FromUnload -> showUnloadState(currentParams)
            is WithCallback -> showCallbackState(currentParams)
            is FromCashOut -> showCashOutState(currentParams)
        }

        setupKeyboard()
    }

    class ResetAmountEvent

    /**
     * Each subclass overrides the fields it needs, and the rest stay null. FromCredit also passes
     * its extras to the base constructor.
     */
    sealed class PayFragmentParams(
        open val additionalExtras: Bundle? = null,
        open val account: LydiaAccount? = null
    ) : Parcelable {

        @Parcelize
        data class FromReload internal constructor(
            override val account: LydiaAccount,
            override val additionalExtras: Bundle
        ) : PayFragmentParams()

        @Parcelize
        data class FromUnload internal constructor(
            override val account: LydiaAccount,
            override val additionalExtras: Bundle,
        ) : PayFragmentParams()

        /**
         * Balance is the pre-filled amount and is shown as the maximum available. The minimum and
         * the optional maximum are the bounds used by validateAmount.
         */
        @Parcelize
        data class FromCashOut internal constructor(
            val balance: Float = 0f,
            val minimumAmount: Float = 0f,
            val maximumAmount: Float? = null,
            val isAmountSuggestionsDisplayed: Boolean = false
        ) : PayFragmentParams()

        @Parcelize
        data class FromCredit internal constructor(override val additionalExtras: Bundle) : PayFragmentParams(additionalExtras)

        @Parcelize
        data class FromGiftCard internal constructor(
            override val additionalExtras: Bundle,
            override val account: LydiaAccount? = null
        ) : PayFragmentParams()

        @Parcelize
        data class WithCallback internal constructor(
            @StringRes val confirmButtonStringId: Int? = null,
            @StringRes val secondButtonStringId: Int? = null,
            @ColorRes val secondButtonColorId: Int? = null,
            val isDecimalsAccepted: Boolean = true,
            val isAmountSuggestionsDisplayed: Boolean = false,
            val minimumAmount: Float = 0f,
            val maximumAmount: Float? = null
        ) : PayFragmentParams()
    }
}
