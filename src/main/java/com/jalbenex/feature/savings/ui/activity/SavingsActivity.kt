/*
 * Hosts the savings feature as a Compose destination graph inside a Hilt-injected activity.
 * onCreate restores any saved navigation bundle, then composes the theme, two activity-scoped view
 * models, the nav host and a success toast. The nav host hands navigators, view models and
 * callbacks to destinations as dependencies, and composes the account destination by hand so it
 * can switch to a maintenance screen. onSaveInstanceState writes the controller's state under the
 * same key that onCreate reads, so the graph position survives recreation.
 */
package com.jalbenex.feature.savings.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.platform.view.compose.LydiaDestinationsNavHost
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToast
import com.jalbenex.designsystem.electrum.molecules.toast.compose.ElectrumToastDuration
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.HistoryNavigator
import com.jalbenex.feature.home.SendPaymentConfirmationToastEvent
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.payment.PaymentNavigator
import com.jalbenex.feature.payment.viewmodel.PayFragmentViewModel
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.composable.screen.NavGraphs
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsAccountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.destinations.SavingsChooseAmountScreenDestination
import com.jalbenex.feature.savings.ui.composable.screen.featureflip.SavingsMaintenanceScreen
import com.jalbenex.feature.savings.ui.composable.screen.home.SavingsAccountScreen
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import com.jalbenex.feature.savings.ui.viewmodel.SavingsViewModel
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.scope.resultRecipient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SavingsActivity : Hilt_SavingsActivity() {
    /**
     * These injected fields are filled during super.onCreate, so nothing in onCreate may read them
     * before that call.
     */
    @Inject lateinit var kycNavigator: KycNavigator
    @Inject lateinit var paymentNavigator: PaymentNavigator
    @Inject lateinit var historyNavigator: HistoryNavigator
    @Inject lateinit var humanBankingNavigator: HumanBankingNavigator

    /**
     * This is assigned only through the nav host callback; onSaveInstanceState reads it, so
     * composition must have created the controller before state is saved.
     */
    private lateinit var navHostController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on a first launch, which makes savedNavState null and starts the
        // graph from its default destination.
        val savedNavState = savedInstanceState?.let {
            // API 33 and later use the typed overload; older versions use the deprecated untyped
            // call with a safe cast, so a value that is not a Bundle becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(SAVED_NAV_STATE, Bundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(SAVED_NAV_STATE) as? Bundle
            }
        }
        enableEdgeToEdge()
        setContent {
            ElectrumTheme {
                // Passing the activity as owner scopes both view models to the activity, so every
                // destination that receives them as a dependency shares the same instances.
                val viewModel: SavingsViewModel = hiltViewModel(this)
                val payFragmentViewModel: PayFragmentViewModel = hiltViewModel(this)
                val uiState by viewModel.getUiState().collectAsStateWithLifecycle()
                // This flag is the toast's visible state; the event collector sets it to true.
                val showSendSuccessToast = remember { mutableStateOf(false) }

                // The Unit key starts this effect once per composition. Collection runs in
                // lifecycleScope under repeatOnLifecycle, so it stops when the activity leaves
                // STARTED and restarts when it returns.
                LaunchedEffect(Unit) {
                    lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.STARTED) {
                            viewModel.getEvents().collect { event ->
                                if (event ==
                                    SavingsViewModel.SavingsEvent.SavingsDisplayTransferSuccessToast
                                ) {
                                    // Only the transfer-success event shows the toast; this
                                    // collector ignores every other event.
                                    showSendSuccessToast.value = true
                                }
                            }
                        }
                    }
                }

                LydiaDestinationsNavHost(
                    navGraph = NavGraphs.savingsGraph,
                    onNavHostControllerCreated = { navHostController = it },
                    savedState = savedNavState,
                    dependenciesContainerBuilder = {
                        dependency(viewModel)
                        dependency(kycNavigator)
                        dependency(::contactCustomerCare)
                        dependency(historyNavigator)
                        dependency(paymentNavigator)
                        dependency(navigator.checkAuthNavigator)
                        dependency(humanBankingNavigator)
                        dependency(payFragmentViewModel)
                    },
                    manualComposableCallsBuilder = {
                        composable(SavingsAccountScreenDestination) {
                            // Reading uiState here recomposes the destination whenever the state
                            // changes. The maintenance screen gets only back and customer-care
                            // actions.
                            if (uiState is SavingsUIState.Maintenance) {
                                SavingsMaintenanceScreen(::onBackPressed, ::contactCustomerCare)
                            } else {
                                val navigator = destinationsNavigator
                                val onClose = ::finish
                                // The label selects the activity's navigator, because the local
                                // val named navigator shadows it with the destination's navigator.
                                val remediationNavigator = this@SavingsActivity.navigator.remediationNavigator
                                val onOpenWebView = ::openSavingsWebView
                                // This receives the Float result sent back from the choose-amount
                                // destination.
                                val resultRecipient =
                                    resultRecipient<SavingsChooseAmountScreenDestination, Float>()
                                SavingsAccountScreen(
                                    navigator,
                                    viewModel,
                                    historyNavigator,
                                    remediationNavigator,
                                    onClose,
                                    onOpenWebView,
                                    resultRecipient,
                                )
                            }
                        }
                    }
                )

                // It is declared after the nav host, so it is composed after the destinations and
                // sits above them.
                ElectrumToast(
                    visible = showSendSuccessToast,
                    duration = ElectrumToastDuration.Short,
                    text = stringResource(R.string.savings_withdraw_success_toast)
                )
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // The controller state goes into the bundle before super runs, so it is part of the saved
        // instance state.
        bundle.putParcelable(SAVED_NAV_STATE, navHostController.saveState())
        super.onSaveInstanceState(bundle)
    }

    /**
     * Passed as a function reference both as a nav dependency and to the maintenance screen, so
     * every caller opens the same human banking flow.
     */
    private fun contactCustomerCare() {
        humanBankingNavigator.openHumanBanking(this)
    }

    private fun openSavingsWebView(url: String) {
        openWebView(url)
    }

    // Consumes the sticky event so it is not delivered again
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onSendPaymentConfirmationToastEvent(sendPaymentConfirmationToastEvent: SendPaymentConfirmationToastEvent) {
        removeSticky(sendPaymentConfirmationToastEvent)
    }

    companion object {
        /**
         * onSaveInstanceState writes under this key and onCreate reads from it; both must use the
         * same value.
         */
        private const val SAVED_NAV_STATE = "SAVED_NAV_STATE"
    }
}
