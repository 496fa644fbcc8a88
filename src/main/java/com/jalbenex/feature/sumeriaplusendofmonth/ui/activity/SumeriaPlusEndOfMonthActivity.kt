/*
 * Hosts the end-of-month screen. It reads an optional date from the launching intent and asks the
 * view model to load the total saved for that date. It then renders a Compose screen whose
 * callbacks pass user actions to the view model, the tracker or the navigators. Outcomes come back
 * on two streams, payment states and one-shot screen events. Each one shows or dismisses the
 * loader, locks the allocation, shows an error, or opens a result screen whose button finishes
 * this activity.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.activity

import com.jalbenex.feature.lydiacard.view.model.LydiaCardType
import com.jalbenex.core.network.error.NetworkConnectionError
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.electrum.template.loader.utils.createLoaderBuilder
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.AutomaticSavingsReason
import com.jalbenex.feature.payment.model.PaymentState
import com.jalbenex.feature.payment.view.PaymentErrorPopupBuilder
import com.jalbenex.feature.sumeriaplusendofmonth.api.tracking.SumeriaPlusEndOfMonthTracker
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R
import com.jalbenex.feature.sumeriaplusendofmonth.ui.SumeriaPlusEndOfMonthInternalNavigator
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen.SumeriaPlusEndOfMonthScreen
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.event.SumeriaPlusEndOfMonthEvent
import com.jalbenex.feature.sumeriaplusendofmonth.ui.viewmodel.SumeriaPlusEndOfMonthViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class SumeriaPlusEndOfMonthActivity : Hilt_SumeriaPlusEndOfMonthActivity() {

    /**
     * Travels in the intent under the "PARAMS" key and carries the date the recap is about.
     */
    @Parcelize
    data class Params(val dateTime: LocalDateTime) : Parcelable

    @Inject
    lateinit var sumeriaPlusEndOfMonthInternalNavigator: SumeriaPlusEndOfMonthInternalNavigator

    @Inject
    lateinit var paymentErrorPopupBuilder: PaymentErrorPopupBuilder

    @Inject
    lateinit var budgetCenterNavigator: BudgetCenterNavigator

    @Inject
    lateinit var sumeriaPlusEndOfMonthTracker: SumeriaPlusEndOfMonthTracker

    private val viewModel by viewModels<SumeriaPlusEndOfMonthViewModel>()
    /**
     * The loader is shown on SplitLoading. It is dismissed on SplitSuccess and on every payment
     * failure.
     */
    private val electrumLoaderBuilder = createLoaderBuilder()

    /**
     * Read from the current intent on every access rather than cached. API 33 and above use the
     * typed lookup, and older versions use the untyped one with a safe cast. Both give null when
     * the extra is missing or is not a Params.
     */
    private val params: Params?
        @Suppress("DEPRECATION")
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("PARAMS", Params::class.java)
            else
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }

    /**
     * Null whenever no Params was passed, and that null is forwarded to the view model unchanged.
     */
    private val dateTime: LocalDateTime?
        get() = params?.dateTime

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject fields during this call. The view model delegate is lazy and
        // first runs on the next line, so neither may be touched earlier.
        super.onCreate(savedInstanceState)
        // Loading starts before the UI is set, and runs again on every onCreate, including after a
        // configuration change.
        viewModel.loadTotalSaved(dateTime)

        setContent {
            ElectrumTheme {
                // The state is collected with the lifecycle, so the screen recomposes on each
                // uiState emission only while the activity is at least started.
                SumeriaPlusEndOfMonthScreen(
                    state = viewModel.uiState.collectAsStateWithLifecycle().value,
                    onBackPressedClicked = ::onBackPressed,
                    onWelcomeScreenAnimationFinished = ::onWelcomeScreenAnimationFinished,
                    onCollectAmountButtonClicked = ::onCollectAmountButtonClicked,
                    onUserDoesNotWantToAllocateButtonClicked = ::onUserDoesNotWantToAllocateButtonClicked,
                    onAllocateProjectButtonClicked = ::onAllocateProjectButtonClicked,
                    onAllocateProjectAmountChanged = ::onAllocateProjectAmountChanged,
                    onAllocateProjectAmountChangedPlusLongPress = ::onAllocateProjectAmountChangedPlusLongPress,
                    onAllocateProjectAmountChangedMinusLongPress = ::onAllocateProjectAmountChangedMinusLongPress,
                    onAmountInputError = ::onAmountInputError,
                    onValidateSplit = ::onValidateSplit,
                    onCardOrderActionButtonClicked = ::onCardOrderActionButtonClicked,
                    onActivateCardActionButtonClicked = ::onActivateCardActionButtonClicked,
                    onSavingsToolsActionButtonClicked = ::onSavingsToolsActionButtonClicked,
                )
            }
        }
        // Payment results and screen events use separate streams, but both handlers below may
        // dismiss the same loader.
        observeEvents(viewModel.paymentState2, ::onPaymentState)
        collectOnStarted(viewModel.events, ::onEvent)
    }

    private fun onEvent(event: SumeriaPlusEndOfMonthEvent) {
        when (event) {
            is SumeriaPlusEndOfMonthEvent.SplitLoading -> electrumLoaderBuilder.showLoader()

            is SumeriaPlusEndOfMonthEvent.SplitAlreadyDone -> {
                // Unlike SplitSuccess, this branch does not dismiss the loader. The result
                // screen's button finishes this activity.
                sumeriaPlusEndOfMonthInternalNavigator.navigateToEndOfMonthAlreadyDone(
                    activity = this,
                    title = R.string.sumeria_plus_end_of_month_already_done_title,
                    description = R.string.sumeria_plus_end_of_month_already_done_description,
                    buttonLabel = R.string.sumeria_plus_end_of_month_already_done_primary_button,
                    onSuccess = { finish() },
                )
            }

            is SumeriaPlusEndOfMonthEvent.SplitSuccess -> {
                electrumLoaderBuilder.dismissLoader()
                sumeriaPlusEndOfMonthInternalNavigator.navigateToEndOfMonthSuccess(
                    activity = this,
                    title = R.string.sumeria_plus_end_of_month_allocate_success_title,
                    description = R.string.sumeria_plus_end_of_month_allocate_success_description,
                    buttonLabel = R.string.sumeria_plus_end_of_month_allocate_success_primary_button,
                    onSuccess = { finish() },
                )
            }
        }
    }

    /**
     * Every failure branch first dismisses the loader and locks the allocation, and they differ
     * only in how the error is shown. The success branches only ask the view model to check
     * completion and leave the loader as it is.
     */
    private fun onPaymentState(state: PaymentState) {
        when (state) {
            is PaymentState.PayRequestKO -> {
                electrumLoaderBuilder.dismissLoader()
                viewModel.lockAllocation()
                // When the state does not request a popup, the failure shows nothing beyond the
                // locked allocation.
                if (state.showErrorPopup)
                    handleError(state.error, state.errorName, state.info, state.title)
            }
            is PaymentState.PayRequestSuccess,
            is PaymentState.PayWithCreditCardSuccess -> viewModel.checkAllocationComplete()
            is PaymentState.PaymentError -> {
                electrumLoaderBuilder.dismissLoader()
                viewModel.lockAllocation()
                // Only IOExceptions are reported, as a network connection error. Any other
                // throwable just dismisses the loader and locks the allocation.
                if (state.throwable is IOException) {
                    onNetworkConnectionErrorEvent(NetworkConnectionError(state.throwable))
                }
            }
            is PaymentState.PaymentDeclined -> {
                electrumLoaderBuilder.dismissLoader()
                viewModel.lockAllocation()
                // The popup content comes entirely from the state's popup data, and it is built
                // with this activity as its context.
                paymentErrorPopupBuilder
                    .buildPopup(
                        activityContext = this,
                        errorPopupData = state.popup,
                    )
                    .show()
            }
            // The other payment states need nothing on this screen.
            else -> Unit
        }
    }

    /**
     * The payment label is resolved from resources here, so the view model receives plain text. If
     * authentication does not succeed, nothing is submitted.
     */
    private fun onValidateSplit() {
        // The split is only submitted once the user has passed the authentication check
        navigator.checkAuthNavigator.checkAuth(
            activity = this,
            onSuccess = {
                viewModel.submitSplit(getString(R.string.sumeria_plus_end_of_month_payment_label))
            },
        )
    }

    private fun onWelcomeScreenAnimationFinished() {
        viewModel.waitForTotalSavedData()
    }

    private fun onCollectAmountButtonClicked() {
        viewModel.showReserveState()
    }

    /**
     * Only the tracker is told, and nothing is submitted to the view model. The reserve-success
     * screen then finishes this activity from its button.
     */
    private fun onUserDoesNotWantToAllocateButtonClicked() {
        sumeriaPlusEndOfMonthTracker.trackSplitting(isUserSplitting = false)
        sumeriaPlusEndOfMonthInternalNavigator.navigateToEndOfMonthSuccess(
            activity = this,
            title = R.string.sumeria_plus_end_of_month_reserve_success_title,
            description = R.string.sumeria_plus_end_of_month_reserve_success_description,
            buttonLabel = R.string.sumeria_plus_end_of_month_reserve_success_primary_button,
            onSuccess = { finish() },
        )
    }

    private fun onAllocateProjectButtonClicked() {
        // Tracked before loading, so the choice is recorded even if loading the requirements later
        // fails.
        sumeriaPlusEndOfMonthTracker.trackSplitting(isUserSplitting = true)
        viewModel.loadAllocateRequirements()
    }

    private fun onAllocateProjectAmountChanged(emitterId: String, amount: String) {
        // The amount is forwarded as the raw typed text, so any parsing or validation is left to
        // the view model.
        viewModel.updateEmitterAmount(emitterId, amount)
    }

    private fun onAllocateProjectAmountChangedPlusLongPress(emitterId: String) {
        // A long press on plus spreads amounts evenly, while a long press on minus (below)
        // redistributes the emitter's amount. Both are keyed by the emitter id only.
        viewModel.distributeEmitterEvenly(emitterId)
    }

    private fun onAllocateProjectAmountChangedMinusLongPress(emitterId: String) {
        viewModel.redistributeEmitterAmount(emitterId)
    }

    private fun onSavingsToolsActionButtonClicked() {
        // Both screens are requested in this order, and then this activity finishes so the recap
        // does not remain behind them.
        budgetCenterNavigator.navigateToBudgetCenter(this)
        budgetCenterNavigator.navigateToAutomaticSavings(this, AutomaticSavingsReason.MONTHLY_RECAP.reason)
        finish()
    }

    private fun onAmountInputError(isError: Boolean, emitterId: String?) {
        // emitterId may be null, and it is passed on unchanged together with the error flag.
        viewModel.setEmitterError(isError, emitterId)
    }

    private fun onCardOrderActionButtonClicked() {
        navigator.lydiaCardOrderNavigator.navigateToOrderConfirmation(
            context = this,
            // No design is chosen on this screen, so the type's own fallback applies.
            lydiaCardType = LydiaCardType.toLydiaCardType(null),
        )
        // Finishing right after navigating means back from the order flow does not return to the
        // recap.
        finish()
    }

    private fun onActivateCardActionButtonClicked(lydiaCard: LydiaCardV2) {
        // The card comes from the screen's state, so this activity holds no copy of it.
        navigator.lydiaCardV2Navigator.navigateToLydiaCardActivity(
            context = this,
            lydiaCard = lydiaCard,
        )
        finish()
    }

    companion object
}
