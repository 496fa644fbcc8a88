/*
 * Reacts to overlay help state changes for a single scan step. An animating overlay starts that
 * step's instruction in the view model, and a gone overlay pauses the scan when a video
 * instruction is playing.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.core.platform.view.overlay.OverlayHelpState
import com.jalbenex.feature.kycv4.scan.domain.model.ScanScreenState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStep

internal class OverlayHelpStateHandler(
    private val activity: VoucherScanActivity,
    private val step: VoucherScanStep
) : (OverlayHelpState) -> Unit {
    override fun invoke(state: OverlayHelpState) {
        when (state) {
            OverlayHelpState.ANIMATING -> {
                activity.getViewModelOf().playInstruction(step = step)
            }

            OverlayHelpState.GONE -> {
                // Pauses only while the current screen state is PlayingVideoInstruction; in any
                // other state GONE is ignored.
                if (activity.getCurrentScanState() is ScanScreenState.VideoScanState.PlayingVideoInstruction) {
                    activity.getViewModelOf().onScanPaused()
                }
            }

            else -> Unit
        }
    }
}
