/*
 * Shows the full-screen confirmation that follows an onboarding step, built from string resources
 * and a tracking payload in a Params object carried in the launching intent under "PARAMS".
 * onCreate first records the matching tracking event, then blocks back navigation, optionally
 * paints the system bars in the opposite colour, and renders the Compose screen. Every value
 * getter reads the intent again. Missing params therefore become nulls, which the content block
 * reports to the bug tracker instead of crashing. The only way out is the main button, which
 * finishes the activity.
 */
package com.jalbenex.feature.onboardingsumeriaplus.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import com.jalbenex.core.extension.finishWithoutResult
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.OnboardingStepSuccessTrackingParams
import com.jalbenex.feature.onboardingsumeriaplus.ui.compose.screen.success.OnboardingStepSuccessScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class OnboardingStepSuccessActivity() : Hilt_OnboardingStepSuccessActivity() {

    companion object {}

    /**
     * Parcelable so the whole set can travel as a single intent extra; the three Int fields are
     * string resource ids.
     */
    @Parcelize
    data class Params(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val buttonLabel: Int,
        val isOpposite: Boolean,
        val trackingParams: OnboardingStepSuccessTrackingParams,
    ) : Parcelable

    @Inject
    lateinit var onboardingSumeriaPlusTracker: OnboardingSumeriaPlusTracker

    // Reads the launch params from the intent, using the typed API where available
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }
    private val titleRes get() = params?.title
    private val descriptionRes get() = params?.description
    private val buttonLabelRes get() = params?.buttonLabel
    /**
     * Missing params fall back to the regular, non-opposite styling.
     */
    private val isOpposite get() = params?.isOpposite ?: false
    private val trackingParams get() = params?.trackingParams
    private val tracker get() = onboardingSumeriaPlusTracker

    private fun trackStepSuccess() {
        // Maps each tracking payload type to exactly one tracker call. Step 4 is recorded as a
        // dismissal rather than a completion, and a null payload records nothing.
        when (val params = trackingParams) {
            is OnboardingStepSuccessTrackingParams.Step1TrackingParams -> {
                tracker.trackStep1Completed(params.isObjectiveDefined, params.skipped)
            }

            is OnboardingStepSuccessTrackingParams.Step2TrackingParams -> {
                tracker.trackStep2Completed()
            }

            is OnboardingStepSuccessTrackingParams.Step3TrackingParams -> {
                tracker.trackStep3Completed(
                    params.isEuroRoundingEnabled,
                    params.isStartOfMonthWireTransferEnabled,
                    params.isSavingsChallengeEnabled
                )
            }

            is OnboardingStepSuccessTrackingParams.Step4TrackingParams -> {
                tracker.trackOnboardingDismissed()
            }

            null -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called unconditionally, so an activity recreated with saved state records the event
        // again.
        trackStepSuccess()

        // The registered callback ignores the press, so back never closes the screen and the main
        // button is the only exit.
        onBackPressedDispatcher.addCallback(this) {
            // do nothing, back navigation disabled
        }

        // Bar colours are changed only for the opposite variant; otherwise the window keeps the
        // colours from its theme.
        if(isOpposite) {
            window?.statusBarColor = ContextCompat.getColor(this, R.color.background_opposite_z3)
            window?.navigationBarColor = ContextCompat.getColor(this, R.color.background_opposite_z3)
        }

        setContent {
            ElectrumTheme {
                val localTitleRes = titleRes
                // The three resource ids are checked in the order title, description, button
                // label. The first null one is reported by name, and the screen body is then left
                // empty inside the theme.
                if (localTitleRes != null) {
                    val localDescriptionRes = descriptionRes
                    if (localDescriptionRes != null) {
                        val localButtonLabelRes = buttonLabelRes
                        if (localButtonLabelRes != null) {
                            OnboardingStepSuccessScreen(
                                titleResId = localTitleRes,
                                textResId = localDescriptionRes,
                                mainButtonTextResId = localButtonLabelRes,
                                isOpposite = isOpposite,
                                modifier = Modifier.testableHierarchy()
                            ) {
                                onMainActionClicked()
                            }
                        } else {
                            reportError("buttonLabel is null")
                        }
                    } else {
                        reportError("description is null")
                    }
                } else {
                    reportError("title is null")
                }
            }
        }
    }

    /**
     * Wraps the message in the activity's own exception type so these reports can be told apart in
     * the bug tracker.
     */
    private fun reportError(errorMessage: String) {
        BugTracker.recordException(
            CreateOnboardingPotSuccessError(errorMessage)
        )
    }

    /**
     * Closes the screen through finishWithoutResult. Whatever result code that leaves decides
     * whether the navigator's onSuccess callback runs.
     */
    private fun onMainActionClicked() {
        finishWithoutResult()
    }

    /**
     * Carries the missing-field message; cause defaults to null because these reports have no
     * underlying exception.
     */
    class CreateOnboardingPotSuccessError(message: String?, cause: Throwable? = null) : Exception(message, cause)
}
