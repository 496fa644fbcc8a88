/*
 * Hosts a Compose screen that starts an initialisation through MfpInitViewModel and shows a
 * loading, error or success body depending on the view model's state. onCreate records the screen
 * opening and sets the content. The content collects the state starting from ToInit, and while it
 * is ToInit it calls init with the params from the launching intent. On success, the footer builds
 * fresh MfpParams from the result and passes them to the navigator, while errors show a popup
 * whose dismiss and button both go back. A separately delivered intent carrying UPLOAD_CANCELLED
 * shows an alert popup.
 */
package com.jalbenex.feature.mfp.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.compose.ElectrumListWithFooterArrangement
import com.jalbenex.designsystem.electrum.molecules.loader.ElectrumLoaderRing
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.MfpInternalNavigator
import com.jalbenex.feature.mfp.domain.model.InitMfpResult
import com.jalbenex.feature.mfp.domain.model.MfpInitUiState
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.ui.tracking.MfpTracker
import com.jalbenex.feature.mfp.ui.viewmodel.MfpInitViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.strings.NativeHelper

@AndroidEntryPoint
class MfpInitActivity : Hilt_MfpInitActivity() {

    /**
     * Filled by Hilt during the generated base class's onCreate, so it is usable once
     * super.onCreate has returned.
     */
    @Inject
    lateinit var mfpInternalNavigator: MfpInternalNavigator

    @Inject
    lateinit var tracker: MfpTracker

    /**
     * Scoped to this activity, so its state survives configuration changes and init is not
     * repeated unless the state is ToInit again.
     */
    private val viewModel: MfpInitViewModel by viewModels()

    // Parameters the caller must pass under the "PARAMS" extra
    private val params: MfpParams
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload exists only from API 33. The getter rereads the extra on
                // every access, and requireNotNull throws IllegalArgumentException when it is
                // absent.
                intent.getParcelableExtra("PARAMS", MfpParams::class.java)
            } else {
                // On older APIs, a value of another type becomes null through as? and is then
                // rejected by requireNotNull.
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("PARAMS") as? MfpParams
            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The inherited flag is set to false before any content is composed.
        logout90Enabled = false
        // Runs on every onCreate, including recreation after a configuration change.
        tracker.trackInitScreenOpened()
        setContent {
            ForgottenPasswordInitScreen(viewModel = viewModel)
        }
    }

    /**
     * Only runs when a new intent reaches this existing instance. Because setIntent is not called,
     * params still come from the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag defaults to false, so an intent without the extra shows nothing.
        if (intent?.getBooleanExtra("UPLOAD_CANCELLED", false) == true) {
            ElectrumPopupBuilder(this).apply {
                this@apply.setImage(R.drawable.popup_icon_alert)
                this@apply.setTitle(getString(R.string.error_title))
                this@apply.setDescription(getString(com.jalbenex.feature.mfp.impl.R.string.mfp_video_upload_cancelled_popup_description))
                addBrandButton(getString(R.string.ok)) {
                    it.dismiss()
                }
            }.show()
        }
    }

    @Composable
    private fun ForgottenPasswordInitScreen(
        viewModel: MfpInitViewModel,
    ) {
        // Starting from ToInit lets the first composition trigger init before the flow emits.
        val uiState by viewModel.state.collectAsStateWithLifecycle(initialValue = MfpInitUiState.ToInit)
        // Starts the initialisation while nothing has been loaded yet
        LaunchedEffect(uiState) {
            // The effect relaunches on every state change, but only ToInit calls init, so Loading,
            // Success and Error never restart it.
            if (uiState is MfpInitUiState.ToInit) {
                viewModel.init(params)
            }
        }

        ElectrumTheme {
            // ToInit and any other state render an empty body. Back goes through the dispatcher so
            // that registered callbacks run before the activity finishes.
            ElectrumSubPageScaffold(
                title = stringResource(com.jalbenex.feature.mfp.impl.R.string.mfp_video_discovery_title),
                subtitle = stringResource(com.jalbenex.feature.mfp.impl.R.string.mfp_video_discovery_description),
                onBackClick = {
                    onBackPressedDispatcher.onBackPressed()
                },
            ) { modifier ->
                when (uiState) {
                    is MfpInitUiState.Success -> ForgottenPasswordInitContent(modifier, uiState as MfpInitUiState.Success)
                    is MfpInitUiState.Loading -> ForgottenPasswordInitLoading(modifier)
                    is MfpInitUiState.Error -> ForgottenPasswordInitError(modifier, uiState as MfpInitUiState.Error)
                    else -> {}
                }
            }
        }
    }

    @Composable
    private fun ForgottenPasswordInitLoading(modifier: Modifier = Modifier) {
        // The ring is centred in the full area the scaffold provides.
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            ElectrumLoaderRing(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    @Composable
    private fun ForgottenPasswordInitError(modifier: Modifier = Modifier, error: MfpInitUiState.Error) {
        // The title and description fall back to generic resource strings when the error or its
        // fields are null. Dismissing and OK both trigger back.
        ElectrumPopup(
            onDismissRequest = { onBackPressedDispatcher.onBackPressed() },
            title = error.error?.message ?: stringResource(R.string.error_title),
            description = error.error?.info ?: stringResource(R.string.error_default),
            buttons = {
                ElectrumPopUpButton(
                    text = stringResource(R.string.ok),
                    type = ElectrumPopUpButtonType.Primary,
                    onClick = { onBackPressedDispatcher.onBackPressed() }
                )
            }
        )
    }

    @Composable
    private fun ForgottenPasswordInitContent(modifier: Modifier = Modifier, success: MfpInitUiState.Success) {
        // The first item is the screen body and the second is the footer, spaced by
        // ElectrumListWithFooterArrangement.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = ElectrumListWithFooterArrangement(1, true),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                item {
                    MfpInitScreenComposable()
                }
                item {
                    // The click builds new MfpParams positionally: pubUuid, falling back to
                    // NativeHelper.get(3849) when null, then email, phone, reason and
                    // isCniScanNeeded. These go to the navigator with this activity as context.
                    MfpInitFooter(
                        modifier = Modifier.padding(
                            bottom = ElectrumTheme.spacers.xl,
                            start = ElectrumTheme.spacers.m,
                            end = ElectrumTheme.spacers.m
                        ),
                        onClick = {
                            val params = MfpParams(
                                success.initMfpResult.pubUuid ?: NativeHelper.get(3849),
                                success.email,
                                success.phone,
                                success.reason,
                                success.initMfpResult.isCniScanNeeded
                            )
                            mfpInternalNavigator.navigateToInstructions(
                                this@MfpInitActivity,
                                params
                            )
                        },
                    )
                }
            }
        )
    }

    @Preview
    @Composable
    private fun ForgottenPasswordInitContentPreview() {
        ElectrumTheme {
            // Feeds a Success with empty strings and a null reason so the preview renders without
            // a view model.
            ForgottenPasswordInitContent(
                success = MfpInitUiState.Success(
                    initMfpResult = InitMfpResult(false, "", false, null),
                    email = "",
                    phone = "",
                    reason = null
                ),
            )
        }
    }

    companion object
}
