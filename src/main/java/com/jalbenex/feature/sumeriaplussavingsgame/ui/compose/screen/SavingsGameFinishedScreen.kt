/*
 * Shows the end-of-game success screen for the savings game. A full-screen box centers a
 * design-system success message, built from feature strings and an animated check, and overlays a
 * gear icon button in the top-end corner. Every user action is passed up as a callback, so the
 * screen holds no state and the caller decides what happens next.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageType
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.designsystem.R
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R as FeatureR

@Composable
internal fun SavingsGameFinishedScreen(
    modifier: Modifier = Modifier,
    onIconButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    onKnowMoreButtonClicked: () -> Unit,
) {
  Box(
      modifier = modifier.fillMaxSize(),
      contentAlignment = Alignment.Center,
  ) {
    // The state is rebuilt on each recomposition and only combines resource ids with the caller's
    // callbacks.
    val successMessageState =
        ElectrumSuccessMessageState(
            iconOrAnim = IconOrAnim.Anim(animResId = R.raw.success_check),
            titleResId = FeatureR.string.savings_game_finished_title,
            textResId = FeatureR.string.savings_game_finished_description,
            mainButtonTextResId = FeatureR.string.savings_game_finished_primary_action,
            actionLabelResId = FeatureR.string.savings_game_finished_hyperlink_action,
            type = ElectrumSuccessMessageType.Primary,
            onClose = onKnowMoreButtonClicked,
            onMainAction = onCloseButtonClicked,
        )

    ElectrumSuccessMessage(
        modifier = Modifier,
        state = successMessageState,
    )

    // Declared after the message, so the Box draws it on top. statusBarsPadding keeps it below the
    // status bar, and align overrides the Box's centered alignment for this child only.
    IconButton(
        modifier = Modifier
            .statusBarsPadding()
            .align(Alignment.TopEnd),
        onClick = { onIconButtonClicked() }) {
      // End padding from the theme's spacer keeps the gear inset from the screen edge.
      Icon(
          modifier = Modifier.padding(end = ElectrumTheme.spacers.m),
          imageVector = ImageVector.vectorResource(id = R.drawable.ic_gear_size_24),
          contentDescription = null,
      )
    }
  }
}

/**
 * Renders the screen in the IDE with empty callbacks, so taps do nothing.
 */
@Preview
@Composable
private fun SavingsGameFinishedScreenPreview() {
  SavingsGameFinishedScreen(
      onIconButtonClicked = {},
      onCloseButtonClicked = {},
      onKnowMoreButtonClicked = {},
  )
}
