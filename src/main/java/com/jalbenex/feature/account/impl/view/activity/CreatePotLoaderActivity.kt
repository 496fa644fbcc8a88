/*
 * Shows a loader screen while a pot is created from the values passed in the intent, then reacts
 * to the view model's outcome. When the screen first composes, creation is started, and the
 * loader's animation is switched on about 800 ms later. The screen reports when its alpha
 * animation ends, which the view model is told. On a success event, an onboarding step chosen by
 * account type is shown and the activity finishes with an OK result. On an error event, it just
 * finishes.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.view.model.createprojectpot.CreatePotEvent
import com.jalbenex.feature.account.impl.view.screen.createprojectpot.CreatePotLoaderScreen
import com.jalbenex.feature.account.impl.viewmodel.CreatePotViewModel
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.OnboardingStepSuccessTrackingParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class CreatePotLoaderActivity : Hilt_CreatePotLoaderActivity() {

    @Inject
    lateinit var onboardingSumeriaPlusNavigator: OnboardingSumeriaPlusNavigator

    /**
     * Reads the intent extra again on every access, using the typed API on Android 13 and up and a
     * cast below that. It is null when the extra is missing or is not a Params.
     */
    private val params: Params?
        get() {
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("PARAMS") as? Params
            }

            return params
        }

    /**
     * Each of these accessors goes through params, so all of them are null when no Params were
     * passed.
     */
    private val accountName get() = params?.accountName
    private val accountType get() = params?.accountType
    private val accountEmoji get() = params?.accountEmoji
    private val accountObjective get() = params?.accountObjective
    private val skipped get() = params?.skipped

    private val viewModel by viewModels<CreatePotViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are swallowed while the loader is shown
        onBackPressedDispatcher.addCallback(this) {}

        setContent {
            // Holds the value passed as animate. It starts false and turns true once, after the
            // delay below.
            with(remember { mutableStateOf(false) }) {
                // The constant key means this effect runs once while the composition stays alive,
                // so creation is not retried on recomposition.
                LaunchedEffect(true) {
                    // Creation is skipped when the account type is missing. A missing name falls
                    // back to an empty string.
                    accountType?.let {
                        viewModel.createPot(accountName.orEmpty(), it, accountEmoji, accountObjective)
                    }
                    // The delay runs whether or not creation was started, so the animation always
                    // begins about 800 ms after the first composition.
                    delay(800L)
                    value = true
                }

                ElectrumTheme {
                    CreatePotLoaderScreen(
                        accountName = accountName.orEmpty(),
                        text = stringResource(
                            if (accountType == SubAccount.AccountType.SAFETY_MATTRESS) {
                                R.string.create_safety_mattress_pot_loader_message
                            } else {
                                R.string.create_project_pot_loader_message
                            }
                        ),
                        animate = value,
                        onAlphaAnimationFinished = ::onAlphaAnimationFinished
                    )
                }
            }
        }

        // Events from the view model are handled by onCreatePotEvent.
        collectOnStarted(viewModel.events) { onCreatePotEvent(it) }
    }

    /**
     * Invoked by the screen once its alpha animation completes.
     */
    private fun onAlphaAnimationFinished() {
        viewModel.setCreationStarted()
    }

    private fun onCreatePotEvent(event: CreatePotEvent) {
        // Only Success and Error are acted on. Any other event is ignored.
        if (event == CreatePotEvent.Success) {
            // For any other account type, or a null type, a Success event leaves the activity
            // open.
            when (accountType) {
                SubAccount.AccountType.PROJECT -> {
                    onboardingSumeriaPlusNavigator.showOnboardingStep(
                        activity = this,
                        title = R.string.create_project_success_title,
                        description = R.string.create_project_success_description,
                        buttonLabel = R.string.create_project_success_primary_button,
                        trackingParams = OnboardingStepSuccessTrackingParams.Step1TrackingParams(
                            stepNumber = OnboardingStepNumber.STEP_1.stepNumber,
                            isObjectiveDefined = accountObjective != null,
                            skipped = skipped ?: false,
                        ),
                    ) {
                        // Runs as the callback handed to the navigator, so the OK result is set
                        // only when the onboarding step calls back.
                        finishWithResultOk()
                    }
                }

                SubAccount.AccountType.SAFETY_MATTRESS -> {
                    onboardingSumeriaPlusNavigator.showOnboardingStep(
                        activity = this,
                        title = R.string.create_safety_mattress_success_title,
                        description = R.string.create_safety_mattress_success_description,
                        buttonLabel = R.string.create_safety_mattress_success_primary_button,
                        trackingParams = OnboardingStepSuccessTrackingParams.Step2TrackingParams(
                            stepNumber = OnboardingStepNumber.STEP_2.stepNumber,
                        ),
                    ) {
                        finishWithResultOk()
                    }
                }

                else -> Unit
            }
        } else if (event == CreatePotEvent.Error) {
            // No result is set here, so the caller receives Android's default cancelled result.
            finish()
        }
    }

    /**
     * Carried in the intent under the "PARAMS" key, which is the key the params getter reads.
     */
    @Parcelize
    data class Params(
        val accountName: String,
        val accountType: SubAccount.AccountType,
        val accountEmoji: String?,
        val accountObjective: Int?,
        val skipped: Boolean,
    ) : Parcelable

    companion object
}
