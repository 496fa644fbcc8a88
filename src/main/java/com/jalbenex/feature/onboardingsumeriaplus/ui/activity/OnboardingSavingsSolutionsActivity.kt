/*
 * Shows the savings-solutions onboarding screen, where the user toggles round-up, a recurring
 * transfer and a savings game, and can open a story for each. The Compose screen reads the view
 * model's uiState and sends switch changes and clicks back to the view model or to the navigators.
 * Confirm asks the view model to activate the choices. The resulting
 * ActivateSavingsSolutionsEvent, collected in onCreate, leads to an error popup or bottom sheet, a
 * notification-permission prompt, or onward navigation. Both onward routes read the switch values
 * from uiState when they are called and close this activity through their onSuccess callback.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.finishWithCancel
import com.jalbenex.core.extension.openAppNotificationSettings
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.requestNotificationPermission
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.OnboardingStepSuccessTrackingParams
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.savingsmethod.OnboardingSavingsSolutionsScreen
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.event.ActivateSavingsSolutionsEvent
import com.jalbenex.feature.onboardingsumeriaplus.ui.model.story.OnboardingStory
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingSavingsSolutionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields during super.onCreate, so they must not be read before that
 * call.
 */
@AndroidEntryPoint
internal class OnboardingSavingsSolutionsActivity : Hilt_OnboardingSavingsSolutionsActivity() {

    @Inject
    lateinit var onboardingSumeriaPlusNavigator: OnboardingSumeriaPlusNavigator

    @Inject
    lateinit var internalNavigator: OnboardingSumeriaPlusInternalNavigator

    /**
     * The viewModels() delegate scopes the view model to this activity, so switch state survives
     * configuration changes.
     */
    private val viewModel: OnboardingSavingsSolutionsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the activity is below STARTED, and each new uiState
            // recomposes the screen with the current switch values.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ElectrumTheme {
                OnboardingSavingsSolutionsScreen(
                    onBackPressed = this::onBackPressedClicked,
                    onKnowMoreClicked = this::onKnowMoreClicked,
                    roundUpChecked = uiState.isRoundUpSwitchEnabled,
                    onRoundUpSwitchChanged = this::onRoundUpSwitchChanged,
                    onRoundUpButtonClicked = this::onRoundUpButtonClicked,
                    recurringChecked = uiState.isRecurringTransactionSwitchEnabled,
                    onRecurringSwitchChanged = this::onRecurringTransactionSwitchChanged,
                    onRecurringButtonClicked = this::onRecurringTransactionButtonClicked,
                    savingsGameChecked = uiState.isSavingsGameSwitchEnabled,
                    onSavingsGameSwitchChanged = this::onSavingsGameSwitchChanged,
                    onSavingsGameButtonClicked = this::onSavingsGameButtonClicked,
                    onConfirmClicked = this::onConfirmClicked
                )
            }
        }

        // One-shot outcomes come from a separate events stream rather than uiState, so each
        // emission is routed once to onActivateSavingsSolutionsEvent instead of on every
        // recomposition.
        collectOnStarted(viewModel.events, ::onActivateSavingsSolutionsEvent)
    }

    private fun onBackPressedClicked() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // finish.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onKnowMoreClicked() {
        openUrl(getString(R.string.onboarding_savings_solutions_subtitle_know_more_url))
    }

    private fun onRoundUpSwitchChanged(isChecked: Boolean) {
        viewModel.updateSwitches(isRoundUpSwitchEnabled = isChecked)
    }

    private fun onRoundUpButtonClicked() {
        navigator.storyNavigator.startStory(
            context = this,
            story = OnboardingStory.OnboardingSavingsSolutionsRoundUpStory,
            onComplete = {}
        )
    }

    private fun onRecurringTransactionSwitchChanged(isChecked: Boolean) {
        viewModel.updateSwitches(isRecurringTransactionSwitchEnabled = isChecked)
    }

    private fun onRecurringTransactionButtonClicked() {
        navigator.storyNavigator.startStory(
            context = this,
            story = OnboardingStory.OnboardingSavingsSolutionsRecurringTransactionStory,
            onComplete = {}
        )
    }

    private fun onSavingsGameSwitchChanged(isChecked: Boolean) {
        // Turning the savings game on goes through checkNotificationsAndEnableRoundUp, not
        // updateSwitches. Turning it off needs no check. The ErrorPushNotificationDisabled branch
        // below is where the switch is set on after the permission is granted.
        if (isChecked) {
            viewModel.checkNotificationsAndEnableRoundUp()
        } else {
            viewModel.updateSwitches(isSavingsGameSwitchEnabled = false)
        }
    }

    private fun onSavingsGameButtonClicked() {
        navigator.storyNavigator.startStory(
            context = this,
            story = OnboardingStory.OnboardingSavingsSolutionsSavingsGameStory,
            onComplete = {}
        )
    }

    private fun onConfirmClicked() {
        viewModel.activateSavingsSolutions()
    }

    private fun onActivateSavingsSolutionsEvent(event: ActivateSavingsSolutionsEvent) {
        when (event) {
            // The popup's only callback still moves on to the success screen.
            ActivateSavingsSolutionsEvent.ErrorPopupPickSolution -> {
                internalNavigator.displaySavingsSolutionsErrorPopup(this) {
                    navigateToSuccessScreen()
                }
            }
            ActivateSavingsSolutionsEvent.ErrorBottomSheetTransfer -> {
                // "Reactivate" only turns the recurring switch back on and keeps the user here to
                // confirm again. "Keep going" moves on to the success screen with the current
                // switches.
                internalNavigator.displaySavingsSolutionsErrorBottomSheet(
                    context = this,
                    onReactivateTransferClicked = {
                        viewModel.updateSwitches(isRecurringTransactionSwitchEnabled = true)
                    },
                    onKeepGoingClicked = {
                        navigateToSuccessScreen()
                    }
                )
            }
            ActivateSavingsSolutionsEvent.ErrorPushNotificationDisabled -> {
                internalNavigator.displaySavingsSolutionsErrorPushNotificationPopup(this) {
                    // From Android 13 (TIRAMISU), notifications need the runtime
                    // POST_NOTIFICATIONS permission, so it is requested and the savings game
                    // switch is set on in the callback. Older versions have no runtime prompt, so
                    // the app notification settings open instead, and the switch is left
                    // unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestNotificationPermission {
                            viewModel.updateSwitches(isSavingsGameSwitchEnabled = true)
                        }
                    } else {
                        openAppNotificationSettings()
                    }
                }
            }
            ActivateSavingsSolutionsEvent.Success -> {
                // A successful activation goes to the recurring-transaction setup, not to the
                // success screen.
                navigateToSetupRecurringTransaction()
            }
        }
    }

    /**
     * This passes only the round-up and savings-game flags, read from uiState.value at call time.
     * The recurring flag is not forwarded.
     */
    private fun navigateToSetupRecurringTransaction() {
        // navigate to setup recurring transaction
        internalNavigator.navigateToOnboardingSetupRecurringTransaction(
            activity = this,
            isRoundUpEnabled = viewModel.uiState.value.isRoundUpSwitchEnabled,
            isSavingsChallengeEnabled = viewModel.uiState.value.isSavingsGameSwitchEnabled,
            onSuccess = { finishWithCancel() }
        )
    }

    /**
     * Tracking maps round-up to isEuroRoundingEnabled, recurring transfer to
     * isStartOfMonthWireTransferEnabled and savings game to isSavingsChallengeEnabled, all tagged
     * as step 3. For example, with only round-up on, the flags are true, false, false.
     */
    private fun navigateToSuccessScreen() {
        // navigate to success screen
        onboardingSumeriaPlusNavigator.showOnboardingStep(
            activity = this,
            title = R.string.activate_savings_solutions_success_title,
            description = R.string.activate_savings_solutions_success_description,
            buttonLabel = R.string.activate_savings_solutions_success_primary_button,
            trackingParams = OnboardingStepSuccessTrackingParams.Step3TrackingParams(
                stepNumber = OnboardingStepNumber.STEP_3.stepNumber,
                isEuroRoundingEnabled = viewModel.uiState.value.isRoundUpSwitchEnabled,
                isStartOfMonthWireTransferEnabled = viewModel.uiState.value.isRecurringTransactionSwitchEnabled,
                isSavingsChallengeEnabled = viewModel.uiState.value.isSavingsGameSwitchEnabled,
            ),
            onSuccess = { finishWithCancel() },
        )
    }
}
