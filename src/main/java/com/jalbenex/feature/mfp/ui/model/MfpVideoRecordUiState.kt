/*
 * Immutable snapshot of everything the video-recording screen renders. Every property has a
 * default, so a no-argument instance is the starting screen: face-centering info box, no arrow or
 * tooltip, checks enabled, no button state and zero progress duration. Updates replace the whole
 * value via copy.
 */
package com.jalbenex.feature.mfp.ui.model

import com.jalbenex.feature.mfp.domain.model.MfpTooltipStateImpl
import com.jalbenex.feature.mfp.sharedui.model.RotationArrowState
import com.jalbenex.feature.mfp.sharedui.model.VideoRecordRotationChecksStates

data class MfpVideoRecordUiState(
    val rotationCheckStates: VideoRecordRotationChecksStates = VideoRecordRotationChecksStates(),
    val scanInfoBoxState: MfpScanInfoBoxState = MfpScanInfoBoxState.CenterFace,
    val rotationArrowState: RotationArrowState = RotationArrowState.None,
    val tooltipState: MfpTooltipStateImpl = MfpTooltipStateImpl.None,
    val bottomSheetState: MfpBottomSheetState = MfpBottomSheetState(),
    val mfpChecksEligibility: MfpChecksEligibility = MfpChecksEligibility.ENABLED,
    val buttonState: MfpVideoRecordButtonState = MfpVideoRecordButtonState.NONE,
    val progressBarDuration: Long = 0L,
)
