/*
 * Runs the bank home screen: a Compose screen whose state merges flows from seven activity-scoped
 * view models, with budget-center state merged separately into the counters state. User actions
 * from the composable come back through callbacks. The activity turns them into navigator calls,
 * tracker calls and view-model updates. One-shot events from three view-model event flows all pass
 * through onBankHomeEvent, and sticky EventBus events are handled by the @Subscribe methods, each
 * of which removes its sticky copy. Open popups are kept in nullable fields so that lifecycle
 * callbacks and later events can check or dismiss them, and onResume and onPause work together on
 * the password-change flag.
 */
package com.jalbenex.home.bank.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalbenex.core.extension.combineSeven
import com.jalbenex.core.extension.contentRootView
import com.jalbenex.core.extension.openUrlInBrowser
import com.jalbenex.core.extension.postStickyEvent
import com.jalbenex.core.extension.rawResourceUri
import com.jalbenex.core.extension.registerEventBus
import com.jalbenex.core.extension.removeStickyEvent
import com.jalbenex.core.extension.showErrorPopup
import com.jalbenex.core.extension.showTopSnackbar
import com.jalbenex.core.featureflipping.referral.ReferralFlipping
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.core.util.InAppReviewUtil
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.utils.showElectrumTimerToast
import com.jalbenex.designsystem.electrum.molecules.toast.compose.showElectrumToast
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.model.OpenMoneyPot
import com.jalbenex.feature.account.view.model.OpenMoneyPotEvent
import com.jalbenex.feature.account.view.popup.AccountKycLimitPopupBuilder
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.viewmodel.AccountSelectorViewModel
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.feature.bankconnect.view.event.BankConnectSuccessPopupEvent
import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator
import com.jalbenex.feature.cookies.api.domain.model.CookieState
import com.jalbenex.feature.cookies.api.ui.CookiePopUp
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.home.CampaignInstall
import com.jalbenex.feature.home.HomeActivityInterface
import com.jalbenex.feature.home.HomePopupHelper
import com.jalbenex.feature.home.InAppReviewEvent
import com.jalbenex.feature.home.RedirectToAccountAfterPaymentEvent
import com.jalbenex.feature.home.ReferralLinkEvent
import com.jalbenex.feature.home.SendPaymentConfirmationToastEvent
import com.jalbenex.feature.home.SendRequestConfirmationToastEvent
import com.jalbenex.feature.home.tracking.HomeTracking
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTracker
import com.jalbenex.feature.homewidgets.tracking.HomeWidgetsTrackingProperties
import com.jalbenex.feature.iban.event.IbanPromotionEvent
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.lydiacard.domain.model.event.Check3DSEvent
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason
import com.jalbenex.feature.lydiaoffer.model.event.OpenDiscoverLydiaOfferEvent
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.event.PerformPendingTransferEvent
import com.jalbenex.feature.profile.tracking.ProfileTrackerReason
import com.jalbenex.feature.referral.domain.ReferralExceptions
import com.jalbenex.feature.referral.ui.ReferralNavigator
import com.jalbenex.feature.roulette.RouletteBindersProvider
import com.jalbenex.feature.roulette.tracking.RouletteTrackingEvent
import com.jalbenex.feature.scheme.HandleSchemeEvent
import com.jalbenex.feature.scheme.SchemeNavigator
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.api.domain.ui.binder.SpendingsSummaryWidgetProvider
import com.jalbenex.home.api.AccountsWidgetEvent
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.domain.model.ThreeDSEvent
import com.jalbenex.home.bank.navigator.BankHomeInternalNavigator
import com.jalbenex.home.bank.ui.composable.screen.BankHomeScreen
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.rememberAccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.action.ActionCardItem
import com.jalbenex.home.bank.ui.model.action.AdActionCardItem
import com.jalbenex.home.bank.ui.model.action.AdRedirectionActionCardItem
import com.jalbenex.home.bank.ui.model.action.PendingTransferActionCardItem
import com.jalbenex.home.bank.ui.model.action.ThreeDSActionCardItem
import com.jalbenex.home.bank.viewmodel.BankHomeAccountWidgetViewModel
import com.jalbenex.home.bank.viewmodel.BankHomeActionCardsViewModel
import com.jalbenex.home.bank.viewmodel.BankHomeBudgetCenterWidgetViewModel
import com.jalbenex.home.bank.viewmodel.BankHomeHistoryWidgetViewModel
import com.jalbenex.home.bank.viewmodel.BankHomeSpendingsWidgetViewModel
import com.jalbenex.home.bank.viewmodel.BankHomeSyncViewModel
import com.jalbenex.home.bank.viewmodel.BankHomeViewModel
import com.jalbenex.lydiacardwidget.ui.binder.LydiaCardWidgetProvider
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects the lateinit fields during super.onCreate. They must not be read before that call;
 * every use in this class comes after it.
 */
@AndroidEntryPoint
class BankHomeActivity : Hilt_BankHomeActivity(), HomeActivityInterface {

    companion object {
        /**
         * A shared black background color on the companion object, so it can be read without an
         * activity instance.
         */
        val backgroundColor: Color = Color.Black
    }

    @Inject
    lateinit var spendingsSummaryWidgetProvider: SpendingsSummaryWidgetProvider

    @Inject
    lateinit var legacySchemeNavigator: SchemeNavigator

    @Inject
    lateinit var budgetCenterNavigator: BudgetCenterNavigator

    /**
     * Holds the change-password popup opened by onStartPasswordChangeEvent. Its isShowing state
     * also decides whether a cookie popup may stay open, and whether onPause must dismiss
     * something.
     */
    private var activePopup: LydiaPopup? = null
    /**
     * Set to true when the set-password flow reports success, or when onPause dismisses the
     * password popup. onResume reads it and then calls completedPasswordChangeFlow(false).
     * onStartPasswordChangeEvent resets it before it opens a new popup.
     */
    private var passwordChangePending = false
    /**
     * Non-null only while a cookie popup opened here may be on screen. Setting it back to null
     * lets the next UPDATE_REQUIRED event open a fresh popup.
     */
    private var cookiePopUp: CookiePopUp? = null
    /**
     * Keeps the last KYC limit popup, so that showKycLimitPopup never stacks a second copy while
     * one is still showing.
     */
    private var kycLimitPopup: LydiaPopup? = null

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var abTestingState: ABTestingState

    @Inject
    lateinit var bankHomeTracker: BankHomeTracker

    @Inject
    lateinit var accountTracker: AccountTracker

    @Inject
    lateinit var homeWidgetsTracker: HomeWidgetsTracker

    @Inject
    lateinit var spendingsSummaryTracker: SpendingsSummaryTracker

    @Inject
    lateinit var bankHomeInternalNavigator: BankHomeInternalNavigator

    @Inject
    lateinit var rouletteBindersProvider: RouletteBindersProvider

    @Inject
    lateinit var lydiaCardWidgetProvider: LydiaCardWidgetProvider

    @Inject
    lateinit var accountKycLimitPopupBuilder: AccountKycLimitPopupBuilder

    /**
     * All the view models are scoped to this activity, so they survive configuration changes.
     * Those marked internal can also be called by other code in the module.
     */
    internal val bankHomeViewModel by viewModels<BankHomeViewModel>()
    internal val bankHomeSyncViewModel by viewModels<BankHomeSyncViewModel>()
    private val bankHomeActionCardsViewModel by viewModels<BankHomeActionCardsViewModel>()
    private val bankHomeSpendingsWidgetViewModel by viewModels<BankHomeSpendingsWidgetViewModel>()
    private val bankHomeBudgetCenterWidgetViewModel by viewModels<BankHomeBudgetCenterWidgetViewModel>()
    private val bankHomeHistoryWidgetViewModel by viewModels<BankHomeHistoryWidgetViewModel>()
    internal val bankHomeAccountWidgetViewModel by viewModels<BankHomeAccountWidgetViewModel>()

    /**
     * The order of steps matters: the EventBus is registered first, then the first-opening flag is
     * set, then the content is built, then the event collectors start. Intent deep links are
     * handled last, and only on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering this early means sticky events already posted are delivered to the
        // @Subscribe methods at once, on the main thread. The view models they touch are created
        // lazily, so this works before setContent.
        registerEventBus(this)

        // savedInstanceState is null only on a fresh creation. After a rotation or a process
        // restore the flag is false, so auth checks and intent handling do not run a second time.
        bankHomeViewModel.setFirstOpening(savedInstanceState == null)

        // Lets the content draw behind the system bars. This pairs with the transparent status and
        // navigation bar colors set inside the composition.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            // Each emission of any of the seven flows copies the home state and overwrites six of
            // its fields with the latest values from the other view models, so the screen gets a
            // single BankHomeUIState. The default BankHomeUIState() is shown until the merged flow
            // first emits. Collection follows the lifecycle, so no updates arrive while the
            // activity is stopped.
            val uiState by combineSeven(
                bankHomeViewModel.uiState,
                bankHomeSyncViewModel.refreshState,
                bankHomeActionCardsViewModel.actionCards,
                bankHomeSpendingsWidgetViewModel.summaryState,
                bankHomeHistoryWidgetViewModel.getHistoryWidgetState(),
                bankHomeAccountWidgetViewModel.accountWidgetUIState,
                bankHomeSyncViewModel.areUserAndHPReady
            ) { home, sync, actionCards, spendings, history, accounts, refreshing ->
                home.copy(
                    refreshDataState = sync,
                    actionCardItems = actionCards,
                    spendingsSummaryState = spendings,
                    historyWidgetState = history,
                    accountWidgetUIState = accounts,
                    areUserAndHPReady = refreshing
                )
            }.collectAsStateWithLifecycle(BankHomeUIState())
            // Standard combine waits until both flows have emitted once; until then the default
            // CountersHomeUIState() is used. After that, every emission of either flow replaces
            // budgetCenterWidgetState in the latest counters state.
            val countersHomeUIState by combine(
                bankHomeViewModel.countersHomeUIState,
                bankHomeBudgetCenterWidgetViewModel.budgetCenterWidgetState
            ) { counters, budgetCenter ->
                counters.copy(budgetCenterWidgetState = budgetCenter)
            }.collectAsStateWithLifecycle(CountersHomeUIState())

            // The effect is keyed on the item count, not on the list, so it runs again only when
            // the number of account widget items changes. For example, going from 0 to 3 items
            // reports loaded as true, and going from 3 to 0 reports false. Changing the content
            // while the count stays at 3 does not report again.
            LaunchedEffect(uiState.accountWidgetUIState.accountWidgetViewItems.size) {
                bankHomeSyncViewModel.setLoaded(uiState.accountWidgetUIState.accountWidgetViewItems.isNotEmpty())
            }

            val density = LocalDensity.current
            val hapticFeedback = LocalHapticFeedback.current
            val screenHeight = LocalConfiguration.current.screenHeightDp.dp
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp

            val systemUiController = rememberSystemUiController()
            // These calls sit directly in the composition, so they run again on every
            // recomposition. Light icons (darkIcons = false) are used because the content behind
            // the bars is drawn on a dark background.
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = false
            )
            systemUiController.setNavigationBarColor(
                color = Color.Transparent,
                darkIcons = false
            )

            val currentPage = remember { mutableIntStateOf(0) }
            var showScrim by remember { mutableStateOf(false) }
            val scrimAlpha by animateFloatAsState(
                targetValue = if (showScrim) 0.8f else 0f,
                animationSpec = tween(300),
                label = "animated alpha"
            )
            var isMenuExpanded by remember { mutableStateOf(false) }
            var isAccountWidgetExpanded by remember { mutableStateOf(false) }
            val coroutineScope = rememberCoroutineScope()
            // The animation state is rebuilt from the current account widget state and the screen
            // density. It is shared with BankHomeScreen through animationState.
            val accountWidgetAnimationState = rememberAccountWidgetAnimationState(uiState.accountWidgetUIState, density)
            val listState = rememberLazyListState()

            // This also runs once at the first composition, when the flag starts as false. So
            // onCardClick fires on start and again each time the widget collapses, including when
            // onCloseLydiaCardWidget sets the flag to false.
            LaunchedEffect(isAccountWidgetExpanded) {
                if (!isAccountWidgetExpanded) bankHomeAccountWidgetViewModel.onCardClick()
            }
            // Gives a light haptic tick each time the selected account changes. Because keyed
            // effects run on first entry, it also fires once when the screen first composes.
            LaunchedEffect(uiState.accountWidgetUIState.selectedAccount) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }

            // The first-opening flag is read as state so that the scratch cards are recomposed
            // with the current value when refreshAfterLogin clears it.
            val isFirstOpening by bankHomeViewModel.isFirstOpening.collectAsStateWithLifecycle()
            val isRefreshing by bankHomeSyncViewModel.refreshState.collectAsStateWithLifecycle()

            LaunchedEffect(isRefreshing) {}

            ElectrumTheme {
                // The composable only reports user actions, and every navigation goes through this
                // activity. While the card widget is expanded, scrolling is turned off. The card
                // widget callback and onCloseLydiaCardWidget both write isAccountWidgetExpanded,
                // which feeds the collapse effect above. canPlayAnimation is canShowPopups, so
                // animations wait while the history widget or a toast is visible. Pull-to-refresh
                // forces a sync. The history, spendings and budget-center callbacks hand their
                // results back to the matching view models.
                BankHomeScreen(
                    lazyListState = listState,
                    animationState = accountWidgetAnimationState,
                    onAccountsScrollCompleted = bankHomeAccountWidgetViewModel::onAccountsScrollCompleted,
                    uiState = uiState,
                    countersHomeUIState = countersHomeUIState,
                    canScroll = !isAccountWidgetExpanded,
                    onCloseLydiaCardWidget = { isAccountWidgetExpanded = false },
                    onPullToRefresh = ::refreshBankHomeSync,
                    triggerScrollHapticFeedback = { page ->
                        currentPage.intValue = page
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    },
                    triggerHapticFeedback = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
                    canPlayAnimation = ::canShowPopups,
                    onAccountClick = ::onAccountClick,
                    onAddNewAccountButtonClick = ::openAccountCreation,
                    onArchivedAccountsButtonClick = { navigator.accountNavigator.navigateToArchivedAccounts(this) },
                    onOtherAccountClick = ::openAccountsFromHome,
                    onCreditButtonClick = { navigator.instantLoanNavigator.navigateToLoanHome(this) },
                    onFavoriteButtonClick = ::openFavorites,
                    onInvestEmptyStateClick = { navigator.accountNavigator.openInvestOnboarding(this) },
                    onSavingsEmptyStateClick = ::openAccountCreation,
                    onDoALydia = ::onDoALydia,
                    onDoAWireTransfer = ::onDoAWireTransfer,
                    onTransferButtonClick = { onDoAWireTransfer(null) },
                    onProfileButtonClick = ::openSettingsScreen,
                    onHelpButtonClick = ::openHumanBanking,
                    onActionCardClick = ::onActionCardClick,
                    onActionCardDismiss = ::onActionCardDismiss,
                    onCheckpointClick = ::onCheckpointClick,
                    onScratchAllActionClick = bankHomeViewModel::scratchAll,
                    onBudgetCenterClicked = ::openBudgetCenter,
                    onHelpFloatingButtonClick = ::openHumanBankingHub,
                    onBudgetCenterAnimationFinished = bankHomeBudgetCenterWidgetViewModel::updateAfterAnimationFinished,
                    onBonusInterestAnimationFinished = bankHomeViewModel::updateInterestWidgetText,
                    onOpenReceipt = { receiptId ->
                        navigator.historyNavigator.navigateToHistoryParams(
                            this, HistoryParams(historyDisplayMode = HistoryParams.HistoryDisplayMode.ReceiptOnly(receiptId))
                        )
                    },
                    onHistoryItemsAnimationDone = ::enableHistoryWidget,
                    onLottieAnimationDone = ::onHomeDisplayed,
                    resetHistoryAnimation = ::disableHistoryWidget,
                    onSearchAndAnalyzeClick = ::openHistoryWithDefaultFilters,
                    onUpComingDebitClick = ::openRecurringSubscriptions,
                    onTooltipFinished = ::clearWelcomeState,
                    onCardClick = ::handleCardOrAccountClick,
                    setRandomBankHomeDesignCombination = bankHomeViewModel::setRandomBankHomeDesignCombination,
                    scratchCardContent = { modifier, item ->
                        rouletteBindersProvider.RenderItem(modifier, item.rouletteItem, true, 0L, isFirstOpening, {}, {
                            // When the user finishes scratching a card, it is marked as scratched
                            // in the home view model. The other arguments passed to RenderItem are
                            // fixed here, apart from isFirstOpening, which comes from the state
                            // collected above.
                            bankHomeViewModel.setRouletteReceiptScratched(item.rouletteItem)
                        })
                    },
                    lydiaCardWidget = { modifier -> lydiaCardWidgetProvider.Render(modifier) { isAccountWidgetExpanded = it } },
                    spendingsWidget = { modifier ->
                        spendingsSummaryWidgetProvider.RenderWidget(
                            modifier, uiState.spendingsSummaryState, ::openSpendingsSummary, ::openConfiguration
                        )
                    }
                )
            }
        }

        // All three event flows feed one dispatcher. Collection runs only while the activity is
        // started, so popups and navigation are never triggered in the background.
        collectOnStarted(bankHomeViewModel.publicEvents, ::onBankHomeEvent)
        collectOnStarted(bankHomeActionCardsViewModel.events, ::onBankHomeEvent)
        collectOnStarted(bankHomeAccountWidgetViewModel.events, ::onBankHomeEvent)

        navigator.startupNavigator.onHomeCreated(this)

        // The same flag is read synchronously here. Deep-link destinations carried by the launch
        // intent are therefore handled only on a fresh creation, not after a recreation.
        if (bankHomeViewModel.isFirstOpening.value) {
            legacySchemeNavigator.handleIntentDestination(this)
        }
    }

    /**
     * Sensor listening starts before super.onResume and stops in onPause before super.onPause, so
     * the account widget only listens while the screen is in the foreground.
     */
    override fun onResume() {
        bankHomeAccountWidgetViewModel.startSensorListening()
        super.onResume()
        // Syncing switches to the high-frequency mode while the activity is in the foreground;
        // onPause switches it back to medium frequency.
        bankHomeSyncViewModel.refreshHighFrequency()
        // The flag is true when the set-password flow succeeded, or when onPause had to close the
        // password popup.
        if (passwordChangePending) bankHomeViewModel.completedPasswordChangeFlow(false)
    }

    /**
     * Leaving the screen dismisses the password popup through dismissActivePopup, and that also
     * sets passwordChangePending for the next onResume.
     */
    override fun onPause() {
        bankHomeAccountWidgetViewModel.stopSensorListening()
        super.onPause()
        bankHomeSyncViewModel.refreshMediumFrequency()
        dismissActivePopup()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // The bundle stored under this extra is passed as it is to the custom popup builder, which
        // shows the popup on this activity.
        if (intent.hasExtra("DISPLAY_CUSTOM_POPUP_KEY")) {
            CustomPopUp.Builder().addExtras(intent.getBundleExtra("DISPLAY_CUSTOM_POPUP_KEY")).showPopUp(this)
        }
        // When the extra is missing, 0f is sent; the view model decides from that amount whether
        // its fees-free popup event should be emitted.
        bankHomeViewModel.checkIfShowInstantLoanFeesFreePopup(intent.getFloatExtra("LATEST_INSTANT_LOAN_FEES_AMOUNT", 0f))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the bank connection flow
        if (requestCode == 18495) {
            // On RESULT_OK the created popup appears only when a bank_name extra is present.
            // RESULT_CANCELED shows nothing, and any other result code shows the failure popup.
            if (resultCode == RESULT_OK) {
                data?.getStringExtra("bank_name")?.let { showBankConnectionCreatedPopup(it) }
            } else if (resultCode != RESULT_CANCELED) {
                showBankConnectionFailedPopup()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns true only when neither the history widget nor a confirmation toast is visible. For
     * example, right after showConfirmationToast it returns false until the toast flag is cleared.
     */
    internal fun canShowPopups(): Boolean {
        return !bankHomeHistoryWidgetViewModel.isHistoryVisible() &&
            !bankHomeHistoryWidgetViewModel.isToastVisible()
    }

    /**
     * Called once the history items animation has finished; it sets the flag that makes
     * canShowPopups return false.
     */
    internal fun enableHistoryWidget() {
        bankHomeHistoryWidgetViewModel.setHistoryVisible(true)
    }

    /**
     * Clears the history-visible flag when the history animation is reset, so canShowPopups can
     * return true again.
     */
    internal fun disableHistoryWidget() {
        bankHomeHistoryWidgetViewModel.setHistoryVisible(false)
    }

    /**
     * Every event from the three collected flows is routed here by type. Event types not listed
     * fall into else and are ignored.
     */
    private fun onBankHomeEvent(event: BankHomeEvent) {
        when (event) {
            is BankHomeEvent.ConnectivityChangeEvent -> onConnectivityChanged(event)
            is BankHomeEvent.OpenWinningTicketEvent -> onOpenWinningTicketEvent(event)
            is BankHomeEvent.ScratchErrorEvent -> onScratchError(event)
            is BankHomeEvent.LimitEvent -> onLimitEvent(event)
            is BankHomeEvent.CookieEvent -> onCookieEvent(event)
            is BankHomeEvent.CardIncentiveOnMoneyReceivedEvent -> onCardIncentiveMoneyReceived(event)
            is BankHomeEvent.HomeThreeDSEvent -> onHomeThreeDSEvent(event)
            is BankHomeEvent.HomeThreeDSStatusEvent -> onHomeThreeDSStatusEvent(event)
            is BankHomeEvent.RequestIDVFlowEvent -> requestIdvFlow()
            is BankHomeEvent.ShowInstantLoanFeesFreePopupEvent -> onShowInstantLoanFeesFreePopupEvent(event)
            is BankHomeEvent.ShowWelcomeBottomSheetEvent -> showWelcomeBottomSheet(event)
            is BankHomeEvent.StartPasswordChangeEvent -> onStartPasswordChangeEvent(event)
            is BankHomeEvent.WarnKYCLimitsEvent -> showKycLimitPopup()
            is BankHomeEvent.PendingAccountEvent -> onPendingAccountEvent(event)
            is BankHomeEvent.MoneyPotEvent -> onMoneyPotEvent(event.event)
            is BankHomeEvent.ShowWelcomeSumeriaEvent -> onShowSumeriaWelcomeEvent()
            is BankHomeEvent.PerformPendingTransferEvent -> onPendingTransfer(event.pendingTransfer)
            is BankHomeEvent.ShowConfirmationToastEvent -> showConfirmationToast(event.text)
            is BankHomeEvent.AccountSelectionEvent -> onAccountSelectionEvent(event)
            is BankHomeEvent.ShowTimerToastWelcomeSumeriaEvent -> showWelcomeSumeriaTimerToast(event)
            is BankHomeEvent.ShowHPCustomizationBSEvent -> onShowHPCustomizationBSEvent()
            else -> Unit
        }
    }

    /**
     * Only a lost connection is shown, as a top snackbar. When the connection comes back nothing
     * is shown, and the snackbar is not dismissed from here.
     */
    private fun onConnectivityChanged(event: BankHomeEvent.ConnectivityChangeEvent) {
        if (!event.isConnected) {
            showTopSnackbar(com.jalbenex.core.R.string.top_snackbar_no_connection)
        }
    }

    /**
     * The password popup has priority. While it is showing, any cookie popup is closed, whatever
     * the cookie state.
     */
    private fun onCookieEvent(event: BankHomeEvent.CookieEvent) {
        val isPopUpShowing = activePopup?.isShowing == true
        when {
            isPopUpShowing -> {
                cookiePopUp?.dismiss()
                cookiePopUp = null
            }

            // The cookie popup is opened only if none is tracked, so repeated UPDATE_REQUIRED
            // events do not stack popups. The false argument is passed as it is to the cookie
            // navigator.
            event.cookieState == CookieState.UPDATE_REQUIRED -> {
                if (cookiePopUp == null) {
                    val nonDismissiblePopUp = navigator.cookieNavigator
                    cookiePopUp = nonDismissiblePopUp.showCookiePopUp(this, false)
                }
            }

            else -> {
                // Any other cookie state closes the tracked popup and clears the field.
                cookiePopUp?.dismiss()
                cookiePopUp = null
            }
        }
    }

    /**
     * Opens the pay-or-request flow in payment mode.
     */
    internal fun onDoALydia(account: LydiaAccount?) {
        navigator.paymentNavigator.navigateToPayOrRequest(
            context = this,
            summaryPayParams = SummaryPayParams(
                paymentType = SummaryPayParams.PaymentType.LYDIA_PAYMENT,
                initialEmitter = account?.let {
                    // With an account, its means code and label pre-select the payment source; a
                    // null account leaves the source unselected.
                    PaymentSourceComponent.PaymentSourceToPreSelect(it.meansCode, it.label, null)
                },
            ),
        ) {
            // When the flow returns, accounts and home history are synced first. Then the result
            // intent goes to handleHomePopupResult, which can post an in-app review request.
            bankHomeSyncViewModel.syncAccountAndHomeHistory()
            handleHomePopupResult(it)
        }
    }

    /**
     * This matches onDoALydia except for the payment type. The transfer button passes null, so no
     * source is pre-selected.
     */
    internal fun onDoAWireTransfer(account: LydiaAccount?) {
        navigator.paymentNavigator.navigateToPayOrRequest(
            context = this,
            summaryPayParams = SummaryPayParams(
                paymentType = SummaryPayParams.PaymentType.BANK_TRANSFER,
                initialEmitter = account?.let {
                    PaymentSourceComponent.PaymentSourceToPreSelect(it.meansCode, it.label, null)
                },
            ),
        ) {
            bankHomeSyncViewModel.syncAccountAndHomeHistory()
            handleHomePopupResult(it)
        }
    }

    internal fun openFavorites() {
        navigator.paymentNavigator.navigateToPayOrRequest(this, SummaryPayParams(openRecipientPicker = true))
        // A transfer tap is tracked with the reason "favorites", because the flow is opened
        // straight on the recipient picker.
        bankHomeTracker.trackTransferTapped(BankHomeTrackingProperties(reason = "favorites"))
    }

    /**
     * Opens the human banking screen and tracks the help tap. The floating help button instead
     * opens the message list, through openHumanBankingHub, and is not tracked.
     */
    internal fun openHumanBanking() {
        navigator.humanBankingNavigator.openHumanBanking(this)
        bankHomeTracker.trackHelpTapped()
    }

    internal fun openHumanBankingHub() {
        navigator.humanBankingNavigator.openMessageList(this)
    }

    private fun showHistoryWidget() {
        bankHomeHistoryWidgetViewModel.setHistoryVisible(true)
    }

    /**
     * 3DS lookup results: one case starts validation and the other shows a not-found popup. Both
     * paths end by clearing expired cards.
     */
    private fun onHomeThreeDSEvent(event: BankHomeEvent.HomeThreeDSEvent) {
        when (val threeDSEvent = event.threeDSEvent) {
            is ThreeDSEvent.ThreeDSToValidate -> {
                // Both outcome callbacks of the 3DS flow run the same cleanup of expired cards, so
                // the action cards are refreshed either way.
                navigator.lydiaCard3DSNavigator.navigateToThreeDSFlow(
                    this,
                    threeDSEvent.threeDS,
                    ThreeDSTrackingReason.DEEPLINK,
                    { bankHomeViewModel.deleteExpiredCards() },
                    { bankHomeViewModel.deleteExpiredCards() }
                )
            }

            is ThreeDSEvent.ThreeDSNotFound -> {
                val dialogTitle = getString(com.jalbenex.core.R.string.popup_3ds_not_found_title)
                val dialogMessage = getString(com.jalbenex.core.R.string.popup_3ds_not_found_message)
                val dialogButton = getString(com.jalbenex.core.R.string.popup_3ds_not_found_close_button)
                // Closing the popup dismisses it first and then clears expired cards, so a missing
                // 3DS request does not stay on the home screen.
                val dialog = ElectrumPopupBuilder(this).setTitle(dialogTitle).setDescription(dialogMessage)
                    .closeButton(dialogButton) { popup ->
                    popup.dismiss()
                    bankHomeViewModel.deleteExpiredCards()
                }
                dialog.show()
            }

            else -> Unit
        }
    }

    /**
     * 3DS status events: one case fetches the 3DS request by its authentication id, and the other
     * opens the validated card payment screen.
     */
    private fun onHomeThreeDSStatusEvent(event: BankHomeEvent.HomeThreeDSStatusEvent) {
        when (val status = event.threeDSStatus) {
            is ThreeDSStatus.Launch3DSValidation -> {
                // Only the id is forwarded. The fetched request is expected to come back as a
                // HomeThreeDSEvent through the event flow.
                bankHomeViewModel.getLydiaCard3DS(status.threeDS.cardAuthenticationId)
            }

            is ThreeDSStatus.LaunchValidateCardPayment -> {
                val payment = status.cardAuthorization
                // A null historyId is sent as an empty string. The success callback does nothing.
                navigator.lydiaCard3DSNavigator.navigateToValidatedLydiaCardPayment(
                    context = this,
                    card = status.lydiaCard,
                    historyId = payment.historyId ?: "",
                    historyAmount = payment.historyAmount,
                    ephemeralAmount = payment.ephemeralAmount,
                    onSuccess = {},
                )
            }

            else -> Unit
        }
    }

    /**
     * Opens the settings screen and records that it was opened.
     */
    internal fun openSettingsScreen() {
        navigator.profileNavigator.navigateToSettings(this)
        bankHomeTracker.trackSettingsOpened()
    }

    /**
     * Opens the limits screen only when the limit state contains the card top-up sum limit;
     * otherwise the event does nothing.
     */
    private fun onLimitEvent(event: BankHomeEvent.LimitEvent) {
        // firstOrNull finds the first entry with that key; any duplicates after it are ignored,
        // and an empty list gives null.
        val topUpLimit = event.limitState.limits.firstOrNull {
            it.key == LimitName.CARD_TOP_UP_SUM
        }
        if (topUpLimit != null) {
            navigator.limitsNavigator.openLimits(this)
        }
    }

    /**
     * The auth check and refreshAfterLogin run only on the first opening. Any later call just
     * confirms the flag as false.
     */
    override fun onHomeRequested() {
        if (bankHomeViewModel.isFirstOpening.value) {
            // This runs in lifecycleScope because shouldShowAuthenticationOnAppOpening is awaited,
            // and the coroutine is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                // A missing extra counts as true. The extra is removed right after it is read, so
                // a later call on the same intent finds it missing.
                val shouldSkipAuth = intent.getBooleanExtra("SKIP_AUTHENTICATION_CHECK", true)
                intent.removeExtra("SKIP_AUTHENTICATION_CHECK")
                val shouldShowAuth = bankHomeViewModel.shouldShowAuthenticationOnAppOpening()
                // The auth screen opens only when the view model asks for it and the extra is
                // absent or true. Success and failure both continue with refreshAfterLogin, so the
                // home screen finishes loading either way.
                if (shouldShowAuth && shouldSkipAuth) {
                    navigator.checkAuthNavigator.checkAuth(
                        activity = this@BankHomeActivity,
                        onSuccess = { refreshAfterLogin() },
                        onFailed = { refreshAfterLogin() }
                    )
                } else {
                    refreshAfterLogin()
                }
            }
        } else {
            // Once this is false, the intent-destination check in onCreate and the auth branch
            // above are skipped.
            bankHomeViewModel.setFirstOpening(false)
        }
    }

    /**
     * Money-pot lookup results: an error shows a not-found popup, and a success opens the account.
     * Other results are ignored.
     */
    private fun onMoneyPotEvent(openMoneyPot: OpenMoneyPot) {
        when (openMoneyPot) {
            is OpenMoneyPot.Error -> {
                // The only button just dismisses the popup; no retry is offered.
                ElectrumPopupBuilder(this).apply {
                    setTitle(getString(com.jalbenex.core.R.string.shared_in_app_money_pot_dialog_not_found_title))
                    setDescription(getString(com.jalbenex.core.R.string.shared_in_app_money_pot_dialog_not_found_message))
                    closeButton(
                        getString(com.jalbenex.core.R.string.shared_in_app_money_pot_dialog_not_found_positive_button)
                    ) { dialog: AlertDialog ->
                        dialog.dismiss()
                    }
                }.show()
            }

            is OpenMoneyPot.Success -> {
                // A found money pot opens its account screen directly.
                navigator.accountNavigator.openAccount(
                    this,
                    openMoneyPot.accountV2
                )
            }

            else -> Unit
        }
    }

    /**
     * The reveal is tracked before navigating. The winner is removed from the view model only when
     * the receipt screen calls back.
     */
    private fun onOpenWinningTicketEvent(event: BankHomeEvent.OpenWinningTicketEvent) {
        RouletteTrackingEvent.RouletteFieldRevealed(event.winner).track(this)

        navigator.rouletteNavigator.navigateToRouletteWinReceipt(this, event.winner) {
            bankHomeViewModel.removeWinner(event.winner)
        }
    }

    /**
     * A progress dialog is shown while the answer is being sent, and every outcome dismisses it.
     * For example, Answering is followed by Accepted, which dismisses the dialog and then opens
     * the account.
     */
    private fun onPendingAccountEvent(event: BankHomeEvent.PendingAccountEvent) {
        when (val state = event.state) {
            is AccountViewModel.PendingAccountState.PendingAccountInvitationAccepted -> {
                dismissProgressDialog()
                (state.account as? SubAccount)?.let {
                    // Acceptance is tracked only when the account is a SubAccount. Its account
                    // type may be null, and then a null tracking type is passed.
                    accountTracker.trackPendingAccountAnswered(true, it.accountType?.toTrackingAccountType())
                }
                navigator.accountNavigator.openAccount(this, state.account)
            }

            AccountViewModel.PendingAccountState.PendingAccountInvitationAnswering -> {
                showProgressDialog()
            }

            // A decline is tracked with no account type, because no account is available at this
            // point.
            AccountViewModel.PendingAccountState.PendingAccountInvitationDeclined -> {
                accountTracker.trackPendingAccountAnswered(false)
                dismissProgressDialog()
            }

            AccountViewModel.PendingAccountState.PendingAccountInvitationError -> {
                dismissProgressDialog()
            }

            else -> Unit
        }
    }

    /**
     * The action card tap and this event start the same flow. On acceptance the action cards view
     * model removes or updates the card.
     */
    private fun onPendingTransfer(pendingTransfer: PendingTransfer) {
        navigator.request.performPendingTransfer(
            this,
            pendingTransfer,
            bankHomeActionCardsViewModel::onPendingTransferAccepted
        )
    }

    /**
     * Tapping the card starts the same pending-transfer flow as onPendingTransfer, using the
     * card's referenced transfer.
     */
    private fun onPendingTransferActionCardClick(actionCard: PendingTransferActionCardItem) {
        navigator.request.performPendingTransfer(
            this,
            actionCard.referencePendingTransfer,
            bankHomeActionCardsViewModel::onPendingTransferAccepted
        )
    }

    /**
     * Dismissing does not reject at once. The transfer is rejected only if the user confirms in
     * the cancel popup.
     */
    private fun onPendingTransferActionCardItemDismiss(actionCard: PendingTransferActionCardItem) {
        navigator.request.showCancelPendingTransferPopup(this, actionCard.referencePendingTransfer) {
            bankHomeActionCardsViewModel.onPendingTransferRejected(actionCard.referencePendingTransfer)
        }
    }

    /**
     * The true argument forces a full sync, the same one a completed checkpoint triggers, and the
     * refresh is tracked.
     */
    internal fun refreshBankHomeSync() {
        bankHomeSyncViewModel.sync(true)
        bankHomeTracker.trackRefreshed()
    }

    /**
     * Keeps every other filter from the incoming params and replaces only the accounts, movement
     * types and movement scopes.
     */
    internal fun openHistoryWithFilters(
        historyAccountsWithoutHistoryDisplay: List<HistoryAccount>,
        historyParams: HistoryParams
    ) {
        val filters = historyParams.historyFilters
        val accountFilter = HistoryAccountFilter(accounts = historyAccountsWithoutHistoryDisplay)
        // All scopes except INTER are selected, with the all-selected flag false. For example,
        // with four scope entries, three are selected.
        val movementScopeFilter = HistoryMovementScopeFilter(
            areAllMovementScopeSelected = false,
            movementScopes = HistoryMovementScope.entries.filter {
                it != HistoryMovementScope.INTER
            }
        )
        // Card top-ups are left out; every other movement type stays selected.
        val movementTypes = HistoryMovementType.entries.filter {
            it != HistoryMovementType.CARD_TOP_UP
        }
        navigator.historyNavigator.navigateToHistory(
            this,
            historyParams.copy(
                historyFilters = filters.copy(
                    accountFilter = accountFilter,
                    movementTypeFilter = HistoryMovementTypeFilter(
                        areAllMovementTypeSelected = false,
                        movementTypes = movementTypes
                    ),
                    movementScopeFilter = movementScopeFilter
                )
            )
        )
        bankHomeTracker.trackStatementTapped(BankHomeTrackingProperties())
    }

    /**
     * Uses the same three filters as openHistoryWithFilters, but in new HistoryFilters and
     * HistoryParams, so every other filter keeps its default value.
     */
    internal fun openHistoryWithDefaultFilters(historyAccountsWithoutHistoryDisplay: List<HistoryAccount>) {
        val accountFilter = HistoryAccountFilter(accounts = historyAccountsWithoutHistoryDisplay)
        val movementScopeFilter = HistoryMovementScopeFilter(
            areAllMovementScopeSelected = false,
            movementScopes = HistoryMovementScope.entries.filter {
                it != HistoryMovementScope.INTER
            }
        )
        val movementTypesFilter = HistoryMovementTypeFilter(
            areAllMovementTypeSelected = false,
            movementTypes = HistoryMovementType.entries.filter {
                it != HistoryMovementType.CARD_TOP_UP
            }
        )
        // Built from scratch here, so no state from an earlier history screen carries over.
        val filters = HistoryFilters(
            accountFilter = accountFilter,
            movementTypeFilter = movementTypesFilter,
            movementScopeFilter = movementScopeFilter
        )
        navigator.historyNavigator.navigateToHistory(
            this,
            HistoryParams(historyFilters = filters)
        )
        bankHomeTracker.trackStatementTapped(BankHomeTrackingProperties())
    }

    /**
     * Opens the recurring subscriptions details screen, with the home page as the tracking reason.
     */
    internal fun openRecurringSubscriptions() {
        navigator.historyNavigator.navigateToRecurringSubscriptionDetails(
            this,
            RecurringSubscriptionsScreenTrackingReason.HOME_PAGE
        )
    }

    /**
     * Starts the KYC flow in mandatory mode when the view model asks for identity verification.
     */
    private fun requestIdvFlow() {
        navigator.signUpNavigator.startKycInit(this, IdvFlowMode.MANDATORY)
    }

    private fun openDeepLinkFlow() {
        legacySchemeNavigator.checkSchemesRequest(this, null)
    }

    /**
     * The event's contents are not used; every scratch error shows the same generic error popup.
     */
    private fun onScratchError(event: BankHomeEvent.ScratchErrorEvent) {
        showErrorPopup()
    }

    /**
     * Dismissals by card type: a 3DS card asks for confirmation first, a pending transfer asks
     * through the cancel popup, and an ad card is dismissed at once.
     */
    internal fun onActionCardDismiss(actionCard: ActionCardItem) {
        when (actionCard) {
            is ThreeDSActionCardItem -> {
                onThreeDSActionCardItemDismiss(actionCard)
            }

            is PendingTransferActionCardItem -> {
                onPendingTransferActionCardItemDismiss(actionCard)
            }

            is AdActionCardItem -> {
                this.bankHomeActionCardsViewModel.dismissAdCard(actionCard)
            }
        }
    }

    /**
     * Shows a confirmation popup. Only the brand button rejects the 3DS request; the close button
     * only dismisses the popup and leaves the card in place.
     */
    private fun onThreeDSActionCardItemDismiss(actionCard: ThreeDSActionCardItem) {
        ElectrumPopupBuilder(this).apply {
            setImage(com.jalbenex.core.R.drawable.popup_icon_alert)
            setTitle(getString(com.jalbenex.core.R.string.validate_lydia_card_3ds_popup_closing_title))
            setDescription(getString(com.jalbenex.core.R.string.validate_lydia_card_3ds_popup_closing_description))
            addBrandButton(
                getString(com.jalbenex.core.R.string.validate_lydia_card_3ds_popup_closing_ok)
            ) { dialog: AlertDialog ->
                dialog.dismiss()
                // The popup is dismissed before the rejection call, so it never stays on screen
                // while the rejection is being handled.
                bankHomeActionCardsViewModel.rejectLydiaCard3DS(actionCard.threeDS.cardAuthenticationId)
            }
            closeButton(
                getString(com.jalbenex.core.R.string.validate_lydia_card_3ds_popup_closing_cancel)
            ) { dialog: AlertDialog ->
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Link redirections log the click on the content card before navigating. Account redirections
     * open the account screen. Any other redirection type does nothing.
     */
    private fun onAdActionCardClick(actionCard: AdActionCardItem) {
        when (val redirection = actionCard.redirection) {
            is AdRedirectionActionCardItem.Link -> {
                actionCard.referenceContentCard?.logClick()
                // Only cards flagged autoDismiss are dismissed after the click; the others stay in
                // the feed.
                if (actionCard.autoDismiss) {
                    actionCard.referenceContentCard?.dismiss()
                }
                bankHomeInternalNavigator.navigateFromRedirection(this, redirection)
            }

            is AdRedirectionActionCardItem.Account -> {
                // Account redirections open the account screen directly; no click is logged on the
                // content card.
                navigator.accountNavigator.openLydiaAccount(this)
            }

            else -> Unit
        }
    }

    /**
     * Opening the account list and opening account creation both record the same accounts-tapped
     * tracking event.
     */
    internal fun openAccountsFromHome() {
        navigator.accountNavigator.openAccounts(this)
        bankHomeTracker.trackAccountsTapped(BankHomeTrackingProperties())
    }

    /**
     * Also used for the savings empty state, so both entry points open account creation and track
     * the same event.
     */
    internal fun openAccountCreation() {
        navigator.accountNavigator.openAccountCreation(this)
        bankHomeTracker.trackAccountsTapped(BankHomeTrackingProperties())
    }

    /**
     * The tap is tracked before the summary screen opens.
     */
    internal fun openSpendingsSummary() {
        spendingsSummaryTracker.trackMainViewClicked()
        navigator.spendingsSummaryNavigator.openSummary(this)
    }

    private fun onAlertClick() {
        bankHomeViewModel.openFirstWinningTicket()
    }

    /**
     * Called when the home Lottie animation finishes, so the home screen is counted as viewed only
     * after it has fully appeared.
     */
    internal fun onHomeDisplayed() {
        bankHomeTracker.trackHomeViewed()
    }

    /**
     * Called when the tooltip finishes. It passes false, whereas the welcome sheet's main button
     * passes true.
     */
    internal fun clearWelcomeState() {
        bankHomeViewModel.dismissSumeriaWelcome(false)
    }

    private fun openPromotionScreen() {
        navigator.lydiaOfferNavigator.navigateToLydiaOffers(this)
        bankHomeTracker.trackPromotionTapped(BankHomeTrackingProperties())
    }

    /**
     * Opens the budget center through the injected navigator rather than through navigator.
     */
    internal fun openBudgetCenter() {
        budgetCenterNavigator.open(this)
    }

    internal fun refreshBudgetCenterWidget() {
        bankHomeBudgetCenterWidgetViewModel.updateAfterAnimationFinished()
    }

    /**
     * A linked card takes priority over the account: a card on the selected item opens the profile
     * route, and a card elsewhere opens its card home. With no card, an account of the matching
     * type becomes the new source account. A click on an account of any other type, with no card,
     * does nothing except the tracking call below.
     */
    private fun handleCardOrAccountClick(
        linkedCard: LydiaCardV2?,
        account: AccountV2?,
        isSelectedAccount: Boolean
    ) {
        linkedCard?.let {
            if (isSelectedAccount) {
                navigator.lydiaCardV2Navigator.navigateToProfileReason(this, ProfileTrackerReason.HOMEPAGE)
            } else {
                navigator.lydiaCardV2Navigator.navigateToCardHome(this, it)
            }
            // This makes the let block return non-null. Without it, a null result from the if
            // expression would also run the elvis branch, and the same click would be handled
            // twice.
            Unit
        } ?: run {
            (account as? LydiaAccount)?.let {
                // The account type is tracked before the source-account update is requested.
                homeWidgetsTracker.trackAccountSelectorClicked(
                    HomeWidgetsTrackingProperties(AccountTrackingEvent.AccountType.fromAccount(it))
                )
                bankHomeAccountWidgetViewModel.requestUpdateSourceAccount(it)
            }
        }

        // The card tap is tracked after both branches, including when neither branch did anything.
        bankHomeTracker.trackCardTapped(
            BankHomeTrackingProperties(reason = app.strings.O.a(23593))
        )
    }

    /**
     * Forwards the incentive type, the amount and the payerName field to the card incentive
     * screen.
     */
    private fun onCardIncentiveMoneyReceived(event: BankHomeEvent.CardIncentiveOnMoneyReceivedEvent) {
        val incentiveType = event.cardIncentiveOnMoneyReceived.cardIncentiveType
        val amount = event.cardIncentiveOnMoneyReceived.amount
        val timestamp = event.cardIncentiveOnMoneyReceived.payerName
        navigator.lydiaCardV2Navigator.navigateToCardIncentive(this, incentiveType, amount, timestamp)
    }

    /**
     * Checkpoints that are already checked do nothing. Unchecked ones get a navigation with two
     * callbacks: one saves the marketing choice, and one forces a full sync.
     */
    internal fun onCheckpointClick(checkPoint: CheckPoint) {
        if (!checkPoint.isChecked) {
            bankHomeInternalNavigator.navigateFromCheckpoint(this, checkPoint, { accepted ->
                this.bankHomeViewModel.setMarketingPreferences(accepted)
            }, {
                // The sync call is wrapped in lifecycleScope, so it is cancelled if the activity
                // is destroyed first.
                lifecycleScope.launch {
                    bankHomeSyncViewModel.sync(true)
                }
            })
        }
    }

    internal fun onActionCardClick(actionCard: ActionCardItem) {
        when (actionCard) {
            is ThreeDSActionCardItem -> {
                // A 3DS card tap fetches the request by its authentication id. Navigation happens
                // later, when the matching HomeThreeDSEvent arrives.
                this.bankHomeViewModel.getLydiaCard3DS(actionCard.threeDS.cardAuthenticationId)
            }

            is PendingTransferActionCardItem -> {
                onPendingTransferActionCardClick(actionCard)
            }

            is AdActionCardItem -> {
                onAdActionCardClick(actionCard)
            }
        }
    }

    /**
     * Opens the change-password popup only when none is showing. Its action starts the
     * set-password flow, whose result is kept in passwordChangePending.
     */
    private fun onStartPasswordChangeEvent(event: BankHomeEvent.StartPasswordChangeEvent) {
        // The flag is cleared first, so a flag left over from an earlier run does not cause
        // onResume to report a completion that has not happened.
        passwordChangePending = false
        if (activePopup?.isShowing != true) {
            // The field is cleared when the popup action runs, so a later event or onPause does
            // not see a stale popup.
            activePopup = HomePopupHelper(this).openChangePasswordPopup {
                activePopup = null
                // Success sets the pending flag, and the next onResume then calls
                // completedPasswordChangeFlow(false). Failure clears the flag.
                navigator.passwordNavigator.navigateToSetPassword(
                    this,
                    false,
                    { passwordChangePending = true },
                    { passwordChangePending = false }
                )
            }
        }
    }

    /**
     * Pending accounts open the invitation screen, whose accept and decline callbacks go to the
     * account widget view model. Every other account opens its account screen.
     */
    internal fun onAccountClick(account: AccountV2) {
        if (account is PendingAccount) {
            navigator.accountNavigator.openPendingAccountInvitation(
                this,
                account,
                { bankHomeAccountWidgetViewModel.onAcceptPendingAccount(account) },
                { bankHomeAccountWidgetViewModel.onDeclinePendingAccount(account) }
            )
        } else {
            navigator.accountNavigator.openAccount(this, account)
        }

        // This check is separate from the branch above, so an investment account is both opened
        // and tracked.
        if (account is InvestAccount) {
            bankHomeTracker.trackInvestmentTapped(BankHomeTrackingProperties(true))
        }
    }

    private fun showConfirmationToast(text: String) {
        // Marks the toast as visible before showing it, so canShowPopups returns false while the
        // toast is on screen.
        bankHomeHistoryWidgetViewModel.setToastVisible(true)
        showElectrumToast(text)
    }

    /**
     * The event's fields are not used; the toast text and the success animation come from
     * resources.
     */
    private fun showWelcomeSumeriaTimerToast(event: BankHomeEvent.ShowTimerToastWelcomeSumeriaEvent) {
        showElectrumTimerToast(
            getString(com.jalbenex.feature.home.bank.R.string.bank_home_welcome_toast_title),
            getString(com.jalbenex.feature.home.bank.R.string.bank_home_welcome_toast_message),
            com.jalbenex.designsystem.R.raw.success_check
        )
    }

    private fun onShowInstantLoanFeesFreePopupEvent(event: BankHomeEvent.ShowInstantLoanFeesFreePopupEvent) {
        // The callback passed with the fee amount opens the credit entry screen, with a fixed
        // source value.
        navigator.instantLoanNavigator.navigateToBlackUpgrade(this, event.feesAmount) {
            navigator.instantLoanNavigator.navigateToEnterCredit(source = app.strings.O.a(15991), context = this)
        }
    }

    /**
     * The first connection is tracked on every call. Navigation happens only when the campaign
     * maps to a destination; a null navigateToDestination does nothing.
     */
    private fun showWelcomeBottomSheet(event: BankHomeEvent.ShowWelcomeBottomSheetEvent) {
        HomeTracking.FirstConnection.track(this)

        CampaignInstall.fromCampaign(event.installCampaign)
            .navigateToDestination?.invoke(this@BankHomeActivity, navigator)
    }

    /**
     * On a successful selection, a haptic tap is scheduled and the selection is handed to the
     * account navigator. A credit-line confirmation request is passed back to the account widget
     * view model.
     */
    private fun onAccountSelectionEvent(bankHomeEvent: BankHomeEvent.AccountSelectionEvent) {
        if (bankHomeEvent.event is AccountSelectorViewModel.AccountSelectedEvent.Success) {
            // The tap fires 1000 ms later, on the content root view. It runs in lifecycleScope, so
            // it is skipped if the activity is destroyed first.
            lifecycleScope.launch {
                delay(1000L)
                contentRootView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }

        // Every selection event is forwarded, including non-success ones. The
        // skipCardCustomization flag from the event is passed along as it is.
        navigator.accountNavigator.handleAccountSelectedEvent(
            this,
            bankHomeEvent.event,
            { line: AccountSelectorViewModel.AccountSelectedEvent.AskConfirmationForCreditLine ->
                bankHomeAccountWidgetViewModel.onCreditLineAccountSelected(line.creditLineAccount, line.currentCard)
            },
            bankHomeEvent.skipCardCustomization
        )
    }

    /**
     * Builds a bottom sheet that plays a looping shake-demo video, with three buttons. The player
     * is created before the sheet and must be released on every way out.
     */
    @OptIn(UnstableApi::class)
    private fun onShowHPCustomizationBSEvent() {
        val builder = ElectrumBottomSheetCustomBuilder(this, BottomSheetAlignment.CENTER, true, true, false)

        // The player is owned by this sheet alone. Each button and the cancel listener call
        // release, so the decoder does not outlive the sheet.
        val exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.setMediaItem(MediaItem.fromUri(rawResourceUri(com.jalbenex.feature.home.bank.R.raw.shake_customization)))
        exoPlayer.repeatMode = 2
        exoPlayer.prepare()
        // Playback starts as soon as preparation completes, with no user action.
        exoPlayer.playWhenReady = true

        // The inflated root of the layout is cast to PlayerView, so that layout's root must stay a
        // PlayerView or the cast fails.
        builder.setCustomView(com.jalbenex.feature.home.bank.R.layout.shake_video_bs) { view ->
            (view as PlayerView).player = exoPlayer
        }

        builder.setTitle(getString(com.jalbenex.feature.home.bank.R.string.home_customization_bottomsheet_title))

        builder.setDescription(
            getString(com.jalbenex.feature.home.bank.R.string.home_customization_bottomsheet_description)
        )

        builder.setPrimaryButton(
            getString(com.jalbenex.feature.home.bank.R.string.home_customization_bottomsheet_open_settings)
        ) {
            // Opens display settings before dismissing the sheet. The other two buttons only
            // release the player and dismiss it.
            navigator.displayNavigator.openDisplay(this, trackingReason = app.strings.O.a(22020))
            exoPlayer.release()
            builder.dismiss()
        }

        builder.setSecondaryButton(
            getString(com.jalbenex.feature.home.bank.R.string.home_customization_bottomsheet_shake_my_phone)
        ) {
            exoPlayer.release()
            builder.dismiss()
        }

        builder.setTertiaryButton(
            builder.activity.getString(com.jalbenex.feature.home.bank.R.string.home_customization_bottomsheet_later)
        ) {
            exoPlayer.release()
            builder.dismiss()
        }

        // Closing the sheet by back, swipe or a touch outside releases the player too.
        builder.withOnCancelListener { exoPlayer.release() }

        builder.show()
    }

    /**
     * Unlike the customization sheet, this sheet has no cancel listener. Only the primary button
     * records a choice and closes the sheet.
     */
    private fun onShowSumeriaWelcomeEvent() {
        val builder = ElectrumBottomSheetCustomBuilder(this, BottomSheetAlignment.CENTER, true, true, false)

        builder.setHeaderLayout(com.jalbenex.feature.home.bank.R.layout.sumeria_logo_bs)
        builder.setDescription(
            getString(com.jalbenex.feature.home.bank.R.string.sumeria_onboarding_bottomsheet_description)
        )
        builder.setPrimaryButton(
            getString(com.jalbenex.feature.home.bank.R.string.sumeria_onboarding_bottomsheet_maincta)
        ) {
            // Passing true marks the welcome as dismissed through the sheet, as opposed to the
            // tooltip path, which passes false.
            bankHomeViewModel.dismissSumeriaWelcome(true)
            builder.dismiss()
        }
        builder.setSecondaryButton(
            getString(com.jalbenex.feature.home.bank.R.string.sumeria_onboarding_bottomsheet_moreinfos)
        ) {
            // Opens the info URL from resources in the browser and leaves the sheet open.
            openUrlInBrowser(
                getString(com.jalbenex.feature.home.bank.R.string.sumeria_onboarding_bottomsheet_moreinfos_url)
            )
        }

        builder.show()
    }

    private fun openAccountSelectorScreen() {
        navigator.accountNavigator.openAccountSelector(this, AccountTrackingEvent.Reason.ACCOUNT_SELECTOR)
        bankHomeTracker.trackAccountsTapped(BankHomeTrackingProperties())
    }

    private fun trackBottomRightIconClick() {
        bankHomeTracker.trackBannerTapped(BankHomeTrackingProperties(reason = "bottom_right_icon"))
    }

    /**
     * The config id from the spendings widget goes straight to the filters screen.
     */
    internal fun openConfiguration(configId: Int) {
        navigator.spendingsSummaryNavigator.openFilters(this, configId)
    }

    /**
     * These empty overrides ignore network and simple error events on this screen.
     */
    override fun onNetworkConnectionErrorEvent(error: NetworkConnectionError) {}

    override fun onNetworkUnknownErrorEvent(error: NetworkUnknownError) {}

    override fun onSimpleErrorEvent(simpleError: SimpleError) {}

    /**
     * If HomePopupHelper does not handle the result, a sticky InAppReviewEvent is posted. This
     * activity's own subscriber picks it up, requests a review and removes it.
     */
    private fun handleHomePopupResult(data: Intent?) {
        if (!HomePopupHelper(this).handleActivityResult(data)) {
            postStickyEvent(InAppReviewEvent())
        }
    }

    /**
     * The final step of the first-opening path, reached after the auth check or when no check is
     * needed.
     */
    internal fun refreshAfterLogin() {
        // Passing null asks the navigator to check for a pending scheme request, with no explicit
        // scheme given.
        legacySchemeNavigator.checkSchemesRequest(this, null)
        bankHomeViewModel.retrieveWelcomeToastPreferences()
        // Marks the sync view model as ready, so that data loading can go ahead after the auth
        // step.
        bankHomeSyncViewModel.setReady(true)
        // Clearing the flag makes onHomeRequested and the onCreate intent check skip their
        // first-opening work from now on.
        bankHomeViewModel.setFirstOpening(false)
    }

    /**
     * A new popup is built only when none is showing, and the warning is marked only when a popup
     * is actually shown.
     */
    private fun showKycLimitPopup() {
        if (kycLimitPopup?.isShowing != true) {
            kycLimitPopup = accountKycLimitPopupBuilder.build(this).also { it.show() }
            bankHomeViewModel.markKycLimitWarned()
        }
    }

    /**
     * Called from onPause. Closing a showing password popup also sets the pending flag, so the
     * next onResume reports the password flow through completedPasswordChangeFlow(false).
     */
    private fun dismissActivePopup() {
        if (activePopup?.isShowing == true) {
            activePopup?.dismiss()
            activePopup = null
            passwordChangePending = true
        }
    }

    /**
     * All the subscribers below run on the main thread. Each receives sticky events at
     * registration or when they are posted, and removes the event so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAccountsWidgetEvent(event: AccountsWidgetEvent) {
        lifecycleScope.launch {
            // The sticky event is removed only after the view model call returns inside the
            // coroutine. If the activity is destroyed first, the event stays sticky.
            bankHomeAccountWidgetViewModel.onAccountsDeeplinkReceived()
            removeStickyEvent(event)
        }
    }

    /**
     * Shows the created popup with the event's bank name, then removes the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBankConnectSuccessPopupEvent(event: BankConnectSuccessPopupEvent) {
        showBankConnectionCreatedPopup(event.bankName)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * A 3DS check event clears expired cards, then removes the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCheck3DSEvent(event: Check3DSEvent) {
        bankHomeViewModel.deleteExpiredCards()
        removeStickyEvent(event)
    }

    /**
     * The event opens either in the browser or through the scheme navigator, depending on its
     * flag, and is removed either way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHandleSchemeEvent(event: HandleSchemeEvent) {
        if (event.shouldOpenInWebView) {
            openUrlInBrowser(event.scheme)
        } else {
            legacySchemeNavigator.checkSchemesRequest(this, event.scheme)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onIbanPromotionEvent(ibanPromotionEvent: IbanPromotionEvent) {
        // The event is removed before it is read. Only an event that carries an IBAN leads to a
        // limits request.
        EventBus.getDefault().removeStickyEvent(ibanPromotionEvent)
        ibanPromotionEvent.iban?.let {
            bankHomeViewModel.requestLimits(it)
        }
    }

    /**
     * Reached through handleHomePopupResult or from any other code that posts the sticky event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInAppReviewEvent(event: InAppReviewEvent) {
        InAppReviewUtil.requestReview(this)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenDiscoverLydiaOfferEvent(event: OpenDiscoverLydiaOfferEvent) {
        // Navigation and removal happen only when an end date is present; an event without one is
        // left sticky.
        event.dateEnd?.let {
            navigator.lydiaOfferNavigator.navigateToOfferEnd(this, it)
            removeStickyEvent(event)
        }
    }

    /**
     * Money-pot requests are passed to the account widget view model, whose answer comes back as a
     * MoneyPotEvent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenMoneyPotEvent(openMoneyPotEvent: OpenMoneyPotEvent) {
        bankHomeAccountWidgetViewModel.openMoneyPot(openMoneyPotEvent)
        removeStickyEvent(openMoneyPotEvent)
    }

    /**
     * Only the transfer id is passed on. The action cards view model loads the transfer and emits
     * PerformPendingTransferEvent for onPendingTransfer.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPendingTransferEvent(event: PerformPendingTransferEvent) {
        bankHomeActionCardsViewModel.onPendingTransferRequested(event.pendingTransferId)
        removeStickyEvent(event)
    }

    /**
     * Opens the account screen for the event's account id, then removes the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRedirectToAccountAfterPaymentEvent(event: RedirectToAccountAfterPaymentEvent) {
        navigator.accountNavigator.navigateToAccountById(this, event.accountId)
        removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReferralLinkReceived(event: ReferralLinkEvent) {
        // When the referral feature flag is off, the referral error screen opens instead. The
        // event is removed in both cases.
        if (flippingState.isFeatureEnabled(ReferralFlipping)) {
            navigator.referralNavigator.navigateToReferral(
                this,
                ReferralNavigator.ReferralParams(event.referralCode, event.referralCampaign)
            )
        } else {
            navigator.referralNavigator.navigateToReferralError(this, ReferralExceptions.ReferralFFIsOff())
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * The sticky event is removed straight away, while the toast call is delayed by 50 ms in
     * lifecycleScope. If the activity is destroyed during that delay, the toast is never shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSendPaymentConfirmationToastEvent(sendPaymentConfirmationToastEvent: SendPaymentConfirmationToastEvent) {
        lifecycleScope.launch {
            delay(50L)
            bankHomeViewModel.showConfirmationToast(getString(com.jalbenex.core.R.string.remote_sent_title))
        }
        removeStickyEvent(sendPaymentConfirmationToastEvent)
    }

    /**
     * Works like the payment toast above, with the request-done text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSendRequestConfirmationToastEvent(sendRequestConfirmationToastEvent: SendRequestConfirmationToastEvent) {
        lifecycleScope.launch {
            delay(50L)
            bankHomeViewModel.showConfirmationToast(
                getString(com.jalbenex.feature.home.bank.R.string.request_payment_done)
            )
        }
        removeStickyEvent(sendRequestConfirmationToastEvent)
    }
}
