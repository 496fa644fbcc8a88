/*
 * Holds one composable lambda in an object so that the same instance is reused. The lambda draws a
 * 24-size info vector icon from the design system, with end padding taken from the theme.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.token

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsTokenGameScreenKt {
  val infoIconLambda: @Composable () -> Unit =
      @Composable {
      // The end padding of the theme's xs spacer leaves a gap after the icon.
      val modifier =
          WindowInsetsPadding_androidKt.c(Modifier)
              .padding(end = ElectrumTheme.spacers.xs)
      // With a null contentDescription, accessibility services treat the icon as decorative.
      Icon(
          imageVector =
              ImageVector.vectorResource(id = R.drawable.ic_info_size_24),
          contentDescription = null,
          modifier = modifier,
      )
  }
}
