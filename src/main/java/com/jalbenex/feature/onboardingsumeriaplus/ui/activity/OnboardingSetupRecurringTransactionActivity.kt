/*
 * Hosts a Compose onboarding step where the user sets an amount and a day for a recurring
 * transaction and then confirms it. The screen renders from the view model's uiState, and each
 * user input goes straight to the view model. One-shot events are collected separately. They show
 * or dismiss a loader, show an error dialog, or, on success, hand off to the navigator's
 * onboarding step screen, which closes this activity when it finishes. The round-up and
 * savings-challenge flags arrive as a Parcelable extra and are used only in the success tracking
 * parameters.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity

import com.jalbenex.core.extension.showErrorDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.closeActivity
import com.jalbenex.core.extension.openUrl
import com.jalbenex.designsystem.electrum.template.loader.utils.createLoaderBuilder
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.OnboardingStepSuccessTrackingParams
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.setuprecurringtransaction.OnboardingSetupRecurringTransactionScreen
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.event.SetupRecurringTransactionEventEvent
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingSetupRecurringTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class OnboardingSetupRecurringTransactionActivity : Hilt_OnboardingSetupRecurringTransactionActivity() {

    companion object {}

    @Inject
    lateinit var onboardingSumeriaPlusNavigator: OnboardingSumeriaPlusNavigator

    private val viewModel: OnboardingSetupRecurringTransactionViewModel by viewModels()
    /**
     * Re-read from the intent on each access. Android 13 and later use the typed getter; older
     * versions use the deprecated untyped one with a safe cast, so an absent or differently typed
     * extra gives null.
     */
    private val params : Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS, Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(PARAMS) as? Params
        }

    /**
     * Created once per activity and shared by the Loading, Success and Error branches, so the
     * loader a Loading event shows is the one the other branches dismiss.
     */
    private val loaderBuilder = createLoaderBuilder()

    /**
     * A missing Params counts as false, so tracking still gets a value when the extra was not set.
     */
    private val hasSavingsChallenge: Boolean
        get() = params?.isSavingsChallengeEnabled ?: false

    private val hasRoundUp: Boolean
        get() = params?.isRoundUpEnabled ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ElectrumTheme {
                // The state is only collected while the lifecycle is at least STARTED, so nothing
                // recomposes in the background.
                val state = viewModel.uiState.collectAsStateWithLifecycle().value
                OnboardingSetupRecurringTransactionScreen(
                    onBackPressed = ::onBackPressedClicked,
                    onKnowMoreClicked = ::onKnowMoreClicked,
                    uiState = state,
                    onAmountChanged = ::onAmountChanged,
                    onSelectedDayChanged = ::onSelectedDayChanged,
                    onValidateButtonClicked = ::onValidateButtonClicked
                )
            }
        }

        // Events are handled outside composition, so a loader or dialog is triggered once per
        // emission rather than on every recomposition.
        collectOnStarted(viewModel.events, ::onSetupRecurringTransactionEvent)
    }

    private fun onAmountChanged(amount: String) {
        // Only the amount is passed, as raw text, so updateAmountAndDay must have a default for
        // selectedDay.
        viewModel.updateAmountAndDay(amount = amount)
    }

    private fun onBackPressedClicked() {
        // Going through the dispatcher runs any registered back callbacks, the same as a system
        // back press.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onKnowMoreClicked() {
        openUrl(getString(R.string.onboarding_setup_recurring_transaction_subtitle_know_more_url))
    }

    private fun onSelectedDayChanged(selectedDay: Int) {
        viewModel.updateAmountAndDay(selectedDay = selectedDay)
    }

    private fun onSetupRecurringTransactionEvent(event: SetupRecurringTransactionEventEvent) {
        when (event) {
            is SetupRecurringTransactionEventEvent.Loading -> loaderBuilder.showLoader()
            is SetupRecurringTransactionEventEvent.Success -> {
                loaderBuilder.dismissLoader()
                // The loader is dismissed before navigating. The start-of-month transfer flag is
                // fixed to true on this path. onSuccess finishes this activity once the next step
                // reports success.
                onboardingSumeriaPlusNavigator.showOnboardingStep(
                    activity = this,
                    title = R.string.activate_savings_solutions_success_title,
                    description = R.string.activate_savings_solutions_success_description,
                    buttonLabel = R.string.activate_savings_solutions_success_primary_button,
                    trackingParams = OnboardingStepSuccessTrackingParams.Step3TrackingParams(
                        stepNumber = OnboardingStepNumber.STEP_3.stepNumber,
                        isEuroRoundingEnabled = hasRoundUp,
                        isSavingsChallengeEnabled = hasSavingsChallenge,
                        isStartOfMonthWireTransferEnabled = true
                    ),
                    onSuccess = { closeActivity() }
                )
            }
            is SetupRecurringTransactionEventEvent.Error -> {
                // Dismissing first keeps the loader from staying over the error dialog.
                loaderBuilder.dismissLoader()
                showErrorDialog(message = event.errorMessage)
            }
        }
    }

    private fun onValidateButtonClicked() {
        // The transaction label comes from a string resource, so its name follows the app's
        // locale.
        viewModel.createRecurringTransaction(label = getString(R.string.onboarding_setup_recurring_transaction_default_name))
    }

    @Parcelize
    data class Params(
        val isRoundUpEnabled : Boolean,
        val isSavingsChallengeEnabled : Boolean
    ) : Parcelable
}

/**
 * Private to this file, so any code that puts this extra must also be in this file.
 */
private const val PARAMS = "PARAMS"
