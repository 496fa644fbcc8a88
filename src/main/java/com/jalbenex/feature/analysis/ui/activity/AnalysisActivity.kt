/*
 * Shows the analysis screen by collecting the view model's UI state into Compose and drawing it
 * inside the Electrum theme. The activity only turns screen callbacks into actions: opening a help
 * URL from a string resource, closing itself, and reporting each selected value to the tracker.
 */
package com.jalbenex.feature.analysis.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openUrl
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.impl.R
import com.jalbenex.feature.analysis.tracking.AnalysisTracker
import com.jalbenex.feature.analysis.ui.composable.AnalysisScreen
import com.jalbenex.feature.analysis.ui.viewmodel.AnalysisViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AnalysisActivity : Hilt_AnalysisActivity() {

    private val viewModel by viewModels<AnalysisViewModel>()

    /**
     * Hilt fills this field during super.onCreate, so lambdas that run later can read it.
     */
    @Inject
    lateinit var tracker: AnalysisTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collection follows the activity lifecycle, and each new state recomposes the screen.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            ElectrumTheme {
                AnalysisScreen(
                    analysisUiState = state,
                    onKnowMoreClick = { openUrl(getString(R.string.analyse_list_know_more_url)) },
                    onBackClick = { finish() },
                    onValueChange = { tracker.trackItemClicked(it) },
                )
            }
        }
    }
}
