/*
 * A custom view shows the currently chosen payment source (name, optional balance and icons) and
 * opens a bottom sheet where the user picks accounts or cards. The candidate sources come from
 * PaymentSourceViewModel's filteredPaymentSources, which is observed on attach and fed through
 * applyPaymentSources. That method filters out excluded sources and then runs one selection mode:
 * multi preselect, all accounts, single preselect, auto-select, or opening the sheet. Every
 * selection change goes through the selectedPaymentSources setter, which redraws the label and
 * balance. Every whole assignment of params goes through its setter, which re-runs
 * applyDesignStyle and, once attached, pushes the params to the view model. Views must be inflated
 * and bound in init before params is first reassigned, because applyDesignStyle reads the name and
 * balance views.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.feature.payment.paymentsource.model.isOverdraftAllowed
import com.jalbenex.feature.payment.paymentsource.model.isBankAccountRestricted
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalbenex.core.R
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.constraintSetOf
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.layoutInflater
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.post
import com.jalbenex.core.extension.setPaddingLeft
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.extension.underline
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.creditline.CreditLinePaymentSourceMaturityFragment
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.paymentsource.CreditLinePaymentSource
import com.jalbenex.feature.instantloan.api.InstantLoanNavigator
import com.jalbenex.feature.payment.paymentsource.model.AccountPaymentSource
import com.jalbenex.feature.payment.paymentsource.model.formatTotalBalance
import com.jalbenex.feature.payment.paymentsource.model.hasSufficientBalance
import com.jalbenex.feature.payment.paymentsource.model.isHiddenBalance
import com.jalbenex.feature.payment.summary.model.AutomaticTopUpEvent
import com.jalbenex.feature.payment.tracking.PaymentTracker
import com.jalbenex.feature.paymentsource.PaymentSourceViewModel
import com.jalbenex.feature.topup.api.TopUpTracker
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.databinding.PaymentSourceInsufficientLabelBinding
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.monolith.R as MonolithR

@AndroidEntryPoint
class PaymentSourceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    designType: DesignType? = null,
) : Hilt_PaymentSourceLayout(context, attrs, defStyle), PaymentSourceComponent {

    /**
     * Chooses the inflated layout in initAttributes, the styling in applyDesignStyle, and which
     * designs skip the edit icon and the constraint edits. The XML attribute is read as an index
     * into entries, so reordering these constants changes what existing layout XML values map to.
     */
    enum class DesignType {
        SUMMARY_VIEW,
        COMMON,
        NO_BACKGROUND,
        RADIUS_TOP,
        NEW_DESIGN,
        ROUND_FLOATING,
        SPENDINGS,
        FILTERING,
        PAY_ONLINE_FLOW,
        TOP_UP,
        THREE_DS,
        RECEIPT,
        DEBIT,
    }

    /**
     * These lateinit fields throw if read before injection has run; they are used only in
     * navigation and tracking paths, not during init.
     */
    @Inject
    lateinit var instantLoanNavigator: InstantLoanNavigator

    @Inject
    lateinit var topUpTracker: TopUpTracker

    @Inject
    lateinit var paymentTracker: PaymentTracker

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Every assignment refreshes the display, including assignments made through
     * selectedPaymentSource. In single-select mode a null value shows the "add a source" prompt
     * from updateEmptyStateLabel. In multi-select mode null goes to updateSelectionDisplay, which
     * shows the "no account selected" text instead.
     */
    override var selectedPaymentSources: List<PaymentSource>? = null
        set(value) {
            field = value
            if (value == null && !params.multiSelect) {
                updateEmptyStateLabel()
            } else {
                updateSelectionDisplay()
            }
        }

    /**
     * The single selection is just the first list element, and setting it wraps the value in a
     * one-element list. With a multi-selection of [A, B], this reads A; setting card C replaces
     * the whole list with [C].
     */
    override var selectedPaymentSource: PaymentSource?
        get() = selectedPaymentSources?.firstOrNull()
        set(value) {
            selectedPaymentSources = value?.let { listOf(it) }
        }

    /**
     * Set to true here only by the preselectAllAccounts branch and by onPaymentSourceSelected with
     * no source. While true, updateSelectionDisplay shows the all-accounts label and always hides
     * the balance.
     */
    override var allAccountsSelected = false

    override var shakeMeListener: (() -> Unit)? = null
    override var onClickListener: (() -> Unit)? = null
    override var preselectionListener: (() -> Unit)? = null
    override var failedPreselectionListener: (() -> Unit)? = null
    override var onAllAccountSelected: (() -> Unit)? = null
    /**
     * Invoked by both auto-select routines only when the result differs from the previous
     * selection; the value may be null when nothing qualified.
     */
    override var onPaymentSourceAutoSelectedListener: ((PaymentSource?) -> Unit)? = null
    override var onPaymentSourceSelectedListener: ((PaymentSource) -> Unit)? = null
    /**
     * The Boolean is true when the selection has as many entries as availablePaymentSources,
     * meaning every source is selected.
     */
    override var onMultiplePaymentSourceSelectedListener: ((List<PaymentSource>, Boolean) -> Unit)? = null
    var bottomSheetInfoClickListener: (() -> Unit)? = null

    /**
     * Resolved on first use from the view tree's ViewModelStoreOwner, which is looked up through
     * the parent chain. The !! throws if no owner is found, which is why applyDesignStyle only
     * touches it while attached.
     */
    private val paymentSourceViewModel: PaymentSourceViewModel by lazy {
        val owner = findViewTreeViewModelStoreOwner()!!
        ViewModelProvider(owner)[PaymentSourceViewModel::class.java]
    }

    /**
     * Runs only on whole assignment, such as params = params.copy(...). In-place writes like
     * params.toBeDisplayed = false or params.paymentSourceToPreSelect = ... change the shared
     * Params object without restyling and without re-sending it to the view model.
     */
    override var params: PaymentSourceComponent.Params = PaymentSourceComponent.Params()
        set(value) {
            field = value
            applyDesignStyle()
        }

    /**
     * applyPaymentSources refills this with only the sources that pass isAllowedSource.
     * setPaymentSources replaces the list object with an unfiltered copy.
     */
    private var availablePaymentSources: MutableList<PaymentSource> = ArrayList()

    /**
     * Bound by bindViews inside initAttributes; reading name or balance earlier throws, and
     * applyDesignStyle and the display updates all read them.
     */
    private lateinit var name: TextView
    private lateinit var balance: TextView
    private var editIcon: ImageView? = null
    /**
     * The JVM setter is renamed because the default name setAmount would clash with the overridden
     * setAmount(Float) below. The amount drives the shortfall label, top-up amounts and the
     * balance checks in auto-selection.
     */
    @set:JvmName("amountValue")
    var amount = 0f
    private var lydiaOffer: LydiaOffer? = null

    /**
     * When false, tapping the root shakes the view instead of opening the sheet; the setter keeps
     * the edit icon in step.
     */
    private var enable: Boolean = true
        set(value) {
            field = value
            updateEditIconVisibility()
        }

    /**
     * Resolved once at construction; null when the context's activity is not a BaseActivity, in
     * which case every navigation path here does nothing.
     */
    internal val baseActivity: BaseActivity? = context.getAppCompatActivity() as? BaseActivity
    private var adapter: PaymentSourcesAdapter? = null
    /**
     * Fed by the isVerified observer as its negation, so true means the member is not verified. In
     * that state a BankAccount row action opens KYC instead of a top-up.
     */
    private var selectAllChecked: Boolean = false
    /**
     * Holds the most recently shown sheet so top-up and credit-line flows can dismiss it; it is
     * replaced on every showBottomSheetDialog call.
     */
    private var bottomSheet: LydiaBottomSheet? = null
    private var onPaymentMeansBottomSheetDismissed: (() -> Unit)? = null

    /**
     * Placed after every property with a backing field, so those fields are initialised before
     * initAttributes inflates, binds and assigns params. A field initialiser declared below this
     * block would still hold its default value during this call.
     */
    init {
        initAttributes(attrs, designType)
    }

    /**
     * The !! throws when no LifecycleOwner is found in the view tree; it is read only in
     * onAttachedToWindow.
     */
    private val lifecycleOwner: LifecycleOwner
        get() = findViewTreeLifecycleOwner()!!

    private val selectedPaymentSourceEmoji: String?
        get() = (selectedPaymentSource as? LydiaAccount)?.emoji

    /**
     * Yields an image URL only for a LydiaAccount selection whose icon is custom; any other
     * selection gives null.
     */
    private val selectedPaymentSourcePicture: String?
        get() = (selectedPaymentSource as? LydiaAccount)
            ?.takeIf { it.isIconCustom }
            ?.imageUrl

    /**
     * Adds a transient label to the window root, and returns without showing anything when that
     * root is not a FrameLayout. It slides down 50px and fades in over 500 ms. Example: amount 30
     * with a selected balance of 12 gives insufficientAmount 18, formatted by formatEuro into the
     * warning text.
     */
    private fun animateDisplayOfInsufficientLabel(targetView: View, insufficientAmount: Float) {
        val rootLayout = targetView.rootView as? FrameLayout ?: return
        val binding = PaymentSourceInsufficientLabelBinding.inflate(targetView.context.layoutInflater())
        // The check is on the requested amount, not on the shortfall, so an amount of 0 selects
        // the text without a figure even when a shortfall was passed.
        if (amount != 0f) {
            binding.label.text = (
                context.getString(
                    R.string.top_up_warning_toast_component_text,
                    MappingManager.formatEuro(insufficientAmount),
                )
            )
        } else {
            binding.label.text = context.getString(R.string.top_up_warning_toast_component_text_without_amount)
        }
        rootLayout.addView(binding.root)
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(binding.root, "translationY", binding.root.y - 50, binding.root.y),
                ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f),
            )
            duration = 500L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The fade-out's start delay reuses the 500 ms duration, so the label stays
                    // fully visible for that long. Removing it in the end action stops labels from
                    // piling up on the root across sheet openings.
                    binding.root.animate()
                        .alpha(0f)
                        .setStartDelay(animation.duration)
                        .withEndAction { rootLayout.removeView(binding.root) }
                }
            })
            start()
        }
    }

    /**
     * The target account is the MainAccount when there are several LydiaAccounts, otherwise the
     * only one. Example: a single account with balance 20 and amount 50 posts an
     * AutomaticTopUpEvent for 30. Two accounts with main balance 20 and amount 50 navigate to the
     * top-up screen for 30. With no LydiaAccount at all, account is null and nothing happens.
     */
    internal fun automaticTopUp(paymentSource: PaymentSource) {
        val lydiaAccounts = availablePaymentSources.filterIsInstance<LydiaAccount>()
        val account = if (lydiaAccounts.size > 1) {
            lydiaAccounts.firstOrNull { it is MainAccount }
        } else {
            lydiaAccounts.firstOrNull()
        }
        // The direct event path is taken only with exactly one account that cannot cover the
        // amount. A single account that can cover it goes to the navigation branch with a top-up
        // amount of 0.
        if (lydiaAccounts.size == 1 && amount > (account?.balance ?: 0f)) {
            if (account != null) {
                bottomSheet?.dismiss()
                post(AutomaticTopUpEvent(account, amount - account.balance, paymentSource))
            }
        } else {
            val activity = baseActivity
            if (activity != null && account != null) {
                bottomSheet?.dismiss()
                topUpTracker.trackTopUpFromAccountSelector()
                // The amount is clamped at 0 when the balance already covers it. On a successful
                // top-up the account is selected and reported as if the user had picked it.
                activity.navigator.topUpNavigator.navigateToTopUpLydiaAccount(
                    context = activity,
                    amount = if (amount > account.balance) amount - account.balance else 0f,
                    account = account,
                    trackingReason = "account_selector",
                    onSuccess = {
                        selectedPaymentSource = account
                        onPaymentSourceSelectedListener?.invoke(account)
                    },
                )
            }
        }
    }

    /**
     * Must run after the layout is inflated; every layout variant chosen in initAttributes needs
     * both ids, or findViewById returns null into a non-null field.
     */
    fun bindViews() {
        name = findViewById(MonolithR.id.payment_source_name)
        balance = findViewById(MonolithR.id.payment_source_balance)
    }

    /**
     * Only SubAccounts can be rejected: money pots depend on allowMoneyPot, piggy banks and
     * projects on allowPiggyBankAndProject, and every other type passes. It is a member extension
     * so it can read params, and it is only callable where this view is in scope.
     */
    fun PaymentSource.isSubAccountUsable(): Boolean {
        if (this is SubAccount) {
            val accountType = this.accountType
            return when (accountType) {
                SubAccount.AccountType.MONEY_POT,
                SubAccount.AccountType.SOCIAL_MONEYPOT,
                -> !(!params.allowMoneyPot && accountType.isMoneyPot())
                SubAccount.AccountType.PIGGY_BANK,
                SubAccount.AccountType.PROJECT,
                -> params.allowPiggyBankAndProject
                else -> true
            }
        }
        return true
    }

    override fun disableSelection() {
        enable = false
    }

    /**
     * The first matching condition wins: e-commerce, then cards with bank (or a debit flow with
     * bank), then cards only, then bank only. If none match, the previous text stays. The icon is
     * always hidden and its drawable dropped.
     */
    fun updateEmptyStateLabel() {
        when {
            params.isEcommerce -> name.text =
                context.getString(R.string.payment_source_define_payment_method)

            (params.displayCreditCards && params.displayBankAccount) ||
                (params.isDebitFlow && params.displayBankAccount) ->
                name.text =
                    context.getString(R.string.payment_source_popup_add_payment_source)

            params.displayCreditCards ->
                name.text =
                    context.getString(R.string.payment_source_popup_add_card)

            params.displayBankAccount -> name.text = context.getString(R.string.payment_source_popup_add_bank)
        }
        findViewById<View>(MonolithR.id.payment_source_ic).visibility = GONE
        (findViewById<View>(MonolithR.id.payment_source_ic) as ImageView).setImageDrawable(null)
    }

    /**
     * Selection is deferred to the maturity fragment's callback, which selects the account,
     * notifies the listener and closes the payment sheet. Without an activity or credit-line
     * navigator, nothing opens and the sheet stays as it is.
     */
    private fun displayCreditLineMaturityBottomSheet(account: CreditLineAccount) {
        val activity = baseActivity ?: return
        val navigator = activity.navigator
        if (navigator != null && navigator.creditLineAccountNavigator != null) {
            val fragment = CreditLinePaymentSourceMaturityFragment()
            fragment.onCreditLinePaymentSourceSelected = {
                selectedPaymentSource = account
                onPaymentSourceSelectedListener?.invoke(account)
                bottomSheet?.dismiss()
            }
            fragment.show(activity.supportFragmentManager, "CREDIT_LINE_PAYMENT_SOURCE_FRAGMENT_TAG")
        }
    }

    /**
     * Hides the icon, and the emoji too when that view exists; some layouts lack the emoji view,
     * hence the nullable lookup.
     */
    fun toggleIconViews() {
        val icon = findViewById<View>(MonolithR.id.payment_source_ic) as ImageView
        val emojiView: TextView? = findViewById(MonolithR.id.payment_source_emoji)
        icon.hide()
        emojiView?.hide()
    }

    /**
     * Label priority is: pay-online title, all accounts, a single source (cards get their masked
     * number or last four digits appended), a count for several sources, then the "no account"
     * text. Example: two selected sources give the multi-account string formatted with 2.
     */
    fun updateSelectionDisplay() {
        toggleIconViews()
        name.text = when {
            params.designType == DesignType.PAY_ONLINE_FLOW -> params.payOnlineFlowTitle
            allAccountsSelected -> context.getString(R.string.payment_source_all_accounts)

            selectedPaymentSources?.size == 1 -> {
                val label = when (selectedPaymentSource) {
                    is CreditCard -> selectedPaymentSource?.displayName + " " + (selectedPaymentSource as CreditCard).maskedNumber
                    is CreditCardV2 -> selectedPaymentSource?.displayName + " " + (selectedPaymentSource as CreditCardV2).lastFour
                    else -> selectedPaymentSource?.displayName
                }
                // Underlined only on receipts
                label?.underline()?.takeIf { params.designType == DesignType.RECEIPT } ?: label
            }

            !selectedPaymentSources.isNullOrEmpty() -> context.getString(R.string.payment_source_multi_account_label, selectedPaymentSources?.size ?: 0)

            else -> context.getString(R.string.payment_source_layout_no_account_selected)
        }

        // With no selection, the elvis yields false, so the balance is hidden. Only CreditCard
        // counts here, so a CreditCardV2 selection can still show a balance.
        val hasNoCreditCard = selectedPaymentSources?.none { it is CreditCard } ?: false
        if (hasNoCreditCard && params.displayPaymentSourceBalance && !allAccountsSelected) {
            balance.text = when {
                // In PAY_ONLINE_FLOW the name line holds the flow title, so the source name is
                // moved in front of the total balance here.
                params.designType == DesignType.PAY_ONLINE_FLOW -> "${selectedPaymentSource?.displayName} ${selectedPaymentSources?.formatTotalBalance(context, params.balanceDisplayMode)}"
                else -> selectedPaymentSources?.formatTotalBalance(context, params.balanceDisplayMode)
            }
            balance.visibility = VISIBLE
        } else {
            balance.visibility = GONE
        }

        // A credit line replaces the balance text with its own formatted balance. The visibility
        // set just above is kept, so the value shows only if that branch made the balance visible.
        if (selectedPaymentSource is CreditLinePaymentSource) {
            selectedPaymentSource?.let {
                balance.text = MappingManager.formatEuro(it.balance)
            }
        }

        updateEditIconVisibility()
    }

    override fun enableSelection() {
        enable = true
    }

    /**
     * When filterByAmount is set and a fallback amount exists, only sources selectable for that
     * amount are searched. A match needs the same meansType code and a label equal to the id; a
     * CreditCardV2 may match on its id instead. The result is the first match in list order, or
     * null.
     */
    fun findPaymentSourceToPreSelect(paymentSourceToPreSelect: PaymentSourceComponent.PaymentSourceToPreSelect): PaymentSource? {
        val paymentSourceList = if (paymentSourceToPreSelect.amountFallback != null && paymentSourceToPreSelect.filterByAmount) {
            availablePaymentSources.filter { it.isSelectableForAmount(paymentSourceToPreSelect.amountFallback!!) }
        } else {
            availablePaymentSources
        }

        return paymentSourceList.firstOrNull {
            if (it is CreditCardV2) {
                it.meansType.code == paymentSourceToPreSelect.type &&
                    (it.id == paymentSourceToPreSelect.id || it.label == paymentSourceToPreSelect.id)
            } else {
                it.meansType.code == paymentSourceToPreSelect.type &&
                    it.label == paymentSourceToPreSelect.id
            }
        }
    }

    /**
     * Removal drops every entry with the same label and turns an empty result into null. Example:
     * available [A, B, C] with [A, B] selected; toggling C gives [A, B, C]. The sizes then match
     * (3 = 3), so the adapter checks "all" and the listener receives the list with true. Each
     * assignment also redraws the label.
     */
    fun toggleMultiSelection(paymentSource: PaymentSource) {
        if (selectedPaymentSources?.contains(paymentSource) == true) {
            selectedPaymentSources = selectedPaymentSources
                ?.filter { it.label != paymentSource.label }
                ?.takeIf { it.isNotEmpty() }
            adapter?.setAllChecked(false, false)
        } else {
            val updatedList = ArrayList<PaymentSource>()
            selectedPaymentSources?.let { updatedList.addAll(it) }
            updatedList.add(paymentSource)
            selectedPaymentSources = updatedList
        }
        if (selectedPaymentSources != null && availablePaymentSources.size == selectedPaymentSources?.size) {
            adapter?.setAllChecked(true, false)
        }
        adapter?.toggleSelection(paymentSource)
        onMultiplePaymentSourceSelectedListener?.invoke(
            selectedPaymentSources ?: emptyList(),
            selectedPaymentSources?.size == availablePaymentSources.size,
        )
    }

    /**
     * False when there is no MainAccount; a balance exactly equal to the amount counts as enough.
     */
    private fun hasEnoughBalanceOnMainAccount(): Boolean {
        val mainAccount = availablePaymentSources.firstOrNull { it is MainAccount }
        return mainAccount != null && mainAccount.balance >= amount
    }

    /**
     * The designType comes first from the constructor argument, then from the XML attribute, then
     * defaults to COMMON; an out-of-range XML value makes entries[] throw. Without attrs, params
     * is never reassigned here, so applyDesignStyle does not run until a caller sets params.
     */
    fun initAttributes(attrs: AttributeSet?, dt: DesignType?) {
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, R.styleable.PaymentSourceLayout) }

        val designType = if (dt == null) {
            typedArray?.let {
                DesignType.entries[it.getInt(R.styleable.PaymentSourceLayout_designType, DesignType.COMMON.ordinal)]
            } ?: DesignType.COMMON
        } else {
            dt
        }

        val layout = when (designType) {
            DesignType.NEW_DESIGN -> MonolithR.layout.fragment_payment_source_new_design
            DesignType.ROUND_FLOATING -> MonolithR.layout.fragment_payment_source_round_floating_design
            DesignType.PAY_ONLINE_FLOW -> MonolithR.layout.fragment_payment_source_pay_online_flow
            DesignType.TOP_UP -> MonolithR.layout.fragment_payment_source_top_up
            DesignType.THREE_DS -> MonolithR.layout.fragment_payment_source_three_ds
            DesignType.RECEIPT -> MonolithR.layout.fragment_payment_source_receipt
            DesignType.DEBIT -> MonolithR.layout.fragment_payment_source_debit
            else -> MonolithR.layout.fragment_payment_source
        }

        // Inflates into this view, so the chosen layout's views become children before bindViews
        // looks them up.
        View.inflate(context, layout, this)
        bindViews()

        if (typedArray != null) {
            // Each boolean keeps the current params value when the attribute is absent; the
            // resolved designType is stored so later styling matches the inflated layout.
            val newParams = params.copy(
                displayMainLydiaAccountOnly = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_displayMainLydiaAccountOnly,
                    params.displayMainLydiaAccountOnly,
                ),
                displayLydiaCard = typedArray.getBoolean(R.styleable.PaymentSourceLayout_displayLydiaCard, params.displayLydiaCard),
                displayRemuneratedSavingAccount = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_displayRemuneratedSavingAccount,
                    params.displayRemuneratedSavingAccount,
                ),
                displayCreditAd = typedArray.getBoolean(R.styleable.PaymentSourceLayout_displayCreditAd, params.displayCreditAd),
                displayBankAccount = typedArray.getBoolean(R.styleable.PaymentSourceLayout_displayBankAccount, params.displayBankAccount),
                displayCreditCards = typedArray.getBoolean(R.styleable.PaymentSourceLayout_displayCreditCards, params.displayCreditCards),
                preselectAllAccounts = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_preselectAllAccounts,
                    params.preselectAllAccounts,
                ),
                refreshPaymentSource = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_refreshPaymentSource,
                    params.refreshPaymentSource,
                ),
                displayPaymentSourceBalance = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_displayPaymentSourceBalance,
                    params.displayPaymentSourceBalance,
                ),
                displayLoading = typedArray.getBoolean(R.styleable.PaymentSourceLayout_displayLoading, params.displayLoading),
                displayAddSubAccount = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_displayAddSubAccount,
                    params.displayAddSubAccount,
                ),
                autoSelectPaymentSource = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_autoSelectPaymentSource,
                    params.autoSelectPaymentSource,
                ),
                isEcommerce = typedArray.getBoolean(R.styleable.PaymentSourceLayout_isEcommerce, params.isEcommerce),
                closeKeyboard = typedArray.getBoolean(R.styleable.PaymentSourceLayout_closeKeyboard, params.closeKeyboard),
                isAccountDestinationSelector = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_isAccountDestinationSelector,
                    params.isAccountDestinationSelector,
                ),
                displayCreditLine = typedArray.getBoolean(R.styleable.PaymentSourceLayout_displayCreditLine, params.displayCreditLine),
                isReceiveTransactionRequest = typedArray.getBoolean(
                    R.styleable.PaymentSourceLayout_isReceiveTransactionRequest,
                    params.isReceiveTransactionRequest,
                ),
                multiSelect = typedArray.getBoolean(R.styleable.PaymentSourceLayout_multiSelect, params.multiSelect),
                designType = designType,
                preselectPaymentSourceTitle = typedArray.getStringOrText(
                    context,
                    R.styleable.PaymentSourceLayout_sourceTitle,
                ) ?: "Please define a source title",
            )
            // The title view exists only in some layouts. Its fallback text differs from the one
            // stored in params.preselectPaymentSourceTitle.
            val sourceTitleView: TextView? = findViewById(MonolithR.id.payment_source_title)
            if (sourceTitleView != null) {
                sourceTitleView.text = typedArray.getStringOrText(context, R.styleable.PaymentSourceLayout_sourceTitle) ?: "Source"
            }

            // Assigned only after bindViews, because this setter runs applyDesignStyle, which
            // reads name and balance.
            params = newParams
        }

        // The TypedArray must be recycled after its last read and must not be used afterwards.
        typedArray?.recycle()
    }

    /**
     * The listed designs are skipped entirely, leaving their edit icon as the layout defines it.
     * For the others, the icon shows only when selection is enabled and displayEditIcon is set.
     */
    fun updateEditIconVisibility() {
        if (params.designType != DesignType.NEW_DESIGN &&
            (params.designType != DesignType.PAY_ONLINE_FLOW) &&
            (params.designType != DesignType.TOP_UP) &&
            (params.designType != DesignType.RECEIPT) &&
            (params.designType != DesignType.DEBIT)
        ) {
            editIcon = findViewById(MonolithR.id.payment_source_edit_icon)
            editIcon?.visibility = if (enable && params.displayEditIcon) VISIBLE else GONE
        }
    }

    /**
     * Runs on every non-null emission from the view model. Only the first matching branch runs:
     * with both multiSelect and preselectAllAccounts set, only the multi preselect happens.
     */
    private fun applyPaymentSources(paymentSources: List<PaymentSource>) {
        availablePaymentSources.clear()
        availablePaymentSources.addAll(paymentSources.filter { it.isAllowedSource() })
        when {
            params.multiSelect -> preselectMultipleSources()
            params.preselectAllAccounts -> {
                allAccountsSelected = true
                updateSelectionDisplay()
            }
            params.paymentSourceToPreSelect != null -> preselectSingleSource()
            // Auto-selection happens only while nothing is selected, so a refresh keeps the
            // current choice; top-up flows use their own rules with topUpAmount.
            selectedPaymentSource == null && params.autoSelectPaymentSource && !params.isTopUp -> autoSelectPaymentSourceV2()
            selectedPaymentSource == null && params.autoSelectPaymentSource && params.isTopUp -> autoSelectPaymentSourceForTopUp(params.topUpAmount)
            params.toBeDisplayed -> {
                // The flags are flipped before showing, so a later emission of sources does not
                // reopen the sheet.
                params.toBeDisplayed = false
                params.wasDisplayed = true
                showBottomSheetDialog()
            }
        }
    }

    /**
     * A source must pass the exclusion check and have a sufficient balance for the amount, as
     * decided by hasSufficientBalance.
     */
    fun PaymentSource.isSelectableForAmount(amount: Float): Boolean = isAllowedSource() && hasSufficientBalance(amount)

    /**
     * A source is excluded only when both the excluded id and type are set, the receiver is
     * non-null, its label equals the id, and meansType.is accepts the type. A null receiver
     * therefore counts as allowed.
     */
    fun PaymentSource?.isAllowedSource(): Boolean = !(
        params.excludedPaymentSourceId != null &&
            params.excludedPaymentSourceType != null &&
            this != null &&
            (params.excludedPaymentSourceId == label) &&
            meansType.`is`(params.excludedPaymentSourceType)
        )

    /**
     * The shimmer and the real content are mutually exclusive: one is VISIBLE exactly when the
     * other is GONE.
     */
    override fun setLoadingState(loading: Boolean) {
        findViewById<View>(MonolithR.id.payment_source_shimmer_container).visibility =
            if (loading) VISIBLE else GONE
        findViewById<View>(MonolithR.id.payment_source_container).visibility =
            if (loading) GONE else VISIBLE
    }

    /**
     * The tracking event is sent even when no BaseActivity is available and no navigation happens.
     */
    internal fun connectBankAccount() {
        baseActivity?.let { activity ->
            activity.navigator.bankConnectNavigator.navigateToBankConnect(activity, BankConnectTrackingReason.PAY)
        }
        TrackingManager.getInstance(context)
            .trackEvent("user_clicked_on_connect_a_bank", "button_used", "payment_mean_list")
    }

    private fun openKyc() {
        baseActivity?.let { activity ->
            activity.navigator?.kycNavigator?.navigateToKyc(activity)
        }
    }

    /**
     * Returns true when the selection is over and the bottom sheet can be closed.
     */
    fun onPaymentSourceSelected(paymentSource: PaymentSource? = null, isAllAccounts: Boolean = false): Boolean {
        // Choosing no source means all accounts. Setting selectedPaymentSource to null first shows
        // the empty prompt through the setter in single-select mode, and updateSelectionDisplay
        // then overwrites it with the all-accounts label.
        if (isAllAccounts || paymentSource == null) {
            allAccountsSelected = true
            selectedPaymentSource = null
            updateSelectionDisplay()
            onAllAccountSelected?.invoke()
            return true
        }
        // The return value also decides whether the sheet closes: the excluded, unselectable,
        // in-error, zero-balance and provider-error cases return true. The negative-balance,
        // minimum-balance and restricted cases return false and keep the sheet open.
        // skipSelectionChecks bypasses all of them.
        if (!params.skipSelectionChecks) {
            // Compares meansType.code for equality, while isAllowedSource uses meansType.is;
            // picking the excluded source simply closes the sheet with no change.
            if ((params.excludedPaymentSourceId == paymentSource.label) && (params.excludedPaymentSourceType == paymentSource.meansType.code)) {
                return true
            }
            if (paymentSource is AccountPaymentSource && !paymentSource.isSelectable()) {
                context.showToastResId(R.string.payment_source_cant_select)
                return true
            }
            if (paymentSource is AccountPaymentSource && paymentSource.isInError()) {
                showSyncNeededPopup()
                return true
            }
            // Only an exact zero balance is rejected here, and not for destination selectors,
            // allowEmptyBalance, FILTERING or debit flows.
            if (paymentSource.balance == 0f && !params.isAccountDestinationSelector && !params.allowEmptyBalance && params.designType != DesignType.FILTERING && !params.isDebitFlow) {
                context.showToastResId(R.string.payment_source_cant_select_balance)
                return true
            }
            // Example: a debit flow, a visible balance of -5 and no allowNegativeBalance give the
            // toast and keep the sheet open.
            if (paymentSource.balance < 0f && !paymentSource.isHiddenBalance() && params.isDebitFlow && !params.allowNegativeBalance) {
                context.showToastResId(R.string.payment_source_cant_select_balance)
                return false
            }
            // A bank account with a provider error leads to the credentials update screen; on
            // completion refreshRequested forces a sync, and the fresh list arrives through
            // applyPaymentSources.
            if ((paymentSource is BankAccount) && paymentSource.isBiProvider && paymentSource.hasProviderError) {
                baseActivity?.let { activity ->
                    activity.navigator.bankConnectNavigator.navigateToUpdateBIBankAccountCredentials(activity, paymentSource.account) {
                        refreshRequested()
                    }
                }
                return true
            }
            if (params.minimumBalance != null) {
                // Example: minimumBalance 10 with a balance of 8 and no overdraft is rejected,
                // unless the design is FILTERING.
                if (paymentSource.balance < params.minimumBalance!! && !paymentSource.isOverdraftAllowed() && params.designType != DesignType.FILTERING) {
                    context.showToastResId(R.string.payment_source_cant_select_balance)
                    return false
                }
            }
            if (paymentSource.isBankAccountRestricted() && !params.isAccountDestinationSelector && !params.allowEmptyBalance) {
                context.showToastResId(R.string.payment_source_cant_select_unauthorised)
                return false
            }
        }

        // Multi-select toggles the source and returns false so the sheet stays open for more
        // picks; single-select sets the source, notifies, and returns true.
        if (params.multiSelect) {
            toggleMultiSelection(paymentSource)
        } else {
            selectedPaymentSource = paymentSource
            onPaymentSourceSelectedListener?.invoke(paymentSource)
        }
        return !params.multiSelect
    }

    /**
     * The popup's icon, title, text and button are passed as resource ids in Intent extras for
     * CustomPopUp to read.
     */
    fun showSyncNeededPopup() {
        val intent = Intent().apply {
            putExtra("ICON_DRAWABLE_REF", R.drawable.ic_alert_orange)
            putExtra("TITLE_STRING_REF", R.string.account_activity_popup_sync_needed_title)
            putExtra("TEXT_STRING_REF", R.string.payment_source_popup_is_in_error_text)
            putExtra("CLOSE_BUTTON_STRING_REF", R.string.ok)
        }

        CustomPopUp(
            context,
            R.style.Lydia_Popup_V10,
            intent,
        ).show()
    }

    /**
     * Each requested entry is resolved against availablePaymentSources; entries with no match are
     * dropped, and a null request list clears the selection.
     */
    override fun preselectMultipleSources() {
        selectedPaymentSources = params.paymentSourcesToPreSelect?.mapNotNull { findPaymentSourceToPreSelect(it) }
    }

    /**
     * The !! requires params.paymentSourceToPreSelect to be set; applyPaymentSources checks it and
     * preselectPaymentSource sets it first. On no match, the failure listener runs and
     * auto-selection follows with the fallback amount. A changed match fires the preselection
     * listener, and a CreditCard match also fires the selection listener.
     */
    override fun preselectSingleSource() {
        val previousSelection = selectedPaymentSource
        selectedPaymentSource = findPaymentSourceToPreSelect(params.paymentSourceToPreSelect!!)
        if (selectedPaymentSource == null) {
            failedPreselectionListener?.invoke()
            autoSelectPaymentSourceV2(params.paymentSourceToPreSelect!!.amountFallback)
        } else if (previousSelection != selectedPaymentSource) {
            preselectionListener?.invoke()
            if (selectedPaymentSource is CreditCard) {
                onPaymentSourceSelectedListener?.invoke(selectedPaymentSource!!)
            }
        }
    }

    /**
     * Sources are ordered by AccountV2.order, with all other sources last and in their original
     * order because sortedBy is stable. The first one in the means filter, affordable and usable
     * wins. Example: amount 40, Main (order 0, balance 30) and Sub (order 1, balance 50): Sub is
     * chosen if its means type is in the filter. If nothing qualifies, the MainAccount is chosen
     * regardless of its balance.
     */
    override fun autoSelectPaymentSourceV2(newAmount: Float?): Boolean {
        if (newAmount != null) {
            amount = newAmount
        }

        val currentSelection = selectedPaymentSource
        selectedPaymentSource = availablePaymentSources
            .sortedBy { if (it is AccountV2) it.order else Int.MAX_VALUE }
            .firstOrNull {
                params.meansFilter.meansTypes.contains(it.meansType) && it.isSelectableForAmount(amount) && it.isSubAccountUsable()
            }

        if (selectedPaymentSource == null) {
            selectedPaymentSource = availablePaymentSources.firstOrNull { it is MainAccount }
        }

        if (currentSelection != selectedPaymentSource) {
            onPaymentSourceAutoSelectedListener?.invoke(selectedPaymentSource)
        }

        return true
    }

    /**
     * Writes the request into the shared Params in place, bypassing the params setter, then
     * resolves it against the current list.
     */
    @Deprecated("")
    override fun preselectPaymentSource(type: String?, id: String?, amountFallback: Float) {
        params.paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(type, id, amountFallback)
        preselectSingleSource()
    }

    /**
     * The source that emits the top-up is excluded by label. Because (it as?
     * SubAccount)?...isMoneyPot() == false is false for anything that is not a SubAccount, only
     * non-money-pot SubAccounts pass this search. With a null or zero amount, a positive balance
     * is enough.
     */
    override fun autoSelectPaymentSourceForTopUp(amount: Float?, emitterId: String?): Boolean {
        val currentSelection = selectedPaymentSource
        val sortedSources = availablePaymentSources.sortedBy { if (it is AccountV2) it.order else Int.MAX_VALUE }
        selectedPaymentSource = sortedSources.firstOrNull {
            (if (amount != null && amount != 0f) it.isSelectableForAmount(amount) else it.balance > 0f) &&
                it.isSubAccountUsable() &&
                it.label != emitterId &&
                (it as? SubAccount)?.accountType?.isMoneyPot() == false
        }

        // Example: if the MainAccount is the emitter and the subs are a money pot and a sub with
        // balance 0, the sub with balance 0 is chosen. Otherwise the MainAccount is used only when
        // its balance is zero or more, else nothing is selected.
        if (selectedPaymentSource == null) {
            val mainAccount = sortedSources.firstOrNull { it is MainAccount }
            // The emitting account can't pay its own top up, fall back on a sub account
            selectedPaymentSource = if (mainAccount?.label == emitterId) {
                sortedSources.firstOrNull { other ->
                    other.label != emitterId &&
                        (other as? SubAccount)?.accountType?.isMoneyPot() == false &&
                        other.balance >= 0f
                }
            } else if ((mainAccount?.balance ?: 0f) >= 0f) {
                mainAccount
            } else {
                null
            }
        }

        if (currentSelection != selectedPaymentSource) {
            onPaymentSourceAutoSelectedListener?.invoke(selectedPaymentSource)
        }
        return true
    }

    /**
     * Runs on every params assignment. Only the four listed designs get style tweaks; all of them
     * then rebind the click listener, redo the constraints, the loading state and the enabled
     * state, and push params to the view model when attached.
     */
    override fun applyDesignStyle() {
        when (params.designType) {
            DesignType.SPENDINGS, DesignType.FILTERING -> {
                balance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                balance.setTextColor(context.getColorCompat(DesignSystemR.color.text_primary))
            }
            DesignType.COMMON -> {
                findViewById<View>(MonolithR.id.payment_source_root).background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.button_background_white_border_grey,
                    )
                findViewById<View>(MonolithR.id.payment_source_container).setPadding(
                    MappingManager.dpToPx(15f),
                    0,
                    0,
                    0,
                )
                findViewById<View>(MonolithR.id.payment_source_shimmer_container).setPadding(
                    MappingManager.dpToPx(15f),
                    0,
                    0,
                    0,
                )
                // The layout params are reassigned rather than only mutated, which makes the view
                // lay out again with the new height.
                name.layoutParams =
                    (name.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = resources.getDimensionPixelOffset(R.dimen.buttonHeight)
                    }
                name.textSize = 15f
            }
            DesignType.NO_BACKGROUND -> {
                name.layoutParams =
                    (name.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = resources.getDimensionPixelOffset(R.dimen.buttonHeight)
                    }
                name.textSize = 15f
                findViewById<View>(MonolithR.id.payment_source_root).setPaddingLeft(context.getDimension2(DesignSystemR.dimen.spacer_sm).toInt())
            }
            DesignType.RADIUS_TOP -> {
                findViewById<View>(MonolithR.id.payment_source_root).background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.background_white_radius_top_6_ripple,
                    )
                findViewById<View>(MonolithR.id.payment_source_root).setPadding(
                    MappingManager.dpToPx(15f),
                    0,
                    0,
                    0,
                )
                findViewById<View>(MonolithR.id.payment_source_shimmer_container).setPadding(
                    MappingManager.dpToPx(15f),
                    0,
                    0,
                    0,
                )
                (name.layoutParams as ConstraintLayout.LayoutParams).height =
                    resources.getDimensionPixelOffset(R.dimen.buttonHeight)
                // The height was changed on the existing layout params object, which does not
                // trigger a layout pass by itself, hence the explicit request.
                name.requestLayout()
                name.textSize = 15f
            }
            else -> Unit
        }
        // onClickListener fires even when selection is disabled. Resetting wasDisplayed marks this
        // opening as user-driven rather than the automatic one in applyPaymentSources.
        findViewById<View>(MonolithR.id.payment_source_root).setOnClickListener {
            onClickListener?.invoke()
            if (!enable) {
                triggerShakeMe()
            } else {
                if (params.closeKeyboard) {
                    KeyboardUtil.hideKeyboard(context)
                }
                params.wasDisplayed = false
                showBottomSheetDialog()
            }
        }

        updateNameAndBalanceLayout()
        setLoadingState(params.displayLoading)
        if (params.isSelectionEnabled) {
            enableSelection()
        } else {
            disableSelection()
        }

        // The view model is reached only while attached, because resolving it needs the view tree
        // owner; onAttachedToWindow sends the params anyway.
        if (isAttachedToWindow) {
            paymentSourceViewModel.applyParams(params)
        }
    }

    /**
     * Cards (both card types) and everything else become separate sections in a new sheet each
     * time. A dismiss callback passed here replaces the stored dismissal listener for this sheet
     * rather than running alongside it.
     */
    override fun showBottomSheetDialog(onDismiss: (() -> Unit)?, isInsufficientLabelVisible: Boolean) {
        val cards: List<PaymentSource> =
            availablePaymentSources.filterIsInstance<CreditCard>() + availablePaymentSources.filterIsInstance<CreditCardV2>()

        val sheet = LydiaBottomSheet.create(context, R.style.CustomBottomSheetTheme_Rounded)
        params.trackingReason?.let {
            paymentTracker.trackPaymentSourceScreenOpened(it, params.trackingOrigin)
        }
        sheet.setOnDismissListener {
            if (onDismiss != null) {
                onDismiss()
            } else {
                onPaymentMeansBottomSheetDismissed?.invoke()
            }
        }
        sheet.behavior.apply {
            isFitToContents = true
            // The sheet opens fully expanded, stopping 64 dp below the top of the screen.
            expandedOffset = sheet.context.dpToPixelsInt(64)
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        sheet.addItem(object : LydiaDialogItem.Custom(MonolithR.layout.fragment_payment_source_bottom_sheet) {
            override fun onBindView(rootView: View?) {
            val view = rootView ?: return
            // The shortfall is the amount minus the selected balance, or the whole amount with no
            // selection; for example, amount 25 with balance 10 shows 15.
            if (isInsufficientLabelVisible) {
                animateDisplayOfInsufficientLabel(view, amount - (selectedPaymentSource?.balance ?: 0f))
            }
            // The adapter gets the current selection, params, offer and amount, and is kept in the
            // adapter field so toggleMultiSelection can update its check marks.
            val sourcesAdapter = PaymentSourcesAdapter(selectedPaymentSources, params, lydiaOffer, amount)
            sourcesAdapter.setClickListener(PaymentSourcesAdapter.PaymentSourceItem::class.java) { item ->
                val paymentSource = item.paymentSource
                // Credit lines open the maturity step and leave the sheet open; other sources
                // close it only when onPaymentSourceSelected returns true.
                if (paymentSource is CreditLineAccount) {
                    displayCreditLineMaturityBottomSheet(paymentSource)
                } else if (onPaymentSourceSelected(paymentSource)) {
                    sheet.dismiss()
                }
            }
            adapter = sourcesAdapter
            view.findViewById<RecyclerView>(MonolithR.id.payment_source_recycler_view).adapter = sourcesAdapter
            addItemsByFilter(sourcesAdapter, sheet, { it !in cards }, R.string.payment_source_accounts_title)
            addItemsByFilter(
                sourcesAdapter,
                sheet,
                { it in cards },
                R.string.payment_source_cards_title,
                PaymentSourcesAdapter.AddButtonType.ADD_CARD,
            )
            }
        })
        sheet.show()
        // Stored after show, so automaticTopUp and the credit-line flow can close this instance
        // later.
        bottomSheet = sheet
    }

    /**
     * Adds a section with the payment sources matching [filter], sorted by account order.
     */
    private fun addItemsByFilter(
        sourcesAdapter: PaymentSourcesAdapter,
        sheet: LydiaBottomSheet,
        filter: (PaymentSource) -> Boolean,
        @StringRes titleRes: Int,
        addButtonType: PaymentSourcesAdapter.AddButtonType? = null,
        displayWhenEmpty: Boolean = false,
        callout: PaymentSourcesAdapter.PaymentSourceCallout? = null,
        displayTitle: Boolean = true,
        @StyleRes titleStyle: Int = DesignSystemR.style.Lydia_Text_SectionItem_Header_PaymentSource,
    ) {
        // Sources are sorted by account order, filtered and checked against the exclusions. An
        // empty result returns early unless displayWhenEmpty is set, so with no cards even the
        // add-card button is omitted.
        val items = availablePaymentSources
            .sortedBy { if (it is AccountV2) it.order else Int.MAX_VALUE }
            .filter(filter)
            .filter { it.isAllowedSource() }
            .takeIf { it.isNotEmpty() || displayWhenEmpty }
            ?: return

        if (displayTitle) {
            sourcesAdapter.addItem(
                SectionItem(
                    StringOrRes.fromRes(titleRes),
                    paddingTop = 16,
                    paddingBottom = 16,
                    paddingLeft = 16,
                    sectionTextStyle = titleStyle,
                ),
            )
        }
        if (callout != null) {
            sourcesAdapter.addItem(callout)
        }
        // In FILTERING designs, each section that is added gets its own "all accounts" row after
        // its title.
        if (sourcesAdapter.params.designType == DesignType.FILTERING) {
            sourcesAdapter.addItem(PaymentSourcesAdapter.AllAccounts)
        }
        // The trailing lambda is the row's action and acts only on LydiaAccount rows. A
        // BankAccount row opens KYC while the member is unverified. Any other LydiaAccount row
        // opens a top-up for amount minus balance (amount 50 and balance 20 give 30), then re-runs
        // the full selection checks on success.
        sourcesAdapter.addItems(
            items.map { paymentSource ->
                PaymentSourcesAdapter.PaymentSourceItem(
                    paymentSource,
                    selectedPaymentSources?.contains(paymentSource) ?: false,
                ) {
                    if (paymentSource is LydiaAccount) {
                        if (paymentSource is BankAccount && selectAllChecked) {
                            openKyc()
                        } else {
                            val activity = baseActivity
                            if (activity != null) {
                                sheet.dismiss()
                                topUpTracker.trackTopUpFromPaymentSourceList()
                                activity.navigator.topUpNavigator.navigateToTopUpLydiaAccount(
                                    context = activity,
                                    amount = amount - paymentSource.balance,
                                    account = paymentSource,
                                    trackingReason = O.a(19490),
                                    onSuccess = {
                                        onPaymentSourceSelected(paymentSource)
                                    },
                                )
                            }
                        }
                    }
                }
            },
        )
        // The add button always comes last, after the source rows.
        if (addButtonType != null) {
            sourcesAdapter.addItem(PaymentSourcesAdapter.AddButton(addButtonType))
        }
    }

    /**
     * Forces a sync in the view model; updated sources come back through the
     * filteredPaymentSources observer.
     */
    override fun refreshRequested() {
        paymentSourceViewModel.syncIfForced(true)
    }

    /**
     * Adjusts the layout constraints based on the [DesignType] and the balance display.
     */
    fun updateNameAndBalanceLayout() {
        // These designs have dedicated layouts whose constraints are not changed here.
        when (params.designType) {
            DesignType.NEW_DESIGN,
            DesignType.ROUND_FLOATING,
            DesignType.PAY_ONLINE_FLOW,
            DesignType.TOP_UP,
            DesignType.THREE_DS,
            DesignType.RECEIPT,
            DesignType.DEBIT,
            -> return
            else -> Unit
        }

        // The container must exist in every layout that reaches this point; the !! throws
        // otherwise.
        val parent = findViewById<ConstraintLayout>(MonolithR.id.name_and_balance_container)!!
        val constraintSet = parent.constraintSetOf()
        val updatedLayoutParams = parent.layoutParams as ViewGroup.LayoutParams

        // Example: a COMMON design with the balance shown and displayBalanceInline false uses the
        // full variant. SPENDINGS, FILTERING, a hidden balance or an inline balance use the
        // chained variant.
        val fullConstraintSet = !params.displayBalanceInline && params.displayPaymentSourceBalance &&
            params.designType != DesignType.SPENDINGS && params.designType != DesignType.FILTERING
        // The full variant stretches the container and pins the balance before the edit icon, with
        // a 12 dp gap when there is no edit icon. The edit icon itself is pinned to the parent
        // end.
        if (fullConstraintSet) {
            updatedLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

            // The opposite side is cleared first, because a view constrained on both sides would
            // be centred between its anchors instead of aligned to one.
            constraintSet.clear(
                MonolithR.id.payment_source_balance,
                ConstraintSet.START,
            )
            constraintSet.connect(
                MonolithR.id.payment_source_balance,
                ConstraintSet.END,
                MonolithR.id.payment_source_edit_icon,
                ConstraintSet.START,
                context.dpToPixelsInt(
                    if (params.displayEditIcon) 0 else 12,
                ),
            )

            constraintSet.clear(
                MonolithR.id.payment_source_edit_icon,
                ConstraintSet.START,
            )
            constraintSet.connect(
                MonolithR.id.payment_source_edit_icon,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                context.dpToPixelsInt(0),
            )
        } else {
            // The chained variant wraps the content: the balance follows the name with 8 dp
            // spacing, and the edit icon follows the balance.
            updatedLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

            constraintSet.clear(
                MonolithR.id.payment_source_balance,
                ConstraintSet.END,
            )
            constraintSet.connect(
                MonolithR.id.payment_source_balance,
                ConstraintSet.START,
                MonolithR.id.payment_source_name,
                ConstraintSet.END,
                context.dpToPixelsInt(8),
            )

            constraintSet.clear(
                MonolithR.id.payment_source_edit_icon,
                ConstraintSet.END,
            )
            constraintSet.connect(
                MonolithR.id.payment_source_edit_icon,
                ConstraintSet.START,
                MonolithR.id.payment_source_balance,
                ConstraintSet.END,
                context.dpToPixelsInt(0),
            )
        }
        // The constraints are applied before the width change is set, so both take effect in the
        // same layout pass.
        constraintSet.applyTo(parent)
        parent.layoutParams = updatedLayoutParams
    }

    override fun applyNameEllipsis() {
        name.makeInvisible()
    }

    fun triggerShakeMe() {
        shakeMeListener?.invoke()
    }

    /**
     * The new list is a copy, so a later clear of availablePaymentSources in applyPaymentSources
     * does not empty the selection. allAccountsChecked is written into params in place, without
     * the setter.
     */
    private fun updateSelectedPaymentSourcesForChecked(isChecked: Boolean) {
        selectedPaymentSources = if (isChecked) {
            ArrayList<PaymentSource>().apply { addAll(availablePaymentSources) }
        } else {
            null
        }
        onMultiplePaymentSourceSelectedListener?.invoke(selectedPaymentSources ?: emptyList(), isChecked)
        params.allAccountsChecked = isChecked
        adapter?.setAllChecked(isChecked)
    }

    /**
     * Records the current selection as the preselection, with a fallback amount of 0; with nothing
     * selected, the id and type are null. The copy goes through the params setter, so the style is
     * re-applied.
     */
    override fun clearPreselection() {
        val id = selectedPaymentSource?.label
        val type = selectedPaymentSource?.meansType?.code
        params = params.copy(
            paymentSourceToPreSelect = PaymentSourceComponent.PaymentSourceToPreSelect(type, id, 0f),
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Params are pushed before observing, so the filtered list reflects the current flags;
            // null emissions are ignored.
            paymentSourceViewModel.applyParams(params)

            paymentSourceViewModel.filteredPaymentSources.observe(lifecycleOwner) { paymentSources ->
                if (paymentSources != null) {
                    applyPaymentSources(paymentSources)
                }
            }
        }

        // Registered even in edit mode. A null value throws.
        // KYC is required while the member is not verified.
        paymentSourceViewModel.isVerified.observe(lifecycleOwner) {
            // The negation makes selectAllChecked true for unverified members, which
            // addItemsByFilter uses to route bank accounts to KYC.
            selectAllChecked = !it
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The view model's filtered sources are cleared each time the view leaves the window.
        paymentSourceViewModel.clearFilteredPaymentSources()
    }

    fun amountOf(): Float = amount

    /**
     * Only stores the value; the label and selection are not recomputed until the next auto-select
     * or sheet opening reads it.
     */
    override fun setAmount(amount: Float) {
        this.amount = amount
    }

    /**
     * Assigning a copy runs the params setter, so the style is re-applied and the view model
     * receives the new flag when attached.
     */
    override fun setDisplayCreditAd(displayCreditAd: Boolean) {
        params = params.copy(displayCreditAd = displayCreditAd)
    }

    /**
     * Used the next time the sheet builds its adapter.
     */
    override fun setLydiaOffer(lydiaOffer: LydiaOffer) {
        this.lydiaOffer = lydiaOffer
    }

    /**
     * Used only when showBottomSheetDialog is called without its own dismiss callback.
     */
    override fun setOnPaymentMeansBottomSheetDismissed(onDismiss: () -> Unit) {
        onPaymentMeansBottomSheetDismissed = onDismiss
    }

    /**
     * Replaces the list with a mutable copy, without the exclusion filter or any selection logic;
     * the next emission from the view model overwrites it through applyPaymentSources.
     */
    override fun setPaymentSources(paymentSources: List<PaymentSource>) {
        availablePaymentSources = paymentSources.toMutableList()
    }

    companion object
}
