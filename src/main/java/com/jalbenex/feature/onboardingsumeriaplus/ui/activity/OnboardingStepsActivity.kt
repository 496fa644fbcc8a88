/*
 * Shows the Compose screen that lists the onboarding steps and sends each step tap to the flow
 * that completes that step. Each time the activity resumes, the view model reloads the steps using
 * the reason read from the launch intent. The composition collects that list, draws it, and closes
 * the activity once exactly four steps report DONE. A step tap first fires a tracker call. It then
 * starts account creation, the method screen, the savings-solutions screen, or a prefilled payment
 * whose success shows a confirmation step.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity

import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.OnboardingStepSuccessTrackingParams
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusOnboardingReason
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step2
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step4
import com.jalbenex.feature.onboardingsumeriaplus.domain.model.exception.OnboardingStepsException
import com.jalbenex.feature.onboardingsumeriaplus.impl.R
import com.jalbenex.feature.onboardingsumeriaplus.ui.OnboardingSumeriaPlusInternalNavigator
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.steps.OnboardingStepsScreen
import com.jalbenex.feature.onboardingsumeriaplus.ui.viewmodel.OnboardingStepsViewModel
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class OnboardingStepsActivity : Hilt_OnboardingStepsActivity() {

    /**
     * Parcelable so it can travel as the "PARAMS" intent extra that readParams reads back; its
     * only value is the reason passed to loadData.
     */
    @Parcelize
    data class Params(
        val trackingReason: SumeriaPlusOnboardingReason,
    ) : android.os.Parcelable

    private val viewModel by viewModels<OnboardingStepsViewModel>()

    @Inject
    lateinit var onboardingSumeriaPlusInternalNavigator: OnboardingSumeriaPlusInternalNavigator

    @Inject
    lateinit var onboardingSumeriaPlusNavigator: OnboardingSumeriaPlusNavigator

    @Inject
    lateinit var onboardingSumeriaPlusTracker: OnboardingSumeriaPlusTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Starts from an empty list so the screen can draw before the first emission;
            // collection follows the lifecycle, so it stops while the activity is in the
            // background.
            val steps = viewModel.steps.collectAsStateWithLifecycle(initialValue = emptyList())
            // Keyed on the list value, so the DONE check runs again on each new emission and not
            // on every recomposition.
            LaunchedEffect(steps.value) {
                val finishedSteps = steps.value.filter { it.status == OnboardingStepStatus.DONE }
                // The count must be exactly four: three DONE steps and one pending step keep the
                // activity open.
                if (finishedSteps.size == 4) {
                    finish()
                }
            }
            ElectrumTheme {
                OnboardingStepsScreen(
                    onboardingSteps = steps.value,
                    onBackPressed = ::onBackPressedClicked,
                    onKnowMoreClicked = ::onKnowMoreClicked,
                    onStepButtonClicked = ::onStepButtonClicked,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here instead of in onCreate refreshes the step statuses each time the user comes
        // back from a step's flow, and that refresh is what lets the finish check above trigger.
        viewModel.loadData(resolveReason().reason)
    }

    private fun onStepButtonClicked(onboardingStep: OnboardingStep) {
        // Compares the step's numeric stepNumber with each enum's number; a number that matches
        // none of the four branches does nothing.
        when (onboardingStep.stepNumber) {
            OnboardingStepNumber.STEP_1.stepNumber -> {
                onboardingSumeriaPlusTracker.trackOnboardingCompleted()
                // The first step is the creation of the budget project.
                navigator.accountNavigator.startAccountCreation(
                    activity = this,
                    category = SubAccountCategoryItem.PROJECT,
                    trackingParams = AccountCreationTrackingParams(AccountTrackingEvent.Reason.OTHER),
                    isFromSumeriaPlusOnboarding = true,
                )
            }

            OnboardingStepNumber.STEP_2.stepNumber -> {
                onboardingSumeriaPlusTracker.trackStepViewed()
                // Safe cast: if the step is not a Step2, a null project name is passed to the
                // method screen.
                val step2 = onboardingStep as? Step2
                onboardingSumeriaPlusInternalNavigator.navigateToOnboardingSumeriaPlusMethod(
                    this,
                    step2?.projectName,
                )
            }

            OnboardingStepNumber.STEP_3.stepNumber -> {
                onboardingSumeriaPlusTracker.trackStepStarted()
                onboardingSumeriaPlusInternalNavigator.navigateToOnboardingSavingsSolutions(this)
            }

            OnboardingStepNumber.STEP_4.stepNumber -> {
                onboardingSumeriaPlusTracker.trackOnboardingShown()
                val step4 = onboardingStep as? com.jalbenex.feature.onboardingsumeriaplus.domain.model.Step4
                // The payment opens only for a Step4 that has a subaccount; otherwise an exception
                // is recorded and nothing opens. The form is prefilled with defaultAmount and the
                // subaccount's recipient as the only recipient. Recipient selection is locked, but
                // the amount can still be edited.
                step4?.subAccount?.let {
                    navigator.paymentNavigator.navigateToPayOrRequest(
                        this,
                        summaryPayParams = SummaryPayParams(
                            initialAmount = step4.defaultAmount,
                            initialRecipients = listOf(it.recipient),
                            amountSelectionEnabled = true,
                            reason = getString(R.string.payment_first_savings_label),
                            displayReasonInputPicture = false,
                            enableRecipientsSelection = false,
                        ),
                        isSegmentedControlDisplayed = false,
                        onSuccess = {
                            onboardingSumeriaPlusNavigator.showOnboardingStep(
                                activity = this,
                                title = R.string.payment_first_savings_success_title,
                                description = R.string.payment_first_savings_success_description,
                                buttonLabel = R.string.payment_first_savings_success_primary_button,
                                isOpposite = true,
                                trackingParams = OnboardingStepSuccessTrackingParams.Step4TrackingParams(
                                    stepNumber = OnboardingStepNumber.STEP_4.stepNumber
                                ),
                                onSuccess = {
                                }
                            )
                        },
                    )
                } ?: BugTracker.recordException(
                    OnboardingStepsException(
                        message = "Subaccount is null",
                    )
                )
            }
        }
    }

    /**
     * Yields null when the extra is missing or holds something other than Params.
     */
    private fun readParams(): Params? {
        // The typed getter is only available from API 33 on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            // Older APIs use the untyped getter, and the as? cast turns a Parcelable of another
            // type into null instead of throwing.
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }
    }

    private fun resolveReason(): SumeriaPlusOnboardingReason {
        // When no params were passed, the reason falls back to SUMERIA_PLUS_CENTER.
        return readParams()?.trackingReason ?: SumeriaPlusOnboardingReason.SUMERIA_PLUS_CENTER
    }

    private fun onBackPressedClicked() {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onKnowMoreClicked() {
        // The link comes from a string resource and is opened with the core openUrl extension.
        openUrl(
            url = getString(com.jalbenex.feature.onboardingsumeriaplus.impl.R.string.onboarding_steps_subtitle_know_more_url),
        )
    }

    companion object
}
