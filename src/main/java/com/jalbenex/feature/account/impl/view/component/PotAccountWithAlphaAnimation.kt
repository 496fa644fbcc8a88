/*
 * Renders a pot account card showing a title and a fixed zero balance, whose opacity follows
 * isActive. A state-driven float animation moves alpha between 0.3 and 1.0 over 300 ms, and the
 * card's graphics layer reads that value. When a fade settles, a coroutine tied to this
 * composition waits duration milliseconds and then calls onAlphaAnimationFinished, so callers
 * learn when the card has held its new state for that long.
 */
package com.jalbenex.feature.account.impl.view.component

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.sharedui.AccountContainer
import com.jalbenex.feature.account.sharedui.accountContainerDropShadow

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun PotAccountWithAlphaAnimation(
  modifier: Modifier = Modifier,
  title: String,
  isActive: Boolean,
  duration: Long = 1500L,
  onAlphaAnimationFinished: () -> Unit,
) {
  // This scope is cancelled when the card leaves composition, which drops any callback still
  // waiting in delay.
  val composableScope = rememberCoroutineScope()
  // Example: isActive switching from true to false fades alpha from 1.0 to 0.3, and with the
  // default duration the callback runs about 1800 ms after the switch.
  val alpha by
    animateFloatAsState(
      targetValue = if (isActive) 1.0f else 0.3f,
      animationSpec =
        tween(
          durationMillis = 300,
          easing = EaseInOut,
        ),
      label = "Pot account alpha",
      // Once the fade has settled, wait for [duration] before notifying the caller.
      finishedListener = {
        composableScope.launch {
          // Each finished fade launches its own coroutine, so quick toggles can queue several
          // callbacks.
          delay(duration)
          onAlphaAnimationFinished()
        }
      },
    )

  // The shadow modifier follows graphicsLayer in the chain, so it is drawn inside the layer and
  // fades with the card.
  AccountContainer(
    modifier =
      modifier
        .fillMaxWidth()
        .height(90.dp)
        .padding(horizontal = ElectrumTheme.spacers.m)
        .graphicsLayer(alpha = alpha)
        .accountContainerDropShadow(),
  ) {
    Column(
      modifier =
        Modifier
          .padding(horizontal = ElectrumTheme.spacers.m)
          .padding(vertical = ElectrumTheme.spacers.s),
    ) {
      Text(
        text = title,
        color = ElectrumTheme.colors.background.neutral.z2,
        style = ElectrumTheme.typography.headLine1,
      )

      Row(
        modifier = Modifier.padding(end = ElectrumTheme.spacers.m),
      ) {
        // The whole and fractional parts use different type sizes, and alignByBaseline keeps them
        // on one shared text baseline.
        Text(
          modifier = Modifier.alignByBaseline(),
          text = "0",
          color = ElectrumTheme.colors.text.primary,
          style = ElectrumTheme.typography.largeTitle,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )

        Text(
          modifier = Modifier.alignByBaseline(),
          text = ",00",
          color = ElectrumTheme.colors.text.primary,
          style = ElectrumTheme.typography.headLine1,
        )
      }
    }
  }
}

@Preview
@Composable
fun PotAccountWithAlphaAnimationPreview() {
  // With isActive false, the preview shows the card at 0.3 alpha.
  PotAccountWithAlphaAnimation(
    title = "Voyage à Madagascar",
    isActive = false,
    onAlphaAnimationFinished = {},
  )
}
