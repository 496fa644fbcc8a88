/*
 * Shows the rewind screen and sends its buttons to tracking and navigation. A page-reached event
 * is recorded first, and then the view model's state is collected into Compose. The primary button
 * opens the recap only in the Success state. The secondary button opens the full analysis, the
 * no-data button goes to top-up, and close finishes the activity.
 */
package com.jalbenex.feature.analysis.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.tracking.AnalysisTracker
import com.jalbenex.feature.analysis.ui.AnalysisInternalNavigator
import com.jalbenex.feature.analysis.ui.AnalysisNavigator
import com.jalbenex.feature.analysis.ui.composable.RewindScreen
import com.jalbenex.feature.analysis.ui.model.RewindUiState
import com.jalbenex.feature.analysis.ui.viewmodel.RewindViewModel
import com.jalbenex.feature.topup.ui.TopUpNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
internal class RewindActivity : Hilt_RewindActivity() {

    private val viewModel by viewModels<RewindViewModel>()

    @Inject
    lateinit var analysisNavigator: AnalysisNavigator

    @Inject
    lateinit var topUpNavigator: TopUpNavigator

    @Inject
    lateinit var analysisTracker: AnalysisTracker

    @Inject
    lateinit var analysisInternalNavigator: AnalysisInternalNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation after a configuration change, so one
        // visit can record the event more than once.
        analysisTracker.trackRewindPageReached()
        
        setContent {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            ElectrumTheme {
                RewindScreen(
                    rewindUiState = state,
                    onPrimaryClick = {
                        analysisTracker.trackRewindShareClicked()
                        (state as? RewindUiState.Success)?.rewind?.let {
                            analysisInternalNavigator.openRewindRecap(this, it.sharedStatListItems)
                        }
                    },
                    onSecondaryClick = {
                        analysisTracker.trackRewindSeeMoreClicked()
                        analysisNavigator.openAnalysis(this)
                    },
                    onNoDataPrimaryClick = { topUpNavigator.navigateToTopUpWithTracking(this, O.a(5929)) },
                    onCloseClick = this::finish,
                )
            }
        }
    }
}
