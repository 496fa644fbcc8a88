/*
 * Shows scanInfoBox above a button in a full-width column, with the box driven by an
 * MfpScanInfoBoxState held locally in the lambda. Each button click moves that state one step
 * forward, which recomposes scanInfoBox with the new step.
 */
package com.jalbenex.feature.mfp.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.mfp.ui.model.MfpScanInfoBoxState

internal object ComposableSingletonsMfpScanInfoBoxKt {
  /**
   * Stored once in the object, so every caller shares the same lambda instance.
   */
  val `scanInfoBoxLambda`: @Composable() () -> Unit = 
    @Composable {
      // Starts at CenterFace. Without remember, each recomposition would reset it to CenterFace.
      // Reading it through the delegate is what makes the onClick assignment recompose this
      // column.
      var state by remember {
        mutableStateOf<MfpScanInfoBoxState>(MfpScanInfoBoxState.CenterFace)
      }
      Column(
        verticalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.
          fillMaxWidth().
          background(color = ElectrumTheme.colors.background.neutral.z0).
          padding(vertical = ElectrumTheme.spacers.m),
      ) {
        // Receives only the current state, and redraws whenever the button changes it.
        scanInfoBox(
          state = state,
        )
        // From the start, four clicks give TurnLeft, TurnRight, Finished, and then CenterFace
        // again.
        ElectrumButton(
          onClick = {
            // Cycles through the scan steps and starts over after the last one
            state = when (state) {
              is MfpScanInfoBoxState.CenterFace -> MfpScanInfoBoxState.TurnLeft
              is MfpScanInfoBoxState.TurnLeft -> MfpScanInfoBoxState.TurnRight
              is MfpScanInfoBoxState.TurnRight -> MfpScanInfoBoxState.Finished
              is MfpScanInfoBoxState.Finished -> MfpScanInfoBoxState.CenterFace
            }
            Unit
          },
          label = "Animate",
          modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
        )
      }
    }

}
