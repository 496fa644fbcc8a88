/*
 * Shows one active account as a stack of block views, and the subclass supplies the list of block
 * binders. onCreate reads the account from the intent, builds the blocks and inflates each block's
 * layout once. Later account states from AccountViewModel come back through onAccountLoaded, which
 * replaces the account, updates block visibility and rebinds the blocks. The header's
 * pull-to-refresh spinner is shared by the account reload and the history reload. It goes away
 * only when both the headerRefreshPending and historyLoading flags are cleared. Cash-in, cash-out,
 * cover and card-link flows are handed to navigators or the view model, and each toolbar button is
 * added to the header at most once, keyed by a companion constant.
 */
package com.jalbenex.feature.account.view.v2

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.findActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableCompat
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadUrlImage
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.makeStatusBarFullScreen
import com.jalbenex.core.extension.makeStatusBarTransparent
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeFlow
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.setHeight
import com.jalbenex.core.extension.setHeightDp
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showDialog
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.extension.smoothScrollToTop
import com.jalbenex.core.featureflipping.account.BankStatementFlipping
import com.jalbenex.core.platform.util.AnimAmountUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.asStringOrRes
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.closeButton
import com.jalbenex.core.platform.view.dialog.popup.header
import com.jalbenex.core.platform.view.dialog.popup.image
import com.jalbenex.core.platform.view.scroll.CustomNestedScrollView
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.isLoading
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.AccountSettingsNavigator
import com.jalbenex.feature.account.model.SafetyMattressStory
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.requiresSocialDisplay
import com.jalbenex.feature.account.requiresSocialDisplayExceptSocialWallet
import com.jalbenex.feature.account.usecase.GetActiveAccount
import com.jalbenex.feature.account.view.activity.AccountReloadAccountUnloadActivity
import com.jalbenex.feature.account.view.model.AccountCardLinkingShortcut
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.PictureTrackingEvent
import com.jalbenex.feature.account.view.v2.checkpoints.AccountCheckpointsNavigator
import com.jalbenex.feature.account.view.v2.checkpoints.viewmodel.AccountCheckpointsViewModel
import com.jalbenex.feature.account.view.v2.common.AccountBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountNameBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionItem
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsNavigator
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountState
import com.jalbenex.feature.account.viewmodel.AccountViewModel.SubAccountState
import com.jalbenex.feature.bankstatement.navigation.BankStatementNavigator
import com.jalbenex.feature.bonustab.BonusPrimeEvents
import com.jalbenex.feature.bonustab.BonusPrimeOptOutEvent
import com.jalbenex.feature.bonustab.domain.BonusPrimeOptState
import com.jalbenex.feature.card.CardNavigator
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter
import com.jalbenex.feature.history.HistoryViewItemBinder
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistorySource
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel.HistoryBottomSheetState
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModelBinder
import com.jalbenex.feature.iban.event.IbanPromotionEvent
import com.jalbenex.feature.iban.model.IbanCreationErrorState
import com.jalbenex.feature.iban.viewmodel.IbanViewModel
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.LimitState
import com.jalbenex.feature.payment.summary.view.SummaryViewActivity
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ActivityAccountV2Binding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor
import javax.inject.Inject

/**
 * Generic over the concrete account type. Subclasses must provide createAccountBlocks and may
 * override setupToolbarAction, onShareClick and shouldRefreshAfterAction to change toolbar content
 * and post-action refresh.
 */
abstract class AccountActivity<T : ActiveAccount> : BaseActivity() {
    /*
        ---------------------------------------------------------------------------------------------------------------
        Attributes
        ---------------------------------------------------------------------------------------------------------------
     */

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var accountTracker: AccountTracker

    @Inject
    lateinit var historyItemViewBinder: HistoryViewItemBinder

    @Inject
    lateinit var giftCardListAdapter: GiftCardListAdapter

    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var bankStatementNavigator: BankStatementNavigator

    @Inject
    lateinit var accountNavigator: AccountNavigator

    @Inject
    lateinit var accountSettingsNavigator: AccountSettingsNavigator

    @Inject
    lateinit var cardNavigator: CardNavigator

    @Inject
    lateinit var accountCheckpointsNavigator: AccountCheckpointsNavigator

    @Inject
    lateinit var accountSectionsNavigator: AccountSectionsNavigator

    @Inject
    lateinit var getActiveAccount: GetActiveAccount

    @Inject
    lateinit var checkAuthNavigator: CheckAuthNavigator

    @Inject
    lateinit var bankHomeTracker: BankHomeTracker

    /**
     * Assigned in onCreate from createAccountBlocks before any view work. Its order is the
     * on-screen order, and the index of each binder also decides which block gets zero top spacing
     * in updateBlockVisibility.
     */
    lateinit var accountBlocks: List<BlockViewBinder<out ActiveAccount>>

    /**
     * First set from the intent extra in onCreate, then replaced on every AccountLoaded state.
     * Most methods read it, so it must be set before any of them runs.
     */
    lateinit var account: T

    /**
     * Read from the intent once, on first access, because of the lazy delegate. Any later change
     * to the intent is not seen here.
     */
    private val showInsufficientFundsFlag by lazy {
        intent.getBooleanExtra(app.strings.O.a(26121), false)
    }

    private val addContributorFromDeeplinksFlag by lazy {
        intent.getBooleanExtra(app.strings.O.a(6890), false)
    }

    /**
     * Both view models use the activity-scoped viewModels() delegate, so they survive
     * configuration changes and are shared by everything holding this activity.
     */
    val accountViewModel: AccountViewModel by viewModels()
    private val ibanViewModel: IbanViewModel by viewModels()
    val historyListViewModel by viewModels<HistoryListViewModelBinder>()
    val accountCheckpointsViewModel by viewModels<AccountCheckpointsViewModel>()

    /**
     * Maps each binder to its inflated view. While the map is empty, inflateAccountBlocks treats
     * the blocks as not yet created. updateBlockVisibility skips any binder that has no entry
     * here.
     */
    val blockViewMap = mutableMapOf<BlockViewBinder<out ActiveAccount>, View>()

    /**
     * Built without synchronisation on first access, which happens at setContentView in onCreate.
     * Every later use gets the same binding.
     */
    val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountV2Binding.inflate(layoutInflater)
    }

    /**
     * Start value for the next balance animation. onCreate sets it to the initial balance, so the
     * header only animates when a later load brings a different balance.
     */
    var lastBalance = 0f

    /**
     * Kept so suggestCoverUpdate can tell that this popup is on screen and avoid opening the money
     * pot flow over it.
     */
    private var insufficientFundsPopup: LydiaPopup? = null

    /**
     * Set when a header account refresh starts and cleared when AccountLoaded arrives.
     * historyLoading tracks the history reload the same way. The header spinner is hidden only
     * when both are false.
     */
    private var headerRefreshPending = false
    private var historyLoading = false

    /**
     * Unlike the lazy flags above, this reads the intent on every call.
     */
    fun shouldOpenMoneyPotPage(): Boolean {
        return intent.getBooleanExtra(PARAM_OPEN_MONEY_POT_PAGE, false)
    }

    protected fun shouldShowInsufficientFundsPopup(): Boolean = showInsufficientFundsFlag

    fun shouldOpenMoneyPotPicturePopup(): Boolean =
        intent.getBooleanExtra(OPEN_MONEY_POT_PICTURE_POPUP, false)

    fun isAddContributorFromDeeplinks(): Boolean = addContributorFromDeeplinksFlag

    /**
     * Safe to call repeatedly. The first call inflates and records every block; later calls only
     * re-run the visibility and binding pass.
     */
    fun inflateAccountBlocks() {
        if (blockViewMap.isEmpty()) {
            // Each layout is inflated with the container as parent but not attached. This lets the
            // view get the container's layout params while the code still decides where it goes.
            accountBlocks.forEachIndexed { i, binder ->
                val view = LayoutInflater.from(this)
                    .inflate(binder.blockXmlRes, viewBinding.accountBlockContainer, false)
                // The binder gets its one-time setup before the view enters the hierarchy, with
                // the account current at inflation time.
                binder.onViewCreatedUnchecked(view, account, this)
                // A floating-header block is placed inside the header instead of the scrolling
                // container. It is still recorded in blockViewMap, so visibility updates apply to
                // it too.
                if (binder.isFloatingHeader) {
                    viewBinding.activityAccountHeader.setFloatingHeaderView(view)
                } else {
                    viewBinding.accountBlockContainer.addView(view)
                }
                blockViewMap[binder] = view
            }
            // Visibility is computed only after every block is inflated, because the
            // first-content-block spacing depends on the whole binder list.
            updateBlockVisibility()
        } else {
            // Try to inflate blocks only the first time, otherwise call updateBlockVisibility()
            updateBlockVisibility()
        }
    }

    /**
     * Sets the toolbar title font and lets a tap on the title scroll back to the top. It hides the
     * large header name and description, then branches on social display.
     */
    fun initHeader() {
        val account = account
        findViewById<TextView>(R.id.toolbar_title)
            .setTypeface(ResourcesCompat.getFont(this, com.jalbenex.designsystem.R.font.degular_bold))

        findViewById<TextView>(R.id.toolbar_title).setOnClickListener {
            scrollToTop()
        }
        findViewById<View>(R.id.header_constraint_layout_header).hide()
        findViewById<View>(R.id.header_constraint_layout_description).hide()
        // Social-display accounts keep a 188dp background area for a cover image or gradient.
        // Other accounts hide the background and show the account name in the toolbar title
        // instead.
        if (account.requiresSocialDisplay()) {
            findViewById<View>(R.id.header_constraint_layout_background).setHeight(dpToPixelsInt(188))
        } else {
            findViewById<TextView>(R.id.toolbar_title).apply {
                setTextColor(getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
                text = account.name
            }
            findViewById<View>(R.id.header_constraint_layout_background).hide()
        }

        // The toolbar view is looked up inside the header binding, not the activity root.
        setToolbar(viewBinding.activityAccountHeader.findViewById(R.id.header_constraint_toolbar), null)

        // Pull-to-refresh sets both pending flags before starting the two loads. The AccountLoaded
        // and historyItems observers each clear their own flag, so the spinner stays until the
        // slower of the two finishes.
        viewBinding.activityAccountHeader.installPullToRefresh {
            headerRefreshPending = true
            historyLoading = true

            viewBinding.activityAccountHeader.headerBackgroundRefreshProgress.setLoading(true)

            accountViewModel.refreshAccount(account)

            historyListViewModel.getRecentHistory(account = account)
        }

        // Applied here for the initial account and again after every load, so the header matches
        // the latest image and display mode.
        updateHeaderStyle()
    }

    /**
     * Hook read by refreshAccountIfNeeded after cash-in, cash-out and similar flows. Returning
     * false skips the account reload but not refreshTransactions.
     */
    open fun shouldRefreshAfterAction() = true

    fun isBankStatementFlippingEnabled() = flippingState.isFeatureEnabled(BankStatementFlipping)

    /**
     * Refreshes only the first AccountBalanceBlock. If there is none, it does nothing.
     */
    fun refreshBalanceBlock() {
        accountBlocks
            .filterIsInstance<AccountBalanceBlock>()
            // We assume only one AccountBalanceBlock is in the list
            .firstOrNull()
            ?.refresh(this)
    }

    /**
     * Every account-selected event goes to the navigator, with a callback that reloads the
     * account. The skip-card-customization flag comes only from DisplayNoCardBottomSheet events;
     * any other event passes false.
     */
    fun observeAccountSelection() {
        observeFlow(accountViewModel.accountSelectedEvents) { accountSelectedEvent ->
            accountNavigator.handleAccountSelection(
                this,
                accountSelectedEvent,
                { refreshAccountIfNeeded() },
                (accountSelectedEvent as? AccountSelectorViewModel.AccountSelectedEvent.DisplayNoCardBottomSheet)
                    ?.skipCardCustomization ?: false
            )
        }
    }

    fun observeShowMoneyPotFeesInformation() {
        // Only a true value opens the fees information, and closing it triggers a conditional
        // account refresh. False values are ignored.
        observe(accountViewModel.showMoneyPotFeesInformation) {
            if (it) {
                accountNavigator.showMoneyPotFeesInformation(this) { refreshAccountIfNeeded() }
            }
        }
    }

    fun observeShowMoneyPotFeesInformationUpdate() {
        // Progress follows the loading state of each update result, and an error result opens the
        // generic dialog.
        observe(accountViewModel.updateResult) {
            syncProgressVisibility(it.isLoading)

            if (it is Result.Error) {
                showDialog()
            }
        }
    }

    /**
     * The order matters. The account is replaced first, so the block pass and the balance
     * animation both see the new values. The animation starts from lastBalance before the header
     * text and style are reapplied.
     */
    fun onAccountLoaded(account: AccountV2) {
        this.account = account as T
        inflateAccountBlocks()

        animateBalanceChange()
        updateHeaderStyle()
    }

    /**
     * Routes the block actions. Cash-in and cash-out both refresh the account (when allowed) and
     * the transaction list when they succeed.
     */
    fun onActionClick(accountAction: AccountViewModel.AccountAction) {
        val account = account
        when (accountAction) {
            is AccountViewModel.AccountAction.CashinAction -> {
                cashin(
                    target = account,
                    onSuccess = {
                        refreshAccountIfNeeded()
                        refreshTransactions()
                    }
                )
            }
            is AccountViewModel.AccountAction.LinkCardAction -> {
                // An active link opens the card screen, but only if there is a card to open.
                // Otherwise the card is linked to the current account, which must be a
                // LydiaAccount here, and the tap is tracked with the reason "account_details".
                if (accountAction.isActive) {
                    accountAction.cardToLink?.let { card ->
                        navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(this, card)
                    }
                } else {
                    accountViewModel.linkCardToAccount(
                        this.account as LydiaAccount,
                        accountAction.cardToLink
                    )
                    bankHomeTracker.trackCardTapped(
                        BankHomeTrackingProperties(
                            reason = "account_details"
                        )
                    )
                }
            }
            AccountViewModel.AccountAction.ShareAction -> {
                onShareClick()
            }
            is AccountViewModel.AccountAction.CashoutAction -> {
                cashout(account, { refreshAccountIfNeeded(); refreshTransactions() })
            }
        }
    }

    /**
     * Called at the end of every updateHeaderStyle with its default argument. The base version
     * adds nothing.
     */
    protected open fun setupToolbarAction(whiteVersion: Boolean = false) {}

    /**
     * Adds the info button that starts the safety story. A black tint is used over a plain header,
     * and a light tint when a cover image sits behind the toolbar.
     */
    protected fun addToolbarActionInfo() {
        val header = viewBinding.activityAccountHeader
        val icon = com.jalbenex.designsystem.R.drawable.ic_info_size_24
        val tint = if (account.imageUrl == null) {
            com.jalbenex.designsystem.R.color.black
        } else {
            com.jalbenex.designsystem.R.color.background_neutral_z_1
        }
        val holder = IconButtonViewHolder.create(
            header.context,
            header.findViewById<ViewGroup>(R.id.header_constraint_toolbar_actions_right)
        )
        holder.icon.setImageDrawable(header.context.getDrawableCompat(icon))
        holder.icon.setColorFilter(header.context.getColorCompat(tint))
        holder.bubble.visibility = View.GONE
        val rightToolbarActionIds = header.rightToolbarActionIds
        // A holder is created on every call, but it is attached only when the info key is absent.
        // Repeated header updates therefore never add a second info button.
        if (!rightToolbarActionIds.containsKey(TOOLBAR_ACTION_INFO)) {
            val group = header.findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)
            holder.view.setOnClickListener {
                navigator.storyNavigator.startStory(this, SafetyMattressStory(), onComplete = { })
            }
            // Index -1 appends at the end of the right-hand group. The card shortcut uses index 0
            // to sit first.
            group.addView(holder.view, -1)
            rightToolbarActionIds[TOOLBAR_ACTION_INFO] = holder
            group.show()
            holder.setVisible(true)
        }
    }

    open fun onShareClick() { }

    protected fun addToolbarActionShare() {
        // Only accounts that need social display, other than the social wallet, get a share
        // button.
        if (!account.requiresSocialDisplayExceptSocialWallet()) return
        val header = viewBinding.activityAccountHeader
        val hasCustomPicture = account.imageUrl != null
        // A cover picture switches to the rounded share icon with a transparent tint. A plain
        // header keeps the flat icon tinted black.
        val icon = if (hasCustomPicture) {
            com.jalbenex.designsystem.R.drawable.ic_rounded_share
        } else {
            com.jalbenex.designsystem.R.drawable.ic_share_size_24
        }
        val tint = if (hasCustomPicture) {
            com.jalbenex.designsystem.R.color.transparent
        } else {
            com.jalbenex.designsystem.R.color.black
        }
        val holder = IconButtonViewHolder.create(
            header.context,
            header.findViewById<ViewGroup>(R.id.header_constraint_toolbar_actions_right)
        )
        holder.icon.setImageDrawable(header.context.getDrawableCompat(icon))
        holder.icon.setColorFilter(header.context.getColorCompat(tint))
        holder.bubble.visibility = View.GONE
        val rightToolbarActionIds = header.rightToolbarActionIds
        // Same add-once rule as the info button: the holder is attached only if the share key is
        // not already registered.
        if (!rightToolbarActionIds.containsKey(TOOLBAR_ACTION_SHARE)) {
            val group = header.findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)
            holder.view.setOnClickListener {
                onShareClick()
            }
            group.addView(holder.view, -1)
            rightToolbarActionIds[TOOLBAR_ACTION_SHARE] = holder
            group.show()
            holder.setVisible(true)
        }
    }

    /**
     * Reloads only the account, so it sets headerRefreshPending and leaves historyLoading as it
     * is. The spinner clears when AccountLoaded arrives.
     */
    fun refreshAccountHeader() {
        headerRefreshPending = true
        viewBinding.activityAccountHeader.headerBackgroundRefreshProgress.setLoading(true)
        accountViewModel.refreshAccount(account)
    }

    /**
     * The popup title and close label are resources. The description puts the account name into a
     * format string.
     */
    protected fun showInsufficientFundsPopup() {
        val popup = LydiaPopup.create(this, null)
        val title = com.jalbenex.core.R.string.insufficient_funds_popup_title.toStringOrRes()
        val content = getString(com.jalbenex.core.R.string.insufficient_funds_popup_content, account.name)
        popup.header(title = title, description = content.asStringOrRes())

        val topUpText = com.jalbenex.core.R.string.insufficient_funds_popup_top_up_button.toStringOrRes()
            .resolve(popup.context)
        // The top-up button starts cash-in for the current account and dismisses the popup right
        // away. The account refresh happens later, only when cash-in reports success.
        popup.addItem(
            LydiaDialogItem.Button(topUpText, true, 17, false).setOnClick {
                cashin(account) {
                    refreshAccountIfNeeded()
                }
                popup.dismiss()
            }
        )

        popup.closeButton(com.jalbenex.core.R.string.insufficient_funds_popup_close_button.toStringOrRes())

        val activity = findActivity()
        // Shows the popup when no hosting activity is found or when the activity is not finishing,
        // and only if the popup is not already showing.
        if (!(activity != null && activity.isFinishing) && !popup.isShowing) {
            popup.show()
        }
        // The reference is kept even if the popup was not shown. suggestCoverUpdate checks
        // isShowing, not just whether the reference is non-null.
        insufficientFundsPopup = popup
    }

    /**
     * Animates the header amount from the last shown balance to the current one, then stores it.
     * For example, 10f to 25f animates 10 to 25 and sets lastBalance to 25. A second call with 25
     * does nothing.
     */
    protected fun animateBalanceChange() {
        val headerBalance = findViewById<TextView>(R.id.header_constraint_layout_header)
        if (lastBalance != account.balance) {
            AnimAmountUtil.animateBalance(
                headerBalance,
                lastBalance,
                account.balance,
                true,
                false,
                this
            )
            lastBalance = account.balance
        }
    }

    protected fun suggestCoverUpdate(onClickEditInfo: Boolean) {
        // Returns early while the insufficient-funds popup is visible.
        if (insufficientFundsPopup?.isShowing == true) {
            // Prevent triggering the MoneyPot page to overlay the InsufficientFundsPopup if open simultaneously
            return
        }

        // Archived sub accounts never get the cover picker. Non-sub accounts pass this check
        // because the safe cast gives null.
        if ((account as? SubAccount)?.isArchived == true) {
            // no cover update for archived sub accounts
            return
        }

        // The picker takes four callbacks: imported file, camera photo, gallery picture, and a
        // last one. The first three show progress, upload the cover and track the source. The last
        // enables the money pot page without changing the cover and marks the money pot check as
        // done.
        navigator.accountNavigator.showCoverPicker(
            this,
            account.id,
            { imageFile ->
                syncProgressVisibility(true)
                accountViewModel.updateCoverPicture(account, imageFile, onClickEditInfo)
                accountTracker.trackAccountPictureAdded(account, PictureTrackingEvent.CoverType.IMPORT)
            },
            { imageFile ->
                syncProgressVisibility(true)
                accountViewModel.updateCoverPicture(account, imageFile, onClickEditInfo)
                accountTracker.trackAccountPictureAdded(account, PictureTrackingEvent.CoverType.TAKE_PICTURE)
            },
            { coverPicture ->
                syncProgressVisibility(true)
                accountViewModel.updateGalleryCover(account, coverPicture.pictureUrl)
                accountTracker.trackAccountPictureAdded(account, PictureTrackingEvent.CoverType.GALLERY)
            },
            {
                accountViewModel.enableMoneyPotPage(account)
                accountViewModel.onMoneyPotCheckDone()
            },
        )
    }

    /**
     * Does nothing unless the account is a LydiaAccount. The amount reported by the cash-out flow
     * is passed straight to the caller.
     */
    @Suppress("EmptyFunctionBlock")
    fun cashOutMoneyPot(account: ActiveAccount, onSuccessAction: (Float) -> Unit) {
        if (account is LydiaAccount) {
            navigator.accountNavigator.openCashOutMoneyPot(
                this,
                account,
                onSuccessAction = { amount -> onSuccessAction(amount) }
            )
        }
    }

    /**
     * Every post-action reload goes through here, so subclasses can turn reloads off with one
     * override.
     */
    fun refreshAccountIfNeeded() {
        if (shouldRefreshAfterAction()) {
            accountViewModel.refreshAccount(account)
        }
    }

    override fun getCheckAuthBundle(): Bundle {
        // Gives the base activity the auth-check bundle, built with the flag set to true.
        return checkAuthNavigator.checkAuthBundle(true)
    }

    fun cashin(target: ActiveAccount, onSuccess: () -> Unit) {
        // Bank and saving accounts are checked first, so they always take the reload screen, even
        // though they are also cast to LydiaAccount there. A saving account waiting for its first
        // transfer shows that notice first and still continues to the reload screen.
        if (target is BankAccount || target is SavingAccount) {
            if (target is SavingAccount && target.status.isPendingFirstTransfer()) {
                navigator.accountNavigator.showPendingFirstTransfer(this)
            }
            // The reload screen receives its params under the "PARAMS" key, and its result is
            // delivered to an inline listener instead of onActivityResult.
            AccountReloadAccountUnloadActivity
                .Params(target as LydiaAccount, AccountReloadAccountUnloadActivity.Type.RELOAD)
                .let { params ->
                    InlineActivityResult.startForResult(
                        this,
                        RequestFabric.create(
                            intentFor<AccountReloadAccountUnloadActivity>("PARAMS" to params),
                            null
                        ),
                        object : ActivityResultListener {
                            override fun onSuccess(result: com.github.florent37.inlineactivityresult.Result?) {
                                // onSuccess runs only for RESULT_OK. A missing result or any other
                                // code is ignored, and onFailed also does nothing.
                                if (result?.resultCode == Activity.RESULT_OK) {
                                    onSuccess.invoke()
                                }
                            }

                            override fun onFailed(result: com.github.florent37.inlineactivityresult.Result?) {}
                        }
                    )
                }
        } else if (target is LydiaAccount) {
            // Other LydiaAccount targets use the top-up flow, tracked with the reason
            // "account_view". Any other account type falls back to the generic cash-in flow.
            navigator.topUpNavigator.navigateToTopUpLydiaAccount(
                context = this,
                account = target,
                trackingReason = "account_view",
                onSuccess = {
                    onSuccess()
                }
            )
        } else {
            navigator.paymentNavigator.navigateToCashin(
                activity = this,
                onSuccess = {
                    onSuccess()
                }
            )
        }
    }

    fun refreshTransactions() {
        // Reloads history only in the first TransactionBlock. Without one it does nothing.
        accountBlocks.firstOrNull { it is TransactionBlock }?.let { transactionsBlockViewBinder ->
            (transactionsBlockViewBinder as TransactionBlock).reloadHistory(this)
        }
    }

    fun scrollToTop() {
        // Scrolls only when the header's scroll view is a CustomNestedScrollView. Any other type
        // is skipped silently.
        with(viewBinding.activityAccountHeader) {
            (scrollView as? CustomNestedScrollView)?.apply {
                smoothScrollToTop()
            }
        }
    }

    /**
     * Shows the card-linking shortcut only for social-display accounts other than the social
     * wallet, and only when there is a card to link.
     */
    internal fun setCardShortcut(state: AccountCardLinkingShortcut) {
        if (!account.requiresSocialDisplayExceptSocialWallet()) {
            return
        }
        if (state.cardToLink == null) {
            return
        }
        val header = viewBinding.activityAccountHeader
        // If the button already exists, only its icon and click handler are replaced with ones
        // built from the new state, so the state captured in the handler stays current.
        if (header.rightToolbarActionIds.containsKey(TOOLBAR_ACTION_CARD)) {
            (header.rightToolbarActionIds[TOOLBAR_ACTION_CARD] as IconButtonViewHolder).icon
                .setImageResource(getCardShortcutIcon(state.isCurrentAccountSelected))
            (header.rightToolbarActionIds[TOOLBAR_ACTION_CARD] as IconButtonViewHolder).view.setOnClickListener {
                // A tap links the card only when the current account is not already selected. When
                // it is selected, the tap does nothing.
                if (!state.isCurrentAccountSelected) accountViewModel.linkCardToAccount(account as LydiaAccount, state.cardToLink)
            }
        } else {
            // The first time, a holder is created with the same contrast-based tint rule as the
            // info button.
            val icon = getCardShortcutIcon(state.isCurrentAccountSelected)
            val tint = if (account.imageUrl == null) {
                com.jalbenex.designsystem.R.color.black
            } else {
                com.jalbenex.designsystem.R.color.background_neutral_z_1
            }
            val holder = IconButtonViewHolder.create(
                header.context,
                header.findViewById<ViewGroup>(R.id.header_constraint_toolbar_actions_right)
            )
            holder.icon.setImageDrawable(header.context.getDrawableCompat(icon))
            holder.icon.setColorFilter(header.context.getColorCompat(tint))
            holder.bubble.visibility = View.GONE
            val rightToolbarActionIds = header.rightToolbarActionIds
            if (!rightToolbarActionIds.containsKey(TOOLBAR_ACTION_CARD)) {
                val group = header.findViewById<LinearLayout>(R.id.header_constraint_toolbar_actions_right)
                holder.view.setOnClickListener {
                    if (!state.isCurrentAccountSelected) accountViewModel.linkCardToAccount(account as LydiaAccount, state.cardToLink)
                }
                // Inserted at index 0, so the card shortcut is the first button in the right-hand
                // group.
                group.addView(holder.view, 0)
                rightToolbarActionIds[TOOLBAR_ACTION_CARD] = holder
                group.show()
                holder.setVisible(true)
            }
        }
    }

    /**
     * The filled card icon marks the current account as the selected one; the outline icon means
     * it is not.
     */
    @DrawableRes
    fun getCardShortcutIcon(isCurrentAccountSelected: Boolean) =
        if (isCurrentAccountSelected) {
            com.jalbenex.designsystem.R.drawable.ic_card_size_24_orientation_horizontal_face_front_fill
        } else {
            com.jalbenex.designsystem.R.drawable.ic_card_size_24_orientation_horizontal_face_front
        }

    /**
     * A successful opt-out shows a toast. An opt-out error shows a popup whose action button only
     * dismisses it. Any other bonus event is ignored.
     */
    internal fun onBonusTabPrime(bonusPrimeEvent: BonusPrimeEvents) {
        if (bonusPrimeEvent is BonusPrimeEvents.BonusPrimeOptOutSuccess) {
            showToastResId(com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_confirmation_toast)
        } else if (bonusPrimeEvent is BonusPrimeEvents.BonusPrimeOptOutError) {
            val popup = LydiaPopup.create(this, null)
            popup.image(com.jalbenex.core.R.drawable.ic_circle_cross_grey)

            popup.header(
                title = StringOrRes.fromRes(com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_error_title),
                description = StringOrRes.fromRes(
                    com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_error_description
                )
            )

            val optOutText = StringOrRes
                .fromRes(com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_bottom_sheet_opt_out_button)
                .resolve(popup.context)
            popup.addItem(
                LydiaDialogItem.Button(optOutText, true, 17, false).setOnClick {
                    popup.dismiss()
                }
            )

            popup.closeButton(
                StringOrRes.fromRes(com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_bottom_sheet_close_button)
            )

            val activity = findActivity()
            // Uses the same show guard as the insufficient-funds popup.
            if (!(activity != null && activity.isFinishing) && !popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * Handled on the main thread. The sticky flag means an event posted before this subscriber was
     * registered is still delivered. The bottom sheet's primary button requests the opt-out and
     * its secondary button just closes the sheet.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBonusPrimeOptOutEvent(bonusPrimeOptOutEvent: BonusPrimeOptOutEvent) {
        // Bottom sheet
        ElectrumBottomSheetCustomBuilder(
            this,
            BottomSheetAlignment.CENTER,
            true,
            true,
            false,
        ).apply {
            withTitleRes(com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_bottom_sheet_title)

            addPrimaryButton(
                text = getString(com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_bottom_sheet_opt_out_button)
            ) {
                // The opt-out result comes back later through bonusPrimeEvents and
                // onBonusTabPrime.
                accountViewModel.setBonusPrimeOptState(BonusPrimeOptState.OPT_OUT)
                dismiss()
            }

            addSecondaryButton(
                text = getString(com.jalbenex.core.R.string.bonus_tab_bonus_prime_opt_out_bottom_sheet_close_button),
            ) {
                dismiss()
            }

            show()
        }

        // Removing the sticky event after showing the sheet stops it from being delivered again.
        removeSticky(bonusPrimeOptOutEvent)
    }

    private fun navigateToIbanFromLimit(limitState: LimitState) {
        // Opens the limits screen only when the reported limits include CARD_TOP_UP_SUM. Any other
        // limit state does nothing.
        limitState.limits
            .firstOrNull { limit -> limit.key == LimitName.CARD_TOP_UP_SUM }
            ?.let {
                navigator.limitsNavigator.openLimits(this)
            }
    }

    /**
     * Passes the cashed-out amount and account name to the navigator's follow-up screen, and runs
     * onSuccess when that screen completes.
     */
    fun postCashOutMoneyPot(amount: Float, accountName: String, onSuccess: () -> Unit) {
        navigator.accountNavigator.postCashOutMoneyPot(
            this,
            amount,
            accountName,
            {
                onSuccess()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity needs the PARAM_ACCOUNT parcelable extra; it is dereferenced with !! and
        // cast to T. It is read before super.onCreate, so the account is set before anything else
        // in this method runs.
        account = intent.getParcelableExtra<Parcelable>(PARAM_ACCOUNT)!! as T

        super.onCreate(savedInstanceState)

        // Notify the checkpoints view model of the initial account
        accountCheckpointsViewModel.setActiveAccount(account)

        // The blocks must exist before setContentView, initHeader and inflateAccountBlocks, which
        // all read accountBlocks.
        accountBlocks = createAccountBlocks()

        setContentView(viewBinding.root)

        // Starts loading the IBAN. onIbanPromotionEvent later reads it from ibanLiveData.
        ibanViewModel.loadIban()

        // The cover suggestion opens only if the account is eligible, the intent asked for the
        // money pot page, and the page has not been opened yet. In every other case the money pot
        // check is simply marked as done.
        observeFlow(accountViewModel.moneyPotToggleEvents) { isEligible ->
            when {
                isEligible && shouldOpenMoneyPotPage() && accountViewModel.isMoneyPotPageOpened().not() ->
                    suggestCoverUpdate(shouldOpenMoneyPotPicturePopup())

                else -> accountViewModel.onMoneyPotCheckDone()
            }
        }

        // Progress shows only while the state is AccountLoading. Each other state hides it or
        // leaves it to its own branch.
        observe(accountViewModel.accountState) {
            syncProgressVisibility(it is AccountState.AccountLoading)
            when (it) {
                is AccountState.EmojiSaved -> hideSaveAndProgress()
                is AccountState.AccountLoaded -> {
                    // AccountLoaded clears headerRefreshPending after the new account is applied,
                    // then hides the spinner if history is not still loading.
                    onAccountLoaded(it.account)
                    headerRefreshPending = false
                    hideHeaderRefreshProgress()
                }
                is AccountState.PictureSaved -> {
                    syncProgressVisibility(false)
                    // After a picture is saved, the money pot page is enabled only when the intent
                    // asked for it and the account is a sub account. The resulting
                    // MoneyPotPageEnabled state then opens the page.
                    if (shouldOpenMoneyPotPage() && account is SubAccount) {
                        accountViewModel.enableMoneyPotPage(account)
                    }
                }
                is AccountState.MoneyPotPageEnabled -> {
                    // Requires the current account to be a SubAccount for this state.
                    navigator.accountNavigator.openMoneyPotPage(this, account as SubAccount)
                }
                // to handle other types
                else -> logDebug("The state $it is not handled in AccountActivity")
            }
        }

        observe(accountViewModel.subAccountState) {
            when (it) {
                is SubAccountState.GoToIbanDetails -> {
                    // Opens the IBAN details for the sub account carried by the state and hides
                    // progress. An IBAN creation error only hides progress.
                    navigator.accountNavigator.openIbanDetails(
                        context = this,
                        accountId = it.subAccount.id
                    )
                    syncProgressVisibility(false)
                }
                is SubAccountState.IbanCreationError -> syncProgressVisibility(false)
                else -> Unit
            }
        }

        observe(historyListViewModel.bottomSheetState) {
            // Recent history is reloaded only when the bottom sheet reports closed with its
            // expanded flag set.
            if (it is HistoryBottomSheetState.Closed && it.expanded) {
                historyListViewModel.getRecentHistory(account = account)
            }
        }

        observeFlow(accountViewModel.limitState, ::navigateToIbanFromLimit)

        observeFlow(accountViewModel.ibanCreationError) {
            // A remediation-needed error restarts the IBAN creation flow. An unknown error shows
            // the generic dialog. Other error states are ignored.
            if (it is IbanCreationErrorState.RemediationNeeded) {
                navigator.ibanNavigator.navigateToIbanCreateFlow(this, null)
            } else if (it is IbanCreationErrorState.Unknown) {
                showDialog()
            }
        }

        observe(historyListViewModel.historyItems) {
            // Clears the history half of the pull-to-refresh wait and lets the account view model
            // know history arrived.
            historyLoading = false
            hideHeaderRefreshProgress()
            accountViewModel.onHistoryLoaded()
        }

        // The header is set up before the blocks are inflated, so a floating-header block can be
        // placed into a header that is already configured.
        initHeader()
        inflateAccountBlocks()

        // Set after the blocks are inflated, so the initial balance is treated as already shown
        // and is not animated from zero.
        lastBalance = account.balance

        // When a history id is passed, its receipt opens at once, in receipt-only mode, with
        // history as the data source.
        if (intent.getStringExtra(PARAM_HISTORY_ID_TO_OPEN) != null) {
            intent.getStringExtra(PARAM_HISTORY_ID_TO_OPEN)?.let { historyId ->
                HistoryParams(
                    historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(historyId),
                    historyDataParams = HistoryParams.HistoryDataParams(historySource = HistorySource.HISTORY)
                )
                    .let { historyParams ->
                        navigator.historyNavigator.navigateToHistoryParams(
                            context = this,
                            historyParams = historyParams
                        )
                    }
            }
        }

        // A deeplink flag opens the add-contributor flow at launch and reloads the account (when
        // allowed) if it succeeds.
        if (isAddContributorFromDeeplinks()) {
            navigator.accountNavigator.openAddContributor(this, account, onSuccessAction = {
                refreshAccountIfNeeded()
            })
        }

        if (shouldShowInsufficientFundsPopup()) {
            showInsufficientFundsPopup()
        }

        this.observeShowMoneyPotFeesInformation()

        this.observeShowMoneyPotFeesInformationUpdate()

        this.observeAccountSelection()

        // The card shortcut follows the view model's LiveData for the activity's lifecycle.
        accountViewModel.cardLinkingShortcut.observe(this, ::setCardShortcut)

        observeFlow(accountViewModel.bonusPrimeEvents, ::onBonusTabPrime)
    }

    /**
     * The sticky event is removed first, so it is handled only once. Limits are requested only if
     * the IBAN has already loaded; otherwise nothing happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onIbanPromotionEvent(ibanPromotionEvent: IbanPromotionEvent) {
        EventBus.getDefault().removeStickyEvent(ibanPromotionEvent)
        ibanViewModel.ibanLiveData.value?.orNull()?.let { iban ->
            accountViewModel.requestLimits(iban)
        }
    }

    /**
     * On every resume, every block is rebound with the current account, whether or not it is
     * applicable, before a fresh account load starts.
     */
    override fun onResume() {
        super.onResume()
        accountBlocks.forEach {
            it.bindAccountUnchecked(account, this)
        }
        accountViewModel.refreshAccount(account)
    }

    /**
     * Settings items are handed to the sections navigator. A completion with refresh set to true
     * reloads the account header.
     */
    fun clickShareBottomSheetAction(accountSectionItem: AccountSectionItem) {
        accountSectionsNavigator.navigateFromSettingItem(
            accountSectionItem,
            account,
            this,
            { refresh: Boolean ->
                if (refresh) refreshAccountHeader()
            }
        )
    }

    @Suppress("ComplexMethod")
    fun updateBlockVisibility() {
        // Each inflated block is shown or hidden by isApplicableUnchecked. Blocks without an
        // inflated view are skipped.
        accountBlocks.forEachIndexed { index, binder ->
            blockViewMap[binder]?.let { view ->
                val isApplicable = binder.isApplicableUnchecked(account)
                view.visibility = View.GONE.takeUnless { isApplicable } ?: View.VISIBLE
                (view.tag as? Space)?.run {
                    this.visibility = View.GONE.takeUnless { isApplicable } ?: View.VISIBLE
                    // Example: with blocks [floating header, name, balance, transactions] where
                    // balance is applicable, index 2 is the first content block, so its spacer is
                    // 0dp. The transactions spacer uses its own marginTopDp. The index is
                    // recomputed for each block.
                    setHeightDp(
                        if (index == getFirstContentBlockIndex()) {
                            0 // Take the first Space view for proper default dp spacing
                        } else {
                            binder.marginTopDp.toInt()
                        }
                    )
                }

                // Only applicable blocks are bound with data. Hidden blocks keep their last bound
                // content.
                if (isApplicable) {
                    binder.bindViewUnchecked(view, account, this)
                }
            }
        }
    }

    protected fun hideHeaderRefreshProgress() {
        // Stops the spinner only if it is running and neither the account reload nor the history
        // reload is still pending.
        if (viewBinding.activityAccountHeader.headerBackgroundRefreshProgress.loading &&
            headerRefreshPending.not() &&
            historyLoading.not()
        ) {
            viewBinding.activityAccountHeader.headerBackgroundRefreshProgress.setLoading(false)
        }
    }

    /**
     * Called once in onCreate. The returned order is the display order, and it must not be empty
     * for the first-content index to be found.
     */
    abstract fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>>

    /**
     * Method used to find the index of the first applicable block that is neither a Floating Header
     * nor an AccountNameBlock.
     *
     * @return The block's index or -1 if no such block was found.
     */
    private fun getFirstContentBlockIndex(): Int {
        // Applicability is checked against the current account, so the index can change after each
        // load.
        accountBlocks.forEachIndexed { i, binder ->
            if (binder.isApplicableUnchecked(account) &&
                !binder.isFloatingHeader &&
                binder !is AccountNameBlock
            ) {
                return i
            }
        }

        return -1
    }

    /**
     * When the cash-out result names an email or phone recipient, this activity sets RESULT_OK and
     * finishes. A null result or any other recipient type keeps it open. onSuccessAction runs in
     * both cases.
     */
    fun cashout(target: ActiveAccount, onSuccessAction: () -> Unit) {
        navigator.accountNavigator.openCashOut(
            context = this,
            account = target,
            onSuccessAction = { data ->
                if (data?.getStringExtra(app.strings.O.a(14443)) ==
                    SummaryViewActivity.RecipientType.EMAIL.type ||
                    data?.getStringExtra(app.strings.O.a(14443)) ==
                    SummaryViewActivity.RecipientType.PHONE.type
                ) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                onSuccessAction()
            }
        )
    }

    @Suppress("MaxLineLength")
    fun updateHeaderStyle() {
        val account = account
        findViewById<TextView>(R.id.header_constraint_layout_header).text = account.name
        val accountImage = account.imageUrl
        if (accountImage != null && account.requiresSocialDisplay()) {
            findViewById<View>(R.id.header_constraint_layout_center_button).hide()
            findViewById<ImageView>(R.id.header_constraint_layout_background).loadUrlImage(accountImage)
            makeStatusBarFullScreen()
            // A 30px shadow radius in 30% black keeps the light title readable over a cover image.
            viewBinding.activityAccountHeader.toolbarTitle.setShadowLayer(30f, 0f, 0f, resources.getColor(com.jalbenex.designsystem.R.color.black_alpha_30))
            viewBinding.activityAccountHeader.setToolbarTitleColor(getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))
            viewBinding.activityAccountHeader.setBackButtonLayeredDarkMode(true)
            // Both social styles remove the share action registered under TOOLBAR_ACTION_SHARE.
            viewBinding.activityAccountHeader.removeToolbarAction(TOOLBAR_ACTION_SHARE)
        } else if (account.requiresSocialDisplay()) {
            findViewById<View>(R.id.header_constraint_layout_center_button).hide()
            findViewById<ImageView>(R.id.header_constraint_layout_background).setImageResource(android.R.color.transparent)
            findViewById<ImageView>(R.id.header_constraint_layout_background).background =
                ResourcesCompat.getDrawable(resources, com.jalbenex.core.R.drawable.gradient_blorange_30, null)
            makeStatusBarTransparent()
            viewBinding.activityAccountHeader.toolbarTitle.setShadowLayer(0f, 0f, 0f, 0)
            viewBinding.activityAccountHeader.setToolbarTitleColor(getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
            viewBinding.activityAccountHeader.setBackButtonLayeredDarkMode(false)
            viewBinding.activityAccountHeader.removeToolbarAction(TOOLBAR_ACTION_SHARE)
        } else {
            findViewById<View>(R.id.header_constraint_layout_background).foreground = null
            makeStatusBarTransparent()
            viewBinding.activityAccountHeader.setToolbarTitleColor(getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
            viewBinding.activityAccountHeader.setBackButtonDarkMode(false)
        }
        // Runs for every style, so subclasses can add their toolbar buttons after the header is
        // restyled. The buttons' add-once checks stop duplicates on repeated loads.
        setupToolbarAction()
    }

    /**
     * The first four keys are intent extras this activity reads. The last three key the header's
     * rightToolbarActionIds map so each toolbar button is registered once.
     */
    companion object {
        private const val PARAM_ACCOUNT = "PARAM_ACCOUNT"
        private const val PARAM_OPEN_MONEY_POT_PAGE = "PARAM_OPEN_MONEY_POT_PAGE"
        private const val OPEN_MONEY_POT_PICTURE_POPUP = "OPEN_MONEY_POT_PICTURE_POPUP"
        private const val PARAM_HISTORY_ID_TO_OPEN = "PARAM_HISTORY_ID_TO_OPEN"
        private const val TOOLBAR_ACTION_INFO = "TOOLBAR_ACTION_INFO"
        private const val TOOLBAR_ACTION_SHARE = "TOOLBAR_ACTION_SHARE"
        private const val TOOLBAR_ACTION_CARD = "TOOLBAR_ACTION_CARD"
    }
}
