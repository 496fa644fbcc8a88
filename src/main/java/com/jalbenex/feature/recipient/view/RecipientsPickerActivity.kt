/*
 * Lets the user pick who receives a payment, request, transfer or cash-out. It reads the
 * transaction type and other extras from the launching intent, then sets the title, the QR button
 * and a row of chips to match, with one ViewPager2 page per chip. A search field above the pages
 * filters through a separate search fragment shown over the pager. Typing animates the header into
 * its collapsed state, and clearing the text animates it back. List fragments report header
 * scrolling through onHeaderScrolled, which drives the same collapse except while a search
 * animation exists. The chip fragments are created in buildFragments and kept in fields, so
 * applyChipSelection and onActivityResult rely on setupChips having run first.
 */
package com.jalbenex.feature.recipient.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.jalbenex.core.R as commonR
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.addTabListener
import com.jalbenex.core.extension.clampFloat
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.getStringExtraOr
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.featureflipping.credit.ExpressLoans
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.chip.Chip
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.R as designR
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.cashback.api.CashbackNavigator
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.model.findByPrefix
import com.jalbenex.feature.credit.LoanAmountProvider
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.lydiacard.CreateVCardViewModel
import com.jalbenex.feature.lydiacard.domain.model.VirtualCardType
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.recipient.tracking.properties.ReasonType
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.ACCOUNT
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.AMAZON
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.CONTACT
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.CREDIT
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.DONATION
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.GIFT_CARD
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.IBANS
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.LYDIA_CARDS
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.MONEY_POT
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity.RecipientPickerChips.SPLIT_THE_BILL
import com.jalbenex.feature.recipient.view.TransactionType.BANK_PAYMENT
import com.jalbenex.feature.recipient.view.TransactionType.BANK_TRANSFER
import com.jalbenex.feature.recipient.view.TransactionType.CASH_OUT
import com.jalbenex.feature.recipient.view.TransactionType.CHOOSE_CHARITY_AND_CASHBACK
import com.jalbenex.feature.recipient.view.TransactionType.CHOOSE_CHARITY_AND_PAYMENT
import com.jalbenex.feature.recipient.view.TransactionType.LYDIA_PAYMENT
import com.jalbenex.feature.recipient.view.TransactionType.PAYMENT
import com.jalbenex.feature.recipient.view.TransactionType.REQUEST
import com.jalbenex.feature.recipient.view.TransactionType.RT
import com.jalbenex.feature.recipient.view.TransactionType.SHARED_ACCOUNT
import com.jalbenex.feature.recipient.view.TransactionType.STB
import com.jalbenex.feature.recipient.viewmodel.RecipientsViewModel
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ActivityRecipientsPickerPayBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.min
import org.jetbrains.anko.bundleOf

/**
 * Implements RecipientFragmentParent, so the list pages call back into onHeaderScrolled and
 * onClose on this activity.
 */
@AndroidEntryPoint
class RecipientsPickerActivity : Hilt_RecipientsPickerActivity(), RecipientFragmentParent {

    /**
     * Pages are the fragment instances held in the list. Their ids are each instance's hashCode,
     * so when reloadChipFragments swaps in new instances, the ids change and the pager drops the
     * old pages instead of reusing them.
     */
    inner class ViewPagerAdapter(val fragments: ArrayList<RecipientFragment>) :
        FragmentStateAdapter(this@RecipientsPickerActivity) {
        override fun getItemCount() = fragments.size
        override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()
        /**
         * Must use the same id scheme as getItemId. Otherwise FragmentStateAdapter cannot tell
         * which saved pages are still present.
         */
        override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }
        /**
         * Returns the held instance rather than a new one. The activity keeps its own references
         * so it can call scrollToTop, amount and setTopPadding on the same objects the pager
         * shows.
         */
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    /**
     * Assigned in setupChips. collapseCurrentFragment and setSearchVisible index adapter.fragments
     * by the pager's currentItem, so the list order must match the chip order.
     */
    private lateinit var adapter: ViewPagerAdapter

    private val recipientsViewModelLazy: RecipientsViewModel by viewModels()
    private val createVCardViewModelLazy: CreateVCardViewModel by viewModels()

    /**
     * These fields are reassigned on every buildFragments call, so they always point at the newest
     * page instances; searchFragment is created only once.
     */
    private lateinit var charitiesFragment: RecipientsListCharitiesFragment
    private lateinit var contactsFragment: RecipientsListContactsFragment
    private lateinit var accountsFragment: RecipientsListAccountsFragment
    private lateinit var searchFragment: RecipientsListSearchFragment
    private lateinit var ibansFragment: RecipientsListIbansFragment
    private lateinit var cardsFragment: RecipientsListLydiaCardsFragment
    private lateinit var moneyPotsFragment: RecipientsListMoneyPotsFragment

    /**
     * True when the intent carries PARAM_RECIPIENT_LIST. For REQUEST it cuts the chips down to
     * CONTACT alone; it is set before setupChips reads it.
     */
    private var hasRecipientList: Boolean = false
    /**
     * Inflated on first access without synchronization. onFirstStartup touches it first through
     * setContentView.
     */
    val binding: ActivityRecipientsPickerPayBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRecipientsPickerPayBinding.inflate(layoutInflater)
    }
    /**
     * Last collapse fraction received from onHeaderScrolled: 0 is fully expanded and 1 puts the
     * big title exactly over the toolbar title. The show-search animation starts from this value
     * so the header does not jump.
     */
    private var headerOffset: Float = 0f

    // -1 means not measured yet
    private var titleScale: Float = -1f
    /**
     * Offset in pixels from the big title container to the toolbar title, as (x, y). It is filled
     * in after layout in onFirstStartup.
     */
    private var titleTranslation: Pair<Float, Float> = Pair(-1f, -1f)

    /**
     * Read together with appConfig in setupChips. The CREDIT chip is added only when both allow
     * it.
     */
    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Supplies the min and max amounts shown on the CREDIT page and decides which credit screen
     * its button opens.
     */
    @Inject
    lateinit var loanAmountProvider: LoanAmountProvider

    /**
     * Released in onDestroy. The same activity also calls checkLimitAndContinue when creating a
     * virtual card.
     */
    @Inject
    lateinit var checkLimits: CheckLimits

    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    @Inject
    lateinit var cashbackNavigator: CashbackNavigator

    @Inject
    lateinit var appConfig: AppConfig


    /**
     * Autofill must be switched off and the content view set before any findViewById call.
     * hasRecipientList must be known before setupChips. The search field is only built once
     * countries are observed.
     */
    override fun onFirstStartup() {
        super.onFirstStartup()
        // On API 26 and later, excludes the whole window and its descendants from autofill, so the
        // search field receives no autofill suggestions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        logIntentExtras()
        setContentView(binding.root)
        hasRecipientList = intent.getParcelableExtra<Parcelable>("PARAM_RECIPIENT_LIST") != null
        // Picks the big title, and for some types the subtitle and the filter hint. Types without
        // a branch keep the layout's title and only log.
        when (transactionType) {
            BANK_PAYMENT, BANK_TRANSFER -> {
                // cashOutAccount is a custom getter that reads the intent on each call, so the
                // type check does not smart-cast it and the name read below still needs !!.
                if (cashOutAccount != null && cashOutAccount is MainAccount) {
                    binding.recipientPickerTitle.setText(commonR.string.recipient_screen_cashout_from_main_to_bank_toolbar_title)
                    binding.recipientPickerSubtitle.text =
                        getString(commonR.string.recipient_screen_account_cashout_toolbar_subtitle, cashOutAccount!!.name)
                    binding.recipientPickerSubtitle.show()
                } else {
                    binding.recipientPickerTitle.setText(commonR.string.recipient_screen_cashout_to_bank_toolbar_title)
                }
            }

            // CASH_OUT expects PARAM_CASH_OUT_ACCOUNT in the intent. Without it, the !! below
            // throws.
            CASH_OUT -> {
                binding.recipientPickerTitle.setText(commonR.string.recipient_screen_account_cashout_toolbar_title)
                binding.recipientPickerSubtitle.text =
                    getString(commonR.string.recipient_screen_account_cashout_toolbar_subtitle, cashOutAccount!!.name)
                binding.recipientPickerSubtitle.show()
            }

            CHOOSE_CHARITY_AND_PAYMENT -> {
                binding.filter.setHint(commonR.string.recipients_picker_charities_hint)
                binding.recipientPickerTitle.setText(commonR.string.recipient_screen_choose_charity_toolbar_title)
            }

            // isFromTransferFlow picks a separate title for both payment types.
            PAYMENT, LYDIA_PAYMENT -> if (isFromTransferFlow) {
                binding.recipientPickerTitle.setText(commonR.string.recipient_picker_title_payment_transfer_flow)
            } else {
                binding.recipientPickerTitle.setText(commonR.string.recipient_picker_title_payment)
            }

            // A transfer-flow title wins over PARAM_ADD_RECIPIENT; that flag is only read when not
            // coming from the transfer flow.
            REQUEST -> {
                if (isFromTransferFlow) {
                    binding.recipientPickerTitle.setText(commonR.string.recipient_picker_title_request_transfer_flow)
                } else if (intent.getBooleanExtra("PARAM_ADD_RECIPIENT", false)) {
                    binding.recipientPickerTitle.setText(commonR.string.add_recipient_title)
                } else {
                    binding.recipientPickerTitle.setText(commonR.string.recipient_picker_title_request)
                }
            }

            RT -> binding.recipientPickerTitle.setText(commonR.string.recipient_picker_title)

            STB -> binding.recipientPickerTitle.setText(commonR.string.recipient_screen_stb_toolbar_title)
            SHARED_ACCOUNT -> {
                binding.recipientPickerTitle.setText(commonR.string.shared_account_add_participant)
                binding.filter.setHint(commonR.string.shared_account_add_participant_hint)
            }

            else -> logVerbose("Case $transactionType not handled in when expression")
        }
        // The toolbar title copies whatever the big title now shows, so the collapsed and expanded
        // headers read the same.
        setToolbarTitle(binding.recipientPickerTitle.text.toString())

        // The toolbar title text gets the background_neutral_z0 colour, while updateHeaderOffset
        // moves and scales the big title container onto its position.
        findViewById<TextView>(R.id.toolbar_title).setTextColor(
            ContextCompat.getColor(
                this,
                designR.color.background_neutral_z0
            )
        )
        // Runs once both views are laid out. Example: a toolbar text size of 18px against a big
        // title of 36px gives titleScale 0.5. Toolbar title at global (72, 40) and container at
        // (16, 200) give titleTranslation (56, -160).
        binding.recipientPickerTitleContainer.doOnLayout {
            titleScale = findViewById<TextView>(R.id.toolbar_title).textSize / binding.recipientPickerTitle.textSize
            titleTranslation = Pair(
                RectF(
                    Rect().also { findViewById<View>(R.id.toolbar_title).getGlobalVisibleRect(it) }
                ).left -
                        RectF(
                            Rect().also { binding.recipientPickerTitleContainer.getGlobalVisibleRect(it) }
                        ).left,
                RectF(
                    Rect().also { findViewById<View>(R.id.toolbar_title).getGlobalVisibleRect(it) }
                ).top -
                        RectF(
                            Rect().also { binding.recipientPickerTitleContainer.getGlobalVisibleRect(it) }
                        ).top
            )
            // Scaling around the top-left corner keeps the container's left and top edges where
            // the translation puts them.
            binding.recipientPickerTitleContainer.pivotX = 0f
            binding.recipientPickerTitleContainer.pivotY = 0f
        }

        // The QR button, chips and pager are set up synchronously, while the search field waits
        // for the country list.
        setupQrButton()
        setupChips()
        // The phone region for formatting comes from this list, so setupSearchField runs per
        // emission; a null list throws on the !!.
        observe(recipientsViewModelLazy.countries) { countryPhones: List<CountryPhone>? ->
            setupSearchField(countryPhones!!)
        }

        // Shows the segmented tabs only when the intent asks for them.
        setupSegmentedTabs()
    }

    /**
     * Branches are checked top to bottom and only the first match runs. Code 0 finishes unless OK.
     * Code 20 with OK forwards the data and finishes. Code 30 with OK clears the filter, refreshes
     * and shows the IBAN-added toast. Code 20 with -2 pushes a new amount. Code 23 with 22
     * rebuilds the chip pages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 0 -> {
                if (resultCode != RESULT_OK) {
                    finish()
                }
            }

            requestCode == 20 && resultCode == RESULT_OK -> {
                setResult(RESULT_OK, data)
                finish()
            }

            requestCode == 30 && resultCode == RESULT_OK -> {
                binding.filter.setText("")
                recipientsViewModelLazy.refreshAll()
                showToastResIdDefaults(commonR.string.recipients_success_add_iban_notification)
            }

            requestCode == 20 && resultCode == -2 -> {
                data?.let { intent ->
                    if (intent.hasExtra("RESULT_NEW_AMOUNT")) {
                        // Only the charities, contacts, accounts and search fragments receive the
                        // new amount. The 0f default is never used, because the extra's presence
                        // is checked first.
                        intent.getFloatExtra("RESULT_NEW_AMOUNT", 0f).let { amount ->
                            charitiesFragment.amount = amount
                            contactsFragment.amount = amount
                            accountsFragment.amount = amount
                            searchFragment.amount = amount
                        }
                    }
                }
            }

            requestCode == 23 && resultCode == 22 -> {
                // Code 23 is the request code used when opening the card screen in
                // generateVirtualCard.
                reloadChipFragments()
            }

        }
        // super runs for every code, including unmatched ones, so FragmentActivity can still hand
        // results to requests started from fragments.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The && short-circuits. A non-empty filter is cleared first; otherwise a locked pager scrolls
     * its page to top. Only when neither step consumed the press does the activity cancel and
     * finish.
     */
    override fun onBackPressed() {
        if (!clearFilterText() &&
            !collapseCurrentFragment()
        ) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The limit checker is disposed after the base teardown, once per activity instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        checkLimits.dispose()
    }

    /**
     * The toolbar home arrow follows the same back rules, so it clears the search before leaving.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Every return to the foreground selects the first segmented tab again and reloads all
     * recipient lists.
     */
    override fun onResume() {
        super.onResume()
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        recipientsViewModelLazy.refreshAll()
    }

    /**
     * Resets the search and scroll state on each start. The Boolean results are only needed by
     * onBackPressed and are ignored here.
     */
    override fun onStart() {
        super.onStart()
        clearFilterText()
        collapseCurrentFragment()
    }

    /**
     * Returns true only while the chip layout reports its pager as locked. A current page that is
     * not a RecipientsListFragment is not scrolled but still counts as handled.
     */
    private fun collapseCurrentFragment(): Boolean {
        if (binding.recipientPickerChipLayout.isPagerLocked()) {
            (adapter.fragments[binding.viewpager.currentItem] as? RecipientsListFragment)?.scrollToTop()
            return true
        }
        return false
    }

    /**
     * Setting empty text fires afterTextChanged, which calls setSearchVisible(false) and starts
     * the hide animation.
     */
    private fun clearFilterText(): Boolean {
        if (!binding.filter.text.isNullOrEmpty()) {
            binding.filter.setText("")
            return true
        }
        return false
    }

    /**
     * Rebuilds pages for the current chips, replacing every list fragment with a new instance.
     * Padding and notifyDataSetChanged run together in a post, so the helper view's height is read
     * after layout and the new pages get padding before they are bound.
     */
    private fun reloadChipFragments() {
        val fragments = buildFragments(binding.recipientPickerChipLayout.chips)
        adapter.fragments.clear()
        adapter.fragments.addAll(fragments)
        binding.recipientPickerPaddingHelperView.post {
            fragments.forEach { it.setTopPadding(binding.recipientPickerPaddingHelperView.height) }
            adapter.notifyDataSetChanged()
        }
        adapter.fragments
            .filterIsInstance<RecipientsListFragment>()
            .forEach { it.scrollToTop() }
    }

    /**
     * Enum constants are process-wide singletons. The var properties newBadgeVisible, customIcon
     * and forceHeight therefore keep any change across activity instances.
     */
    enum class RecipientPickerChips(
        title: Int,
        override var newBadgeVisible: Boolean = false,
        override var customIcon: Int? = null
    ) : Chip {
        /**
         * LYDIA_CARDS and AMAZON start with the new badge shown; the others default to hidden.
         */
        LYDIA_CARDS(
            title = commonR.string.recipient_screen_card_tab,
            newBadgeVisible = true
        ),
        CONTACT(commonR.string.recipient_screen_contact_tab),
        ACCOUNT(commonR.string.recipient_screen_account_tab),
        AMAZON(
            title = commonR.string.recipient_amazon_tab,
            newBadgeVisible = true
        ),
        DONATION(commonR.string.recipient_screen_donation_tab),
        GIFT_CARD(commonR.string.recipient_screen_gift_card_tab),
        SPLIT_THE_BILL(commonR.string.recipient_screen_stb_tab),
        MONEY_POT(commonR.string.recipient_screen_money_pot_tab),
        IBANS(commonR.string.recipient_screen_iban_tab),
        CREDIT(commonR.string.recipient_screen_instant_loan_tab);

        /**
         * Computed once per constant from its title resource.
         */
        override val stringId = title.styledOrPlain()
        override val backgroundColorId = designR.color.background_neutral_z1
        override val backgroundColorSelectedId = designR.color.background_highlight_z1
        override var forceHeight: Int? = null
        override val textColorId = designR.color.text_tertiary
        override val textColorSelectedId = designR.color.brand_primary
    }

    /**
     * Shared by every list fragment. It calls setText only when the filter already holds text, so
     * an empty field does not fire the text watchers again.
     */
    private val fragmentListener = object : RecipientsListFragment.ActionListener {
        override fun onAction() {
            binding.filter.text?.takeIf { it.isNotEmpty() }
                ?.let { binding.filter.setText(app.strings.O.a(3960)) }
        }
    }

    /**
     * Records the RECEIVE reason and passes the activity's own intent on. With the default null,
     * no recipients are preselected.
     */
    fun startPaymentWithRecipients(selectedRecipients: List<Recipient>? = null) {
        recipientsViewModelLazy.trackSplitTheBillReason(ReasonType.RECEIVE)
        navigator.paymentNavigator.navigateToStbRecipientPicker(
            this,
            intent,
            selectedRecipients
        )
    }

    /**
     * Sets AMAZON_FIRST_OPEN. The chip click listener opens this flow directly only once that flag
     * is true, so the first open goes through the product page's button. The amount is 0 when
     * PARAM_AMOUNT is absent.
     */
    private fun openAmazonCashbackFlow() {
        SharedPreferencesManager.getInstance(this).putBoolean(
            "AMAZON_FIRST_OPEN",
            true
        )
        cashbackNavigator.openCashbackWithAmount(
            activity = this,
            amount = intent.getFloatExtra("PARAM_AMOUNT", 0f)
        )
    }

    /**
     * Opened from the GIFT_CARD page button, or from the chip click for opted-in members, with the
     * intent's amount and no PIN prompt.
     */
    fun openGiftCardFlow() {
        navigator.giftCardNavigator.navigateToChooseOfferActivity(
            context = this,
            amount = intent.getFloatExtra("PARAM_AMOUNT", 0f),
            askForPinCode = false,
            source = "recipient_screen"
        )
    }

    /**
     * When the charity flow calls back, this activity finishes with OK and an intent holding one
     * boolean extra.
     */
    fun openChooseCharityAndThenPay() {
        navigator.paymentNavigator.navigateToChooseCharityAndPay(
            this,
            intent.getFloatExtra("PARAM_AMOUNT", 0f)
        ) { _ ->
            val resultIntent = Intent()
            resultIntent.putExtra(app.strings.O.a(5770), true)
            this.finishWithResultOk(resultIntent)
        }
    }

    /**
     * Passes the amount and the emitter id and type; the id and type are null when their extras
     * are missing. In the callback, result 1 finishes with no result and 2 finishes with OK. Any
     * other value, including the -1 default or null data, leaves the activity open.
     */
    private fun openQRCodePayFlow() {
        val transferAmount = intent.getFloatExtra("PARAM_AMOUNT", 0f)
        val targetPaymentIdentifier = intent.getStringExtra("PARAM_EMITTER_ID")
        val targetPaymentType = intent.getStringExtra("PARAM_EMITTER_TYPE")
        navigator.paymentNavigator.navigateToQrCodePay(
            this,
            transferAmount,
            targetPaymentIdentifier,
            targetPaymentType
        ) { data: Intent? ->
            data?.getIntExtra(app.strings.O.a(1285), -1)
                ?.let {
                    when (it) {
                        1 -> {
                            finish()
                        }

                        2 -> {
                            // When the activity is embedded in a parent activity, the OK result is
                            // set on the parent; otherwise it is set on this activity.
                            parent?.setResult(RESULT_OK, data) ?: setResult(RESULT_OK, data)
                            finish()
                        }
                    }
                }
        }
    }

    /**
     * Any scan result finishes this activity with OK and the scan's intent.
     */
    private fun openQRCodeScanFlow() {
        navigator.qrCodeNavigator.navigateToQrCodeScan(this) { resultIntent ->
            this.finishWithResultOk(resultIntent)
        }
    }

    /**
     * The popup reads its texts from string resource ids in the extras. Its blue button dismisses
     * the popup before showing the action dialog.
     */
    private fun showCashOutPopup() {
        val extras =
            Intent().apply {
                putExtra("TITLE_STRING_REF", commonR.string.cashout_popup_title)
                putExtra("TEXT_STRING_REF", commonR.string.cashout_popup_text)
                putExtra("BLUE_BUTTON_STRING_REF", commonR.string.cashout_popup_ok)
                putExtra("CLOSE_BUTTON_STRING_REF", commonR.string.cancel)
            }
        CustomPopUp(
            this,
            commonR.style.Lydia_Popup_V10,
            extras
        )
            .apply { this.show() }
            .apply { this.blueButton.setOnClickListener { dismiss(); showDialogWithAction() } }
    }

    /**
     * Records QR_CODE_FIRST_OPEN on every click. A CASH_OUT from a FreeMoneyPotAccount shows a
     * popup instead of a flow. Types not listed here, including REQUEST, open the scanner.
     */
    fun handleQrButtonClick() {
        SharedPreferencesManager
            .getInstance(this)
            .putBoolean("QR_CODE_FIRST_OPEN", true)
        when (transactionType) {
            CASH_OUT -> if (cashOutAccount is FreeMoneyPotAccount) showCashOutPopup() else openQRCodePayFlow()
            PAYMENT, LYDIA_PAYMENT -> openQRCodePayFlow()
            else -> openQRCodeScanFlow()
        }
    }

    // <editor-fold> UI Init
    private fun setupQrButton() {
        // CASH_OUT appears in both of the first two branches, so the bank-account case must stay
        // first, since when takes the first match. For the transfer flow, and for types matched by
        // no branch, the button keeps the visibility set in the layout.
        when {
            transactionType == STB || transactionType == RT || transactionType == SHARED_ACCOUNT ||
                    (transactionType == CASH_OUT && (intent.getParcelableExtra<Parcelable>("PARAM_CASH_OUT_ACCOUNT") is BankAccount)) -> {
                binding.recipientPickerQrCodeAccess.visibility = View.GONE
            }

            // Payment types and non-bank cash-outs show the QR pay icon; a click goes through
            // handleQrButtonClick.
            transactionType == PAYMENT || transactionType == LYDIA_PAYMENT ||
                    (transactionType == CASH_OUT) -> {
                if (!isFromTransferFlow) {
                    binding.recipientPickerQrCodeAccess.visibility = View.VISIBLE
                    binding.recipientPickerQrCodeAccess.setImageResource(R.drawable.ic_qr_code)
                    binding.recipientPickerQrCodeAccess.setOnClickListener { handleQrButtonClick() }
                }
            }

            // REQUEST shows a different icon but uses the same handler, which falls to the scan
            // flow for this type.
            transactionType == REQUEST -> {
                if (!isFromTransferFlow) {
                    binding.recipientPickerQrCodeAccess.visibility = View.VISIBLE
                    binding.recipientPickerQrCodeAccess.setImageResource(R.drawable.ic_request_qrcode)
                    binding.recipientPickerQrCodeAccess.setOnClickListener { handleQrButtonClick() }
                }
            }
        }
    }

    /**
     * Scrolls the chip row to the chip with animation; selection callbacks then come from the chip
     * layout.
     */
    fun selectChip(chip: Chip) {
        binding.recipientPickerChipLayout.scrollToChip(chip, true)
    }

    /**
     * Example: REQUEST without a recipient list, with ExpressLoans on and instant loan enabled,
     * gives MONEY_POT, CREDIT, CONTACT, IBANS. From the transfer flow, the same case leaves only
     * CONTACT.
     */
    private fun setupChips() {
        val chips: List<Chip> = when (transactionType) {
            RT -> listOf(
                CONTACT,
                ACCOUNT,
                IBANS
            )

            BANK_PAYMENT -> listOf(IBANS)
            BANK_TRANSFER -> listOf(IBANS, ACCOUNT)
            CASH_OUT ->
                if (intent.getParcelableExtra<ActiveAccount>("PARAM_CASH_OUT_ACCOUNT") !is BankAccount) {
                    listOf(
                        LYDIA_CARDS,
                        CONTACT,
                        ACCOUNT,
                        IBANS
                    )
                } else {
                    listOf(IBANS, ACCOUNT)
                }

            CHOOSE_CHARITY_AND_PAYMENT, CHOOSE_CHARITY_AND_CASHBACK -> listOf(DONATION)
            STB, SHARED_ACCOUNT -> listOf(CONTACT)
            REQUEST -> if (hasRecipientList) {
                listOf(CONTACT)
            } else {
                buildList {
                    add(MONEY_POT)
                    if (flippingState.isFeatureEnabled(ExpressLoans) && appConfig.isInstantLoanEnabled) {
                        add(CREDIT)
                    }
                    addAll(listOf(CONTACT, IBANS))
                    // Removal runs after all additions, so CREDIT is dropped even when the flags
                    // added it.
                    if (isFromTransferFlow) {
                        removeAll(listOf(MONEY_POT, IBANS, CREDIT))
                    }
                }
            }
            LYDIA_PAYMENT -> listOf(
                CONTACT
            )
            else -> {
                if (transactionType == STB ||
                    transactionType == SHARED_ACCOUNT ||
                    transactionType == CASH_OUT ||
                    transactionType == BANK_PAYMENT
                ) {
                    listOf(
                        CONTACT,
                        ACCOUNT
                    )
                } else {
                    // Reached by types with no branch above, such as PAYMENT. Example: PAYMENT
                    // from the transfer flow with PARAM_PAYMENT_SOURCE_BANK_ACCOUNT set leaves
                    // ACCOUNT and IBANS.
                    mutableListOf(
                        LYDIA_CARDS,
                        CONTACT,
                        ACCOUNT,
                        IBANS
                    ).apply {
                        if (transactionType == PAYMENT && isFromTransferFlow) {
                            remove(LYDIA_CARDS)
                        }
                        if (isPaymentSourceBankAccount) {
                            remove(CONTACT)
                        }
                    }
                }
            }
        }
        // The pager keeps up to 3 pages alive on each side of the current one.
        val fragments = buildFragments(chips)
        adapter = ViewPagerAdapter(fragments)
        binding.viewpager.adapter = adapter
        binding.viewpager.isNestedScrollingEnabled = true
        binding.viewpager.offscreenPageLimit = 3
        binding.recipientPickerChipLayout.setViewPager(binding.viewpager)
        binding.recipientPickerChipLayout.setChips(chips)
        // Every selection, from a swipe or a tap, runs applyChipSelection.
        binding.recipientPickerChipLayout.onChipSelectedListener = { selectedChip: Chip ->
            applyChipSelection(selectedChip)
        }
        // Starts on the chip named by PARAM_SELECT_LIST when that extra is a RecipientPickerChips,
        // otherwise on CONTACT, without animation.
        binding.recipientPickerChipLayout.scrollToChip(
            intent.getSerializableExtra("PARAM_SELECT_LIST") as? RecipientPickerChips
                ?: CONTACT,
            false
        )
        // Each page is padded by the helper view's measured height so its content starts below the
        // header.
        binding.recipientPickerPaddingHelperView.doOnLayout { view ->
            fragments.forEach { it.setTopPadding(view.height) }
        }
        // Click handling runs alongside selection. GIFT_CARD opens its flow at once only for
        // opted-in members, and AMAZON only after the first-open flag is set; other chips do
        // nothing extra.
        binding.recipientPickerChipLayout.onChipClickListener = {
            when (it) {
                GIFT_CARD -> {
                    if (DataManager.getInstance(this).isMemberOptedIn) {
                        openGiftCardFlow()
                    }
                }

                AMAZON -> {
                    val sp = SharedPreferencesManager.getInstance(this)
                    val firstOpen = sp.getBoolean("AMAZON_FIRST_OPEN", false)
                    if (firstOpen) {
                        openAmazonCashbackFlow()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Creates new instances of six list fragments on every call and stores them in the fields; all
     * of them share one copy of the activity intent. The pages for AMAZON, GIFT_CARD,
     * SPLIT_THE_BILL and CREDIT are made fresh and not kept. The returned order follows the chips.
     */
    private fun buildFragments(chips: List<Chip>): ArrayList<RecipientFragment> {
        // The copy keeps changes the fragments make to their intent away from the activity's own
        // intent, which holds the cached transaction type.
        val recipientFragmentIntent = Intent(intent)
        cardsFragment = RecipientsListLydiaCardsFragment.create(
            commonR.string.recipients_picker_cards_hint,
            recipientFragmentIntent
        )
        cardsFragment.actionListener = fragmentListener

        charitiesFragment = RecipientsListCharitiesFragment.create(
            commonR.string.recipients_picker_charities_hint,
            recipientFragmentIntent
        )
        charitiesFragment.actionListener = fragmentListener

        contactsFragment = RecipientsListContactsFragment.create(
            commonR.string.recipients_picker_contacts_hint,
            recipientFragmentIntent
        )
        contactsFragment.actionListener = fragmentListener

        accountsFragment = RecipientsListAccountsFragment.create(
            commonR.string.recipients_picker_accounts_hint,
            recipientFragmentIntent
        )
        accountsFragment.actionListener = fragmentListener

        ibansFragment = RecipientsListIbansFragment.create(
            commonR.string.recipients_picker_ibans_hint,
            recipientFragmentIntent
        )
        ibansFragment.actionListener = fragmentListener

        moneyPotsFragment = RecipientsListMoneyPotsFragment.create(
            commonR.string.recipients_picker_money_pots_hint,
            recipientFragmentIntent
        )
        moneyPotsFragment.actionListener = fragmentListener

        // The search fragment is reused across rebuilds, because setupSearchField adds that one
        // instance to the fragment manager.
        if (!::searchFragment.isInitialized) {
            searchFragment = RecipientsListSearchFragment.create(-1, recipientFragmentIntent)
            searchFragment.actionListener = fragmentListener
        }

        return ArrayList<RecipientFragment>().apply {
            addAll(chips.mapNotNull<Chip, RecipientFragment> {
                when (it) {
                    AMAZON -> RecipientPickerProductFragment.newInstance(
                        title = commonR.string.recipient_screen_amazon_title,
                        description = getString(commonR.string.recipient_screen_amazon_description),
                        buttonText = commonR.string.recipient_screen_amazon_action,
                        onButtonClickListener = { openAmazonCashbackFlow() },
                        knowMoreUrl = getString(commonR.string.summary_view_cashback_cgu_url)
                    )

                    CONTACT -> contactsFragment
                    ACCOUNT -> accountsFragment
                    LYDIA_CARDS -> cardsFragment
                    IBANS -> ibansFragment
                    GIFT_CARD -> RecipientPickerProductFragment.newInstance(
                        title = commonR.string.recipient_screen_gift_card_title,
                        description = getString(commonR.string.recipient_screen_gift_card_description),
                        buttonText = commonR.string.recipient_screen_gift_card_action,
                        onButtonClickListener = { openGiftCardFlow() }
                    )

                    DONATION -> charitiesFragment

                    SPLIT_THE_BILL -> RecipientPickerProductFragment.newInstance(
                        title = commonR.string.recipient_screen_stb_title,
                        description = getString(commonR.string.recipient_screen_stb_description),
                        buttonText = commonR.string.recipient_screen_stb_action,
                        onButtonClickListener = { startPaymentWithRecipients() }
                    )

                    MONEY_POT -> moneyPotsFragment
                    // The description inserts the formatted maximum amount first, then the
                    // minimum.
                    CREDIT -> RecipientPickerProductFragment.newInstance(
                        title = commonR.string.recipient_screen_instant_loan_title,
                        description = getString(
                            commonR.string.recipient_screen_instant_loan_description,
                            MappingManager.formatAmount(this@RecipientsPickerActivity, loanAmountProvider.getMaxAmount()),
                            MappingManager.formatAmount(this@RecipientsPickerActivity, loanAmountProvider.getMinAmount())
                        ),
                        buttonText = commonR.string.recipient_screen_instant_loan_action,
                        onButtonClickListener = {
                            val amountKey = app.strings.O.a(9914)
                            if (loanAmountProvider.isAmountValid(intent.getFloatExtra(amountKey, 0f))) {
                                // When the intent amount is valid it goes straight to entering
                                // credit with that amount. Otherwise it opens the amount chooser
                                // with resetRedirection. Source defaults to "app" and reason to
                                // "collect_flow".
                                instantLoanNavigator.navigateToEnterCreditAmount(
                                    bundleOf(
                                        "Source" to intent.getStringExtraOr("Source", "app"),
                                        "reason" to intent.getStringExtraOr("reason", "collect_flow")
                                    ),
                                    intent.getFloatExtra(amountKey, 0f),
                                    this@RecipientsPickerActivity
                                )
                            } else {
                                instantLoanNavigator.navigateToEnterChooseCreditAmountActivity(
                                    source = intent.getStringExtraOr("Source", "app"),
                                    reason = intent.getStringExtraOr("reason", "collect_flow"),
                                    context = this@RecipientsPickerActivity,
                                    resetRedirection = true
                                )
                            }
                        }
                    )

                    else -> null
                }
            })
        }
    }

    /**
     * Starts from the member's country, then tries the calling code of the member's mobile number.
     * Example: a number parsed with calling code 33 looks up prefix "33" and takes that entry's
     * iso. A parse failure or a null keeps the member country.
     */
    private fun setupSearchField(countryPhones: List<CountryPhone>) {

        regionCode = MemberManager.obtain(this).member.country
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // When no country matches the parsed prefix, regionCode keeps the member's country.
            regionCode = countryPhones.findByPrefix("" + phoneUtil.parse(MemberManager.obtain(this).member.mobileNumber, "").countryCode)?.iso ?: regionCode
        } catch (e: NumberParseException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            // Ignored
        }

        // The search fragment sits in its own container above the pager; setSearchVisible toggles
        // that container.
        supportFragmentManager.beginTransaction()
            .add(R.id.search_list_container, searchFragment)
            .commit()
        val searchBox = binding.filter

        searchBox.typeface = ResourcesCompat.getFont(this, designR.font.proxima_nova_semibold)
        // Every edit shows or hides the search layer first, then filters the search fragment with
        // the full text.
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                setSearchVisible(!s.isNullOrEmpty())
                searchFragment.filterItems(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // format for human reading
        searchBox.addTextChangedListener(PhoneNumberFormattingTextWatcher(regionCode))
        // A DOWN touch within the end drawable's width from the field's right edge clears the text
        // and consumes the event. This relies on setSearchVisible having set the close icon
        // whenever the field holds text.
        searchBox.setOnTouchListener { _, event: MotionEvent ->
            if (searchBox.text.isNotEmpty() &&
                event.action == MotionEvent.ACTION_DOWN &&
                event.rawX >= searchBox.right - searchBox.compoundDrawables[2].bounds.width()
            ) {
                searchBox.setText("")
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        // Opens the keyboard on entry only when the intent explicitly asks for it.
        val shouldShowKeyboard = intent?.getBooleanExtra("PARAM_OPEN_KEYBOARD_ON_OPENING", false)
        if (shouldShowKeyboard == true) {
            KeyboardUtil.showKeyboard(binding.filter)
        }
    }

    /**
     * SHOW_SEGMENTED shows the tabs and makes the big title invisible while it still takes its
     * space. Tab 1 opens cash-in and finishes this activity from the callback; tab 0 does nothing,
     * and onResume selects it again.
     */
    private fun setupSegmentedTabs() {
        val isTransferFromAccount = intent.getBooleanExtra("SHOW_SEGMENTED", false)
        binding.tabLayout.isVisible = isTransferFromAccount
        binding.recipientPickerTitleContainer.isInvisible = isTransferFromAccount
        binding.tabLayout.addTabListener({ tab: TabLayout.Tab ->
            when (tab.position) {
                0 -> {}
                1 ->
                    navigator.paymentNavigator.navigateToCashin(this) { finish() }
            }
        })
    }

    // </editor-fold>

    // <editor-fold> Businesslogic

    override fun onClose() {
        // When a page closes, the last chosen chip is applied again. Before any selection, nothing
        // happens.
        if (::selectedChip.isInitialized) {
            applyChipSelection(selectedChip)
        }
    }

    /**
     * Prefers the serializable extra. Otherwise it parses the string extra, for example "REQUEST",
     * with valueOf, which throws if the extra is missing or names no constant. The parsed value is
     * written back into the intent so later reads take the first branch.
     */
    val transactionType: TransactionType
        get() = if (intent.getSerializableExtra("PARAM_TRANSACTION_TYPE") != null) {
            intent.getSerializableExtra("PARAM_TRANSACTION_TYPE") as TransactionType
        } else {
            TransactionType.valueOf(
                intent.getStringExtra("PARAM_TRANSACTION_TYPE_STRING")!!
            ).also {
                intent.putExtra("PARAM_TRANSACTION_TYPE", it)
            }
        }

    /**
     * Read from the intent on every access, so it can be null wherever the extra is missing.
     */
    val cashOutAccount: ActiveAccount?
        get() = intent.getParcelableExtra("PARAM_CASH_OUT_ACCOUNT")

    private val isFromTransferFlow: Boolean get() = intent.getBooleanExtra("IS_FROM_TRANSFER_FLOW", false)

    private val isPaymentSourceBankAccount: Boolean get() = intent.getBooleanExtra("PARAM_PAYMENT_SOURCE_BANK_ACCOUNT", false)

    /**
     * Set only by applyChipSelection; onClose checks isInitialized before reading it.
     */
    lateinit var selectedChip: Chip
    /**
     * Region used by the phone formatting watcher. It stays null until setupSearchField runs.
     */
    private var regionCode: String? = null

    /**
     * Hides the keyboard and records the chip. Product pages hide the filter. A list chip shows
     * the filter only while its own list is visible, takes that list's hint and scrolls the other
     * lists to top. The identity checks work because enum constants are singletons.
     */
    internal fun applyChipSelection(chip: Chip) {
        KeyboardUtil.hideKeyboard(this)
        selectedChip = chip
        val isGenericList = chip === AMAZON || chip === GIFT_CARD || chip === CREDIT
        val isSplitTheBill = chip === SPLIT_THE_BILL
        if (isGenericList || isSplitTheBill) {
            binding.filter.isVisible = false
            charitiesFragment.scrollToTop()
            contactsFragment.scrollToTop()
            accountsFragment.scrollToTop()
        } else if (chip === DONATION) {
            binding.filter.isVisible = charitiesFragment.listVisible
            binding.filter.setHint(charitiesFragment.searchHint)
            cardsFragment.scrollToTop()
            accountsFragment.scrollToTop()
            contactsFragment.scrollToTop()
            moneyPotsFragment.scrollToTop()
        } else if (chip === CONTACT) {
            binding.filter.isVisible = contactsFragment.listVisible
            binding.filter.setHint(contactsFragment.searchHint)
            charitiesFragment.scrollToTop()
            accountsFragment.scrollToTop()
            cardsFragment.scrollToTop()
            moneyPotsFragment.scrollToTop()
            ibansFragment.scrollToTop()
        } else if (chip === IBANS) {
            binding.filter.isVisible = ibansFragment.listVisible
            binding.filter.setHint(ibansFragment.searchHint)
            charitiesFragment.scrollToTop()
            contactsFragment.scrollToTop()
            cardsFragment.scrollToTop()
            moneyPotsFragment.scrollToTop()
            accountsFragment.scrollToTop()
        } else if (chip === ACCOUNT) {
            binding.filter.isVisible = accountsFragment.listVisible
            binding.filter.setHint(accountsFragment.searchHint)
            charitiesFragment.scrollToTop()
            contactsFragment.scrollToTop()
            cardsFragment.scrollToTop()
            moneyPotsFragment.scrollToTop()
            ibansFragment.scrollToTop()
        } else if (chip === LYDIA_CARDS) {
            binding.filter.isVisible = cardsFragment.listVisible
            binding.filter.setHint(cardsFragment.searchHint)
            charitiesFragment.scrollToTop()
            contactsFragment.scrollToTop()
            accountsFragment.scrollToTop()
            moneyPotsFragment.scrollToTop()
            ibansFragment.scrollToTop()
        } else if (chip === MONEY_POT) {
            binding.filter.isVisible = moneyPotsFragment.listVisible
            binding.filter.setHint(moneyPotsFragment.searchHint)
            charitiesFragment.scrollToTop()
            cardsFragment.scrollToTop()
            accountsFragment.scrollToTop()
            contactsFragment.scrollToTop()
        }
    }

    /**
     * Forwards to the contacts page, which selects the recipient with the flag set to true.
     */
    fun onRecipientRequested(requestRecipient: Recipient) {
        contactsFragment.selectRecipient(requestRecipient, true)
    }

    /**
     * Tab alpha: an offset of 0 gives 1, 0.2 gives |0.5 - 1| = 0.5, and 0.7 or more gives 0. With
     * titleScale 0.5, an offset of 0.5 scales the title to 0.75. The -1 checks skip the title
     * until it is measured. The subtitle fades twice as fast and is gone at 0.5.
     */
    private fun updateHeaderOffset(scrollY: Float, headerOffset: Float) {
        binding.tabLayout.alpha =
            if (headerOffset == 0f) 1f else abs(min(0.3f + headerOffset, 1f) - 1f)
        binding.filterContainer.translationY = -scrollY
        binding.recipientPickerChipLayout.animateRows(scrollY)

        if (titleTranslation.first != -1f && titleTranslation.second != -1f) {
            binding.recipientPickerTitleContainer.translationX = titleTranslation.first * headerOffset
            binding.recipientPickerTitleContainer.translationY = titleTranslation.second * headerOffset
        }
        if (titleScale != -1f) {
            binding.recipientPickerTitleContainer.scaleX = 1f - (1f - titleScale) * headerOffset
            binding.recipientPickerTitleContainer.scaleY = 1f - (1f - titleScale) * headerOffset
        }

        binding.recipientPickerSubtitle.alpha = 1f - (headerOffset * 2f).clampFloat(0f, 1f)
        // Stores the subtitle's measured height in its tag once, on the first header update.
        if (binding.recipientPickerSubtitle.tag == null) {
            binding.recipientPickerSubtitle.tag = binding.recipientPickerSubtitle.measuredHeight
        }
    }

    /**
     * While a search animation exists, scroll events from the pages are dropped so the animation
     * alone moves the header.
     */
    override fun onHeaderScrolled(scrollY: Float, headerOffset: Float) {
        if (searchAnimator == null) {
            this.headerOffset = headerOffset
            updateHeaderOffset(scrollY, headerOffset)
        }
    }

    /**
     * searchDisplayed is true during a show animation, false during a hide animation, and null
     * once an animation has ended.
     */
    private var searchAnimator: ValueAnimator? = null
    private var searchDisplayed: Boolean? = null

    private fun setSearchVisible(display: Boolean) {
        // A running show animation is left to finish. In any other state the current animator, if
        // any, is cancelled; cancelling runs its end listener.
        if (searchDisplayed != true) {
            searchAnimator?.cancel()
        }
        // Runs only when no animator exists. It animates from the current headerOffset to 1.
        // Example: a helper height of 300px at progress 0.5 scrolls the header by 150 and places
        // the search list at 150, so the list slides up as the header collapses.
        if (display && searchAnimator == null) {
            KeyboardUtil.showKeyboard(binding.filter)
            searchDisplayed = true
            searchAnimator = ValueAnimator.ofFloat(headerOffset, 1f).apply {
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val translation = binding.recipientPickerPaddingHelperView.height * progress
                    updateHeaderOffset(
                        scrollY = translation,
                        headerOffset = progress
                    )
                    searchFragment.setListTranslationY(
                        binding.recipientPickerPaddingHelperView.height - translation
                    )
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        searchDisplayed = null
                    }
                })
                duration = 300L
                start()
            }
            searchFragment.submitSelection()
        } else if (!display) {
            (adapter.fragments[binding.viewpager.currentItem] as? RecipientsListFragment)?.scrollToTop()
            searchDisplayed = false
            searchAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val translation = binding.recipientPickerPaddingHelperView.height * progress
                    updateHeaderOffset(
                        scrollY = binding.recipientPickerPaddingHelperView.height * progress,
                        headerOffset = progress
                    )
                    (adapter.fragments[binding.viewpager.currentItem] as? RecipientsListFragment)
                        ?.setListTranslationY(-translation)
                }
                // Clearing searchAnimator and resetting headerOffset to 0 lets onHeaderScrolled
                // drive the header again.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        searchDisplayed = null
                        searchAnimator = null
                        headerOffset = 0f
                    }
                })
                duration = 300L
                start()
            }
        }
        // The search icon always sits at the start; the close icon used by the touch listener
        // appears at the end only while search is shown.
        binding.searchListContainer.isVisible = display
        binding.filter.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, commonR.drawable.ic_search_grey_50),
            null,
            if (display) ContextCompat.getDrawable(this, designR.drawable.ic_close) else null,
            null
        )
    }

    /**
     * Registers a fresh observer on cardResult on every call, then shows a progress dialog. The
     * limit check either starts creation or dismisses the dialog. On success it tracks two events,
     * opens the card with request code 23 and rebuilds the pages straight away.
     */
    fun generateVirtualCard(cardType: VirtualCardType) {
        observeEvents(createVCardViewModelLazy.cardResult) { result: CreateVCardViewModel.CreateVCardFromBottomSheetResult ->
            when (result) {
                is CreateVCardViewModel.CreateVCardFromBottomSheetResult.Success -> {
                    TrackingManager.getInstance(this)
                        .trackEvent(
                            "online_vc_created",
                            bundleOf(
                                "Source" to intent.getStringExtraOr("Source", "app"),
                                "reason" to intent.getStringExtraOr("reason", "recipient_screen")
                            )
                        )
                    TrackingManager.getInstance(this).trackEvent(
                        "virtual_card_created",
                        Bundle().apply {
                            putString("type", "internet")
                            putString("design", result.lydiaCardV2.design.value)
                        }
                    )
                    dismissProgressDialog()
                    navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
                        this,
                        result.lydiaCardV2,
                        vCardCreated = true,
                        requestCode = 23
                    )
                    reloadChipFragments()
                }

                is CreateVCardViewModel.CreateVCardFromBottomSheetResult.Error -> {
                    dismissProgressDialog()
                }

                else -> logVerbose("Case $result not handled in when expression")
            }
        }

        showCancellableProgressDialog(true)

        // The emitter type and id come from cashOutAccount and are null when no account extra was
        // passed.
        checkLimitAndContinue(
            type = LimitType.LCARD_VIRTUAL_CREATION,
            onContinue = {
                createVCardViewModelLazy.createVCard(
                    virtualCardType = cardType,
                    emitterType = cashOutAccount?.meansCode,
                    emitterId = cashOutAccount?.label
                )
            },
            onCancel = { dismissProgressDialog() }
        )
    }

    /**
     * Holds the resource ids for an empty page. The only constant, EMPTY_STATE_MONEY_POT, leaves
     * drawableId and knowMoreUrl null.
     */
    enum class EmptyState(
        @StringRes
        val title: Int,
        @DrawableRes
        val description: Int,
        val button: Int,
        val drawableId: Int? = null,
        val knowMoreUrl: String? = null
    ) {
        EMPTY_STATE_MONEY_POT(
            title = commonR.string.recipient_screen_money_pot_title,
            description = commonR.string.recipient_screen_money_pot_description,
            button = commonR.string.recipient_screen_money_pot_action
        )
    }

    // </editor-fold>

    abstract class RecipientFragment : BaseFragment() {
        /**
         * Every page, product pages included, must accept this padding; it is set to the helper
         * view's height after layout and again on each reload.
         */
        abstract fun setTopPadding(padding: Int)
    }

    companion object
}
