package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.domain.usecase.CheckLimits
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.ActivateLoading
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.ActivateSuccess
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.Error
import com.jalbenex.feature.lydiacard.view.activity.LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState.Idle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import javax.inject.Inject

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class LydiaCardV2PhysicalActivateActivity : LydiaBaseNetworkErrorActivity() {

    @Inject
    lateinit var checkLimits: CheckLimits

    @Inject
    lateinit var lydiaCardTracker: LydiaCardTracker

    private val viewModel by viewModels<LydiaCardV2PhysicalActivateActivityViewModel>()

    /**
     * The pre-Tiramisu getParcelableExtra is untyped and deprecated. The safe cast gives null if
     * the extra is missing or is not a LydiaCardV2.
     */
    @Suppress("DEPRECATION")
    private fun getLydiaCard() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("PARAM_LYDIA_CARD", LydiaCardV2::class.java)
        else intent.getParcelableExtra("PARAM_LYDIA_CARD") as? LydiaCardV2

    /**
     * This is false when the intent carries no card, so the limit check in onCreate runs in that
     * case.
     */
    private fun isPhysicalCard() = getLydiaCard()?.isFromRenewal == true

    @Composable
    fun Screen(
        lydiaCard: LydiaCardV2? = null,
        viewModel: LydiaCardV2PhysicalActivateActivityViewModel,
        onActivateSuccess: (LydiaCardV2) -> Unit,
        onActivateCard: (String) -> Unit
    ) {
        val activateCardState: LydiaCardV2PhysicalActivateActivityViewModel.ActivateCardState by
        viewModel.stateFlow.collectAsStateWithLifecycle()
        ElectrumSubPageStringScaffold(
            title = stringResource(id = R.string.lydia_card_activate_header_title),
            message = lydiaCard?.let { stringResource(id = R.string.lydia_card_activate_description) },
            onSecondCtaClick = { finish() }
        ) { _ ->
            val codeList = remember { List(CODE_LENGTH) { mutableStateOf("") } }
            // There is one cell and one FocusRequester per code position, CODE_LENGTH of each.
            // Index 0 is the first position.
            val focusRequesterList = remember { List(CODE_LENGTH) { FocusRequester() } }
            val showKeyboard = remember { mutableStateOf(true) }
            val keyboardController = LocalSoftwareKeyboardController.current

            // This re-runs on each state change. The keyboard is hidden while activation is
            // loading and shown again on Idle or Error.
            LaunchedEffect(activateCardState) {
                when (activateCardState) {
                    Idle -> {
                        showKeyboard.value = true
                    }

                    ActivateLoading -> {
                        showKeyboard.value = false
                    }

                    is ActivateSuccess -> onActivateSuccess((activateCardState as ActivateSuccess).lydiaCard)
                    is Error -> {
                        // Any error clears every cell and returns focus to position 0, so the
                        // whole code has to be typed again.
                        codeList.forEach {
                            it.value = ""
                        }
                        focusRequesterList[0].requestFocus()
                        showKeyboard.value = true
                    }
                }
            }

            // The key is a remembered requester, so this runs once when the content enters
            // composition. Focus is requested first, then the keyboard is shown 100 ms later.
            LaunchedEffect(focusRequesterList[0]) {
                focusRequesterList[0].requestFocus()
                delay(100)
                keyboardController?.show()
            }

            TokenScreen(
                state = activateCardState,
                onActivateCard = onActivateCard,
                codeList = codeList,
                focusRequesterList = focusRequesterList,
                showKeyboard = showKeyboard.value
            )

            // The popup stays while the state is Error.TokenError. Dismissing it calls resetState.
            if (activateCardState is Error.TokenError) showTokenErrorPopup { viewModel.resetState() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only cards not from a renewal go through the activation limit check. A failed check
        // closes the screen.
        if (!isPhysicalCard()) {
            checkLimitAndContinue(
                limitType = LimitType.LCARD_PHYSICAL_ACTIVATION,
                onLoading = {
                },
                onError = { finish() }
            )
        }
        setContent {
            ElectrumTheme {
                Screen(
                    lydiaCard = getLydiaCard(),
                    viewModel = viewModel,
                    onActivateSuccess = {
                        if (getLydiaCard()?.isFromRenewal == true) { // renew activation
                            // On the renewal path the next screen is started before finishing. The
                            // non-renewal path finishes first and is the only one tracked.
                            navigator
                                .lydiaCardNavigator()
                                .startRenewedCardActivated(
                                    context = this,
                                    lydiaCard = it
                                )
                            finish()
                        } else {
                            lydiaCardTracker.trackLCard(tag = "lcard_activated")
                            finish()
                            navigator.lydiaCardNavigator().startCardActivated(
                                context = this,
                                lydiaCard = it
                            )

                        }
                    },
                    onActivateCard = { code ->
                        getLydiaCard()?.id?.let {
                            // Nothing is sent when the intent has no card or the card has no id.
                            viewModel.activateCard(it, code)
                        }
                    }
                )
            }
        }
        getLydiaCard()?.id?.let { viewModel.observeCard(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed here even on the renewal path, where no limit check was started.
        checkLimits.dispose()
    }

    override fun onNetworkUnknownErrorEvent(error: NetworkUnknownError) {
        // Unknown errors with code "400" are dropped. Every other code goes to the base handler.
        if (error.errorCode == "400") {
            // ignore
        } else {
            super.onNetworkUnknownErrorEvent(error)
        }
    }

    companion object {
        private const val CODE_LENGTH = 10
    }
}
