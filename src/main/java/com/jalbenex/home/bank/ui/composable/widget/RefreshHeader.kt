/*
 * Draws a full-width header for a refresh state. While loading it shows a small centered spinner.
 * Otherwise it shows a row with the last refresh date and, for success only, a check icon that
 * fades out after two seconds. The icon's visibility is local remembered state, set by a timed
 * effect and not by the state passed in. The three previews render each state with the current
 * time.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.extension.now
import com.jalbenex.core.extension.printHourMinutesColons
import com.jalbenex.core.extension.printDayMonthLong
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.model.RefreshDataState
import kotlinx.coroutines.delay

@Composable
internal fun RefreshHeader(
  modifier: Modifier = Modifier,
  state: RefreshDataState,
) {
  val indicatorSize = ElectrumTheme.spacers.m
  val color = ElectrumTheme.colors.text.secondary

  Box(
    modifier = modifier.fillMaxWidth()
  ) {
    // Loading shows only the spinner, so a date carried by a loading state is not displayed.
    if (state is RefreshDataState.Loading) {
      CircularProgressIndicator(
        modifier = Modifier
          .size(indicatorSize)
          .align(Alignment.Center),
        color = color,
        strokeWidth = 1.dp
      )
    } else {
      // Only Success gets an icon. Error and any other non-loading state map to null and show just
      // the date text.
      val icon = when (state) {
        is RefreshDataState.Error -> null
        is RefreshDataState.Success -> DesignSystemR.drawable.ic_check_circle2
        else -> null
      }
      val iconSize = ElectrumTheme.spacers.m
      val iconPadding = ElectrumTheme.spacers.s

      // The start padding equals the icon's width plus its gap, which balances the icon on the
      // right so the date text stays centered; with an 8dp gap and a 16dp icon it would be 24dp.
      val startPadding = iconSize + iconPadding
      // The row's height matches the spinner size, so the header keeps the same height when
      // switching between loading and the other states.
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
          .fillMaxWidth()
          .height(indicatorSize)
          .padding(start = startPadding)
          .align(Alignment.Center)
      ) {
        val date = state.date
        // With a null date no text is drawn, and the row holds at most the icon.
        if (date != null)
          Text(
            text = stringResource(
              R.string.home_last_refresh_date,
              date.printDayMonthLong(),
              date.printHourMinutesColons()
            ),
            color = color,
            style = ElectrumTheme.typography.body.semiBold,
          )
        if (icon != null) {
          // Starts true, so the icon is visible when it first appears.
          var isVisible by remember { mutableStateOf(true) }
          // Hide the icon two seconds after it is shown.
          LaunchedEffect(isVisible) {
            // The effect is keyed on isVisible, so it relaunches once after the flag turns false;
            // that run sets false again, which changes nothing and ends the cycle.
            delay(2000)
            isVisible = false
          }

          // Both branches draw the icon at full size, and the hidden one uses a transparent tint,
          // so its space stays reserved and the text does not shift as it fades.
          AnimatedContent(
            targetState = isVisible,
            label = "",
            transitionSpec = {
              fadeIn() togetherWith fadeOut()
            }
          ) { isVisible ->
            Icon(
              imageVector = ImageVector.vectorResource(icon),
              contentDescription = null,
              tint = if (isVisible) color else Color.Transparent,
              modifier = Modifier
                .padding(start = iconPadding)
                .size(iconSize)
            )
          }
        }
      }
    }
  }
}

@Preview
@Composable
private fun RefreshHeaderSuccessPreview() {
  // Passing now() gives each preview a date, so the date text renders in Success and Error.
  RefreshHeader(state = RefreshDataState.Success(now()))
}

@Preview
@Composable
private fun RefreshHeaderErrorPreview() {
  RefreshHeader(state = RefreshDataState.Error(now()))
}

@Preview
@Composable
private fun RefreshHeaderLoadingPreview() {
  RefreshHeader(state = RefreshDataState.Loading(now()))
}
