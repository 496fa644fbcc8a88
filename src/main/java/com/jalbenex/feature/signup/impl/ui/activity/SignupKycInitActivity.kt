/*
 * Reads an optional parcelled Params extra to pick an identity-verification flow mode, passes it
 * to the view model, and renders a Compose screen from the view model's UI state. Content states
 * show actions: the primary action starts KYC through the navigator, skip goes home, and the
 * mandatory link opens an external URL. Any other state shows a loading screen. Each choice is
 * reported to the tracker before navigating.
 */
package com.jalbenex.feature.signup.impl.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openExternalLink
import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.signup.impl.R
import com.jalbenex.feature.signup.impl.ui.viewmodel.SignupKycInitViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
internal class SignupKycInitActivity : Hilt_SignupKycInitActivity() {
    @Inject
    lateinit var kycNavigator: KycNavigator

    @Inject
    lateinit var signUpTracker: SignUpTracker

    @Inject
    lateinit var cookieNavigator: CookieNavigator

    private val viewModel: SignupKycInitViewModel by viewModels()

    /**
     * Re-reads the intent on each access. API 33+ uses the typed lookup; older versions cast with
     * as?, so a missing or differently typed "PARAMS" extra gives null.
     */
    private val params
        @Suppress("DEPRECATION")
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            intent.getParcelableExtra("PARAMS") as? Params
        }

    /**
     * A missing extra and a default Params both resolve to TO_INIT.
     */
    private val flowMode: IdvFlowMode
        get() = params?.idvFlowMode ?: IdvFlowMode.TO_INIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        allowExpiredNotification = false
        // Runs on every onCreate, including recreation, while the viewModels() instance itself
        // survives configuration changes.
        viewModel.initWithMode(flowMode)

        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            ElectrumTheme {
                // True only for the Mandatory state; it is forwarded to the tracker and to
                // navigateToKyc.
                val isMandatoryMode = uiState is SignupKycInitUiState.Mandatory
                // Back presses are intercepted; only the classic flow opens the cookie pop-up
                LaunchedEffect(uiState) {
                    onBackPressedDispatcher.addCallback {
                        if (uiState is SignupKycInitUiState.Classic) {
                            cookieNavigator.findCookiePopUp(this@SignupKycInitActivity, cancelable = false)
                        }
                    }
                }
                when (val state = uiState) {
                    is SignupKycInitUiState.Content -> {
                        // Resolved here because the onMandatoryClick lambda is not composable and
                        // cannot call stringResource.
                        val linkUrl = stringResource(R.string.signup_kyc_init_mandatory_link_url)
                        SignupKycInitContent(
                            content = state,
                            onBackClick = onBackPressedDispatcher::onBackPressed,
                            onPrimaryClick = {
                                signUpTracker.trackKycChoice(O.a(19107), isMandatoryMode)
                                navigateToKyc(isMandatoryMode)
                            },
                            onSkipClick = {
                                signUpTracker.trackKycChoice(O.a(19117))
                                navigator.homeNavigator.navigateToHome(
                                    this@SignupKycInitActivity
                                )
                            },
                            onMandatoryClick = {
                                openExternalLink(
                                    link = linkUrl
                                )
                            }
                        )
                    }

                    else -> LoadingScreen()
                }
            }
        }
    }

    /**
     * Success and failure both lead home, so the KYC result only changes what happened inside that
     * flow.
     */
    private fun navigateToKyc(mandatoryIdvFlow: Boolean) {
        kycNavigator.navigateToSignUpKyc(
            activity = this,
            mandatoryIdvFlow = mandatoryIdvFlow,
            onSuccess = {
                navigator.homeNavigator.navigateToHome(
                    this
                )
            },
            onFailed = {
                navigator.homeNavigator.navigateToHome(
                    this
                )
            }
        )
    }

    companion object

    /**
     * Carried under the "PARAMS" intent key read by params.
     */
    @Parcelize
    internal data class Params(
        val idvFlowMode: IdvFlowMode = IdvFlowMode.TO_INIT
    ) : Parcelable
}
