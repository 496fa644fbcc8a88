/*
 * Builds the savings account home screen. The routed composable collects UI state and one-off
 * events from SavingsViewModel, keeps a few local flags and creates five modal bottom sheet
 * states, then hands all of it to SavingsAccountScreenContent. It also passes callbacks that
 * navigate through DestinationsNavigator, the history and remediation navigators, or an injected
 * web view opener. Data flows one way: state and events from the view model feed the flags and
 * sheets, and user actions come back up as callbacks that call the view model or navigate. An
 * amount chosen on the amount screen returns through resultRecipientAmount and starts a
 * withdrawal, while the private previews drive the content with fixed states and no-op callbacks.
 */
package com.jalbenex.feature.savings.ui.composable.screen.home

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.requestNotificationPermission
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.style.TimerToastDuration
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.kyc.api.ui.RemediationNavigator
import com.jalbenex.feature.savings.domain.model.SavingsKycPersonaRemediation
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsTransferToCFCALBottomSheet
import com.jalbenex.feature.savings.ui.composable.baseUser
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAcceptsTransfersScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsChooseAmountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsFinalizeScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsMaintenanceScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsPaymentScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsRIBScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsSettingsScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsTransferCFCALScreenDestination
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point registered in the root navigation graph by the Compose Destinations annotations. The
 * navigators, view model and result recipient arrive as parameters, so the function's own logic is
 * limited to wiring state into callbacks.
 */
@RootNavGraph
@Destination
@Composable
fun SavingsAccountScreen(
    destinationsNavigator: DestinationsNavigator,
    savingsViewModel: SavingsViewModel,
    historyNavigator: HistoryNavigator,
    remediationNavigator: RemediationNavigator,
    onBackPressed: () -> Unit,
    openSavingsWebView: (String) -> Unit,
    resultRecipientAmount: ResultRecipient<SavingsChooseAmountScreenDestination, Float>,
) {
    // Scope tied to this composition, needed because hide() is a suspend function that cannot run
    // directly inside a plain callback; coroutines launched here are cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Recomposes whenever the view model publishes a new state, collecting only while the
    // lifecycle is at least STARTED. Because uiState is a delegated property the compiler cannot
    // smart-cast it, which is why the branches below re-cast it with as?.
    val uiState by savingsViewModel.getUiState().collectAsStateWithLifecycle()
    // These flags survive recomposition through remember but not configuration changes;
    // showKycBanner is raised by the withdrawal flow and cleared when the transfer sheet is
    // dismissed.
    var showKycBanner by remember { mutableStateOf(false) }
    var showWaitingListDialog by remember { mutableStateOf(false) }
    // Raised when the waiting-list subscription returns an error, and cleared when the user
    // subscribes again or allows waiting-list navigation; it reaches the content as isOldRate.
    var showSimpleUIErrorDialog by remember { mutableStateOf(false) }
    // Resolved here during composition so the click lambdas below can use the strings without
    // needing a composable context.
    val maintenanceUrl = stringResource(R.string.savings_account_waiting_list_bs_cta_secondary_url)
    val rateExplanationUrl =
        stringResource(R.string.savings_account_waiting_list_bs_cta_secondary_url)
    val alreadySignUpHelpUrl =
        stringResource(R.string.savings_account_waiting_list_already_signedup_cta_primary_url)

    // Events start as null before the first emission, so on first composition the effect below
    // sees null and falls through its else branch.
    val savingsEventsState = savingsViewModel.getEvents().collectAsStateWithLifecycle(initialValue = null)

    // Every sheet state here skips the half-expanded position, so each sheet moves straight
    // between hidden and fully expanded.
    val transferToCFCALBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val transferToRIBBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val transferFailedBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    val transferSuccessBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Starts expanded only when the current state is Success with needsMigration set to true; any
    // other state, including Loading before data arrives, gives Hidden. For example, Success with
    // needsMigration = true opens this sheet on first display, while Error opens nothing.
    val savingsAccountBottomSheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = when ((uiState as? SavingsUIState.Success)?.needsMigration == true) {
            true -> ModalBottomSheetValue.Expanded
            false -> ModalBottomSheetValue.Hidden
        },
        skipHalfExpanded = true
    )

    // Wraps the suspend hide() in a launch so that non-suspending effect code can call it.
    fun hideModalBottomSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
        scope.launch {
            sheetState.hide()
        }
    }

    // Intercepts the system back gesture for the whole screen and routes it to the same
    // onBackPressed callback that the content receives.
    BackHandler {
        onBackPressed()
    }

    // The waiting list confirmation hides itself once the toast duration has elapsed.
    LaunchedEffect(showWaitingListDialog) {
        if (showWaitingListDialog) {
            // If the flag changes before the delay ends, Compose cancels this coroutine and the
            // pending reset is dropped; the effect restarted with false then does nothing.
            delay(TimerToastDuration.Normal.durationMillis.toLong())

            showWaitingListDialog = false
        }
    }

    // Keyed on the latest event value, so the block runs again only when a value not equal to the
    // previous one arrives; every event other than the waiting-list result is ignored.
    LaunchedEffect(savingsEventsState.value) {
        when (val event = savingsEventsState.value) {
            is SavingsViewModel.SavingsEvent.SavingsSubscribeToWaitListResult -> {
                // The CFCAL transfer sheet is hidden whatever the result, before either the
                // confirmation flag or the error flag is raised.
                hideModalBottomSheet(coroutineScope, transferToCFCALBottomSheetState)
                // A null error raises the timed confirmation; any non-null error raises the error
                // flag instead.
                when (event.error) {
                    null -> {
                        showWaitingListDialog = true
                    }

                    else -> {
                        showSimpleUIErrorDialog = true
                    }
                }
            }

            else -> {}
        }
    }

    // Canceled means the amount screen closed without a value, so nothing is withdrawn.
    resultRecipientAmount.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> {}
            is NavResult.Value -> {
                // Withdraws the float returned by the amount screen. The first callback reloads
                // data through the view model and the second shows the KYC banner; when each one
                // fires is decided inside submitWithdrawal.
                savingsViewModel.submitWithdrawal(
                    result.value,
                    { savingsViewModel.loadData() },
                    { showKycBanner = true }
                )
            }
        }
    }

    // Each callback turns a user action into a call. KYC opens remediation only when an
    // AppCompatActivity is found and reloads on success. The web view callbacks pass the URLs
    // resolved above. The amount screen receives the Success minAmount, or 0f for any other state.
    // History opens only from a BaseActivity, with its movement filter limited to SAVINGS. If the
    // activity lookup yields null, the KYC and history callbacks do nothing.
    SavingsAccountScreenContent(
        state = uiState,
        showKycBanner = showKycBanner,
        isMaintenanceDisabled = showWaitingListDialog,
        isOldRate = showSimpleUIErrorDialog,
        transferToCFCALBottomSheetState = transferToCFCALBottomSheetState,
        onBackPressed = onBackPressed,
        onPrimaryActionClicked = {
            when (uiState) {
                is SavingsUIState.NeedAccountCreation -> destinationsNavigator.handleMaintenanceAndDo(
                    (uiState as? SavingsUIState.NeedAccountCreation)?.isMaintenanceDisabled == true
                ) {
                    // Taken only when the state's isMaintenanceDisabled is true; false or a failed
                    // cast sends the user to the maintenance screen instead. Success goes straight
                    // to payment, Error retries loadData, and any other state does nothing.
                    StartRegistrationLambda(savingsViewModel, destinationsNavigator).invoke()
                }

                is SavingsUIState.Success -> destinationsNavigator.navigate(SavingsPaymentScreenDestination)

                is SavingsUIState.Error -> savingsViewModel.loadData()

                is SavingsUIState.NeedProductCreation -> destinationsNavigator.handleMaintenanceAndDo(
                    (uiState as? SavingsUIState.NeedProductCreation)?.isMaintenanceDisabled == true
                ) {
                    // Same maintenance check as account creation, but it starts the product-only
                    // registration flow.
                    StartProductOnlyRegistration(savingsViewModel, destinationsNavigator).invoke()
                }

                else -> {}
            }
        },
        onNavigateToKycScrenen = {
            context.getAppCompatActivity()?.let { activity ->
                remediationNavigator.navigateToRemediation(
                    activity,
                    SavingsKycPersonaRemediation,
                    onSuccess = { savingsViewModel.loadData() }
                )
            }
        },
        onWaitingListNavigationRequested = {
            openSavingsWebView.invoke(maintenanceUrl)
        },
        onSubscribeToWaitingList = {
            showSimpleUIErrorDialog = false
            val activity = context as? BaseActivity
            if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Notification permission is requested only on Android 13 (API 33) or later, where
                // posting notifications needs a runtime grant, and only when the context is a
                // BaseActivity. The subscription call below runs in every case, and its result
                // comes back through the events effect.
                activity.requestNotificationPermission()
            }
            savingsViewModel.subscribeToWaitingList()
        },
        onRateExplanationNavigationRequested = {
            openSavingsWebView.invoke(rateExplanationUrl)
        },
        onAlreadySignUpNavigationRequested = {
            openSavingsWebView.invoke(alreadySignUpHelpUrl)
        },
        onNavigateToSavingsTransfer = {
            destinationsNavigator.navigate(SavingsTransferCFCALScreenDestination)
        },
        onNavigateToSavingsAcceptTransfers = {
            destinationsNavigator.navigate(SavingsAcceptsTransfersScreenDestination(true))
        },
        onNavigateToSavingsFinalizeScreen = {
            destinationsNavigator.navigate(SavingsFinalizeScreenDestination)
        },
        onNavigateToSavingsChooseAmountScreen = {
            destinationsNavigator.navigate(
                SavingsChooseAmountScreenDestination.direction(
                    (uiState as? SavingsUIState.Success)?.minAmount ?: 0f
                )
            )
        },
        onNavigateToSavingsHistoryScreen = {
            (context.getAppCompatActivity() as? BaseActivity)?.let { activity ->
                historyNavigator.navigateToHistory(
                    activity,
                    HistoryParams(
                        historyFilters = HistoryFilters(
                            movementTypeFilter = HistoryMovementTypeFilter(
                                false,
                                listOf(HistoryMovementType.SAVINGS)
                            )
                        )
                    )
                )
            }
        },
        onNavigateToRIBScreen = {
            destinationsNavigator.navigate(SavingsRIBScreenDestination)
        },
        onNavigateToSavingsSettingsNavGraph = {
            destinationsNavigator.navigate(SavingsSettingsScreenDestination)
        },
        waitingListBottomSheetState = transferToRIBBottomSheetState,
        alreadySignedUpBottomSheetState = transferFailedBottomSheetState,
        rateExplanationBottomSheetState = transferSuccessBottomSheetState,

        bottomSheetState = savingsAccountBottomSheetState,


        onWaitingListNavigationAllow = {
            showSimpleUIErrorDialog = false
        },

        onDismissTransferBottomSheet = {
            showKycBanner = false
        },

        )
}

// Runs the action when the feature is available, otherwise opens the maintenance screen.
private fun DestinationsNavigator.handleMaintenanceAndDo(isFeatureEnabled: Boolean, action: () -> Unit) {
    // With isFeatureEnabled = true the action runs at once and no navigation happens. With false
    // the maintenance screen opens and the action is never invoked, so its side effects, such as
    // starting registration, do not occur.
    if (isFeatureEnabled)
        action()
    else
        navigate(SavingsMaintenanceScreenDestination)
}

/**
 * Preview of the Loading state with every flag false, every sheet hidden and every callback a
 * no-op.
 */
@Preview
@Composable
private fun SavingsAccountScreenPreviewLoading() {
    // The three booleans are passed by position as showKycBanner, isMaintenanceDisabled and
    // isOldRate.
    SavingsAccountScreenContent(
        SavingsUIState.Loading,
        false,
        false,
        false,
        transferToCFCALBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onBackPressed = { },
        onPrimaryActionClicked = { },
        onNavigateToKycScrenen = { },
        onWaitingListNavigationRequested = { },
        onSubscribeToWaitingList = { },
        onRateExplanationNavigationRequested = { },
        onAlreadySignUpNavigationRequested = { },
        onNavigateToSavingsTransfer = { },
        onNavigateToSavingsAcceptTransfers = { },
        onNavigateToSavingsFinalizeScreen = { },
        onNavigateToSavingsChooseAmountScreen = { },
        onNavigateToSavingsHistoryScreen = { },
        onNavigateToRIBScreen = { },
        onNavigateToSavingsSettingsNavGraph = { },
        waitingListBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        alreadySignedUpBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        rateExplanationBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onDismissTransferBottomSheet = { },
        onWaitingListNavigationAllow = { }
    )
}

/**
 * Same setup as the Loading preview, but it renders the Error state.
 */
@Preview
@Composable
private fun SavingsAccountScreenPreviewError() {
    SavingsAccountScreenContent(
        SavingsUIState.Error,
        false,
        false,
        false,
        transferToCFCALBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onBackPressed = { },
        onPrimaryActionClicked = { },
        onNavigateToKycScrenen = { },
        onWaitingListNavigationRequested = { },
        onSubscribeToWaitingList = { },
        onRateExplanationNavigationRequested = { },
        onAlreadySignUpNavigationRequested = { },
        onNavigateToSavingsTransfer = { },
        onNavigateToSavingsAcceptTransfers = { },
        onNavigateToSavingsFinalizeScreen = { },
        onNavigateToSavingsChooseAmountScreen = { },
        onNavigateToSavingsHistoryScreen = { },
        onNavigateToRIBScreen = { },
        onNavigateToSavingsSettingsNavGraph = { },
        waitingListBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        alreadySignedUpBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        rateExplanationBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onDismissTransferBottomSheet = { },
        onWaitingListNavigationAllow = { }
    )
}

/**
 * Same setup again, for the NeedKYC state.
 */
@Preview
@Composable
private fun SavingsAccountScreenPreviewNeedKyc() {
    SavingsAccountScreenContent(
        SavingsUIState.NeedKYC,
        false,
        false,
        false,
        transferToCFCALBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onBackPressed = { },
        onPrimaryActionClicked = { },
        onNavigateToKycScrenen = { },
        onWaitingListNavigationRequested = { },
        onSubscribeToWaitingList = { },
        onRateExplanationNavigationRequested = { },
        onAlreadySignUpNavigationRequested = { },
        onNavigateToSavingsTransfer = { },
        onNavigateToSavingsAcceptTransfers = { },
        onNavigateToSavingsFinalizeScreen = { },
        onNavigateToSavingsChooseAmountScreen = { },
        onNavigateToSavingsHistoryScreen = { },
        onNavigateToRIBScreen = { },
        onNavigateToSavingsSettingsNavGraph = { },
        waitingListBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        alreadySignedUpBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        rateExplanationBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onDismissTransferBottomSheet = { },
        onWaitingListNavigationAllow = { }
    )
}

@Preview
@Composable
private fun SavingsAccountScreenPreviewSmall() {
    // Success built from the shared baseUser sample; this preview and the XL one differ only in
    // the second argument.
    val savingsUIState = SavingsUIState.Success(
        baseUser,
        true
    )
    SavingsAccountScreenContent(
        savingsUIState,
        false,
        false,
        false,
        transferToCFCALBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onBackPressed = { },
        onPrimaryActionClicked = { },
        onNavigateToKycScrenen = { },
        onWaitingListNavigationRequested = { },
        onSubscribeToWaitingList = { },
        onRateExplanationNavigationRequested = { },
        onAlreadySignUpNavigationRequested = { },
        onNavigateToSavingsTransfer = { },
        onNavigateToSavingsAcceptTransfers = { },
        onNavigateToSavingsFinalizeScreen = { },
        onNavigateToSavingsChooseAmountScreen = { },
        onNavigateToSavingsHistoryScreen = { },
        onNavigateToRIBScreen = { },
        onNavigateToSavingsSettingsNavGraph = { },
        waitingListBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        alreadySignedUpBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        rateExplanationBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onDismissTransferBottomSheet = { },
        onWaitingListNavigationAllow = { }
    )
}

@Preview
@Composable
private fun SavingsAccountScreenPreviewXL() {
    val savingsUIState = SavingsUIState.Success(
        baseUser,
        false
    )
    // The fourteen bare lambdas bind by position to onBackPressed through
    // onNavigateToSavingsSettingsNavGraph. Reordering those parameters in
    // SavingsAccountScreenContent would silently rebind them here.
    SavingsAccountScreenContent(
        savingsUIState,
        false,
        false,
        false,
        transferToCFCALBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        waitingListBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        alreadySignedUpBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        rateExplanationBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        bottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden
        ),
        onDismissTransferBottomSheet = { },
        onWaitingListNavigationAllow = { }
    )
}

/**
 * Takes the state, flags, sheet states and callbacks from its caller and keeps only a coroutine
 * scope of its own, used for sheet animations.
 */
@Composable
private fun SavingsAccountScreenContent(
    state: SavingsUIState,
    showKycBanner: Boolean,
    isMaintenanceDisabled: Boolean,
    isOldRate: Boolean,
    transferToCFCALBottomSheetState: ModalBottomSheetState,
    onBackPressed: () -> Unit,
    onPrimaryActionClicked: () -> Unit,
    onNavigateToKycScrenen: () -> Unit,
    onWaitingListNavigationRequested: () -> Unit,
    onSubscribeToWaitingList: () -> Unit,
    onRateExplanationNavigationRequested: () -> Unit,
    onAlreadySignUpNavigationRequested: () -> Unit,
    onNavigateToSavingsTransfer: () -> Unit,
    onNavigateToSavingsAcceptTransfers: () -> Unit,
    onNavigateToSavingsFinalizeScreen: () -> Unit,
    onNavigateToSavingsChooseAmountScreen: () -> Unit,
    onNavigateToSavingsHistoryScreen: () -> Unit,
    onNavigateToRIBScreen: () -> Unit,
    onNavigateToSavingsSettingsNavGraph: () -> Unit,
    waitingListBottomSheetState: ModalBottomSheetState,
    alreadySignedUpBottomSheetState: ModalBottomSheetState,
    rateExplanationBottomSheetState: ModalBottomSheetState,
    bottomSheetState: ModalBottomSheetState,
    onWaitingListNavigationAllow: () -> Unit,
    onDismissTransferBottomSheet: () -> Unit,
) {
    val savingsSuccessState = state as? SavingsUIState.Success
    // This scope is separate from the caller's scope, so sheet animations started here live as
    // long as this composable stays in composition.
    val coroutineScope = rememberCoroutineScope()

    fun hideModalBottomSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
        scope.launch {
            sheetState.hide()
        }
    }

    // Counterpart of hideModalBottomSheet, for opening a sheet from a plain callback.
    fun showModalBottomSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
        scope.launch {
            sheetState.show()
        }
    }

    // The theme wraps the sheet so that design-system components inside it pick up ElectrumTheme
    // values.
    ElectrumTheme {
        // Bound to bottomSheetState, the state that opens for migration. Its three positional
        // callbacks are, in order, the transfer action, a plain dismiss and the accept-transfers
        // action, and each one hides the sheet first.
        SavingsTransferToCFCALBottomSheet(
            bottomSheetState,
            {
                // hide() is launched, not awaited, so navigation starts while the closing
                // animation is still running.
                hideModalBottomSheet(coroutineScope, bottomSheetState)
                onNavigateToSavingsTransfer()
            },
            {
                // Dismiss only closes the sheet; no navigation or state change follows.
                hideModalBottomSheet(coroutineScope, bottomSheetState)
            },
            {
                hideModalBottomSheet(coroutineScope, bottomSheetState)
                // The caller's callback builds SavingsAcceptsTransfersScreenDestination with true
                // before navigating.
                onNavigateToSavingsAcceptTransfers()
            },
        ) {
        }
    }
}
