/*
 * Defines two preset MfpVideoRecordUiState values for the right-turn and left-turn steps. Each
 * sets only its own side's rotation check to PENDING and pairs it with the matching scan box step
 * and arrow direction. Neither shows a tooltip.
 */
package com.jalbenex.feature.mfp.ui.composable

import com.jalbenex.feature.mfp.domain.model.MfpTooltipStateImpl
import com.jalbenex.feature.mfp.sharedui.model.RotationArrowState
import com.jalbenex.feature.mfp.sharedui.model.RotationCheckState
import com.jalbenex.feature.mfp.sharedui.model.VideoRecordRotationChecksStates
import com.jalbenex.feature.mfp.ui.model.MfpScanInfoBoxState
import com.jalbenex.feature.mfp.ui.model.MfpVideoRecordUiState

/**
 * Only the right check is set here. The other fields keep the defaults declared in
 * VideoRecordRotationChecksStates.
 */
val initialUiState: MfpVideoRecordUiState = MfpVideoRecordUiState(
  rotationCheckStates = VideoRecordRotationChecksStates(right = RotationCheckState.PENDING),
  scanInfoBoxState = MfpScanInfoBoxState.TurnRight,
  rotationArrowState = RotationArrowState.ToRight,
  tooltipState = MfpTooltipStateImpl.None
)

/**
 * Mirrors initialUiState for the left side, with the left check PENDING and the TurnLeft box
 * paired with the ToLeft arrow.
 */
val turnLeftUiState: MfpVideoRecordUiState = MfpVideoRecordUiState(
  rotationCheckStates = VideoRecordRotationChecksStates(left = RotationCheckState.PENDING),
  scanInfoBoxState = MfpScanInfoBoxState.TurnLeft,
  rotationArrowState = RotationArrowState.ToLeft,
  tooltipState = MfpTooltipStateImpl.None,
)
