/*
 * Renders a design-time preview of SelfieCameraOverlay, full screen on a black background, with
 * fixed sample states. The function is private and takes no arguments, so only the preview tooling
 * draws it.
 */
package com.jalbenex.feature.mfp.sharedui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.feature.mfp.sharedui.model.MfpTooltipStatePreview
import com.jalbenex.feature.mfp.sharedui.model.RotationArrowState
import com.jalbenex.feature.mfp.sharedui.model.RotationCheckState
import com.jalbenex.feature.mfp.sharedui.model.VideoRecordRotationChecksStates

@Composable
@Preview
private fun SelfieCameraOverlayContent() {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .background(Color.Black),
  ) {
    // Left and right are pending while top and bottom have succeeded, so the preview shows a
    // half-finished rotation check with a left arrow and the centre-face tooltip.
    SelfieCameraOverlay(
      videoRecordRotationChecksStates = VideoRecordRotationChecksStates(
        left = RotationCheckState.PENDING,
        top = RotationCheckState.SUCCESS,
        bottom = RotationCheckState.SUCCESS,
        right = RotationCheckState.PENDING,
      ),
      arrowState = RotationArrowState.ToLeft,
      tooltipState = MfpTooltipStatePreview.CenterFace,
    )
  }
}
