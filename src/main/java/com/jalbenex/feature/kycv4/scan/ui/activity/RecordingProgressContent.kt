/*
 * Composable content that observes the view model's state LiveData and drives the video recording
 * progress bar from it.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

import com.jalbenex.feature.kyc.ui.VideoRecordingProgressBar
import com.jalbenex.feature.kycv4.scan.domain.model.ScanScreenState

internal class RecordingProgressContent(
    private val activity: VoucherScanActivity
) {
    @Composable
    fun renderRecordingProgress() {
        val state by activity.getViewModelOf().state.observeAsState()
        val screenState = state?.currentScreenState
        // The total time comes only from VideoScanning; a null state, a null screen state or any
        // other screen state yields 0L.
        val totalTime = if (screenState is ScanScreenState.VideoScanState.VideoScanning) {
            screenState.totalTime
        } else {
            0L
        }
        VideoRecordingProgressBar(
            totalTime = totalTime
        )
    }
}
