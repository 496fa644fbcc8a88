/*
 * Shows a popup telling the user their funds are insufficient, built on the design system's
 * ElectrumPopup with all content placed in its buttons slot: an information icon in a rounded
 * brand-colored box, a centered title and description, then two stacked buttons. The popup keeps
 * no state. A dismiss request or the close button calls onDismiss, and the top-up button calls
 * onTopUpClicked. The caller decides when to show it and removes it from composition to hide it.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R

/**
 * The modifier applies only to the outer Column inside the popup, not to ElectrumPopup itself, and
 * it is chained before the fixed top padding.
 */
@Composable
internal fun InsufficientFundsPopup(
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit,
  onTopUpClicked: () -> Unit,
) {
  // Both the popup's own dismiss request and the close button call onDismiss, so the caller cannot
  // tell the two apart.
  ElectrumPopup(
    onDismissRequest = { onDismiss.invoke() },
    buttons = {
      Column(
        modifier = modifier.padding(top = ElectrumTheme.spacers.xxl),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xxl),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        Box(
          modifier = Modifier
            .size(48.dp)
            .clip(ElectrumTheme.radius.xlShape)
            .background(ElectrumTheme.colors.brand.primary),
          contentAlignment = Alignment.Center
        ) {
          // contentDescription is null, so accessibility services skip the icon and rely on the
          // title text below.
          Icon(
            painter = painterResource(com.jalbenex.designsystem.R.drawable.ic_information),
            contentDescription = null,
          )
        }
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              horizontal = ElectrumTheme.spacers.xl
            ),
          verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xl),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
            text = stringResource(id = R.string.savings_game_insufficient_funds_popup_title),
            style = ElectrumTheme.typography.small.semiBold,
            textAlign = TextAlign.Center,
            color = ElectrumTheme.colors.text.primary
          )
          Text(
            text = stringResource(id = R.string.savings_game_insufficient_funds_popup_description),
            style = ElectrumTheme.typography.small.regular,
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
          )
        }
        // This Column sets no spacing, so the top-up button sits directly above the close button.
        Column {
          com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton(
            text = stringResource(id = R.string.savings_game_insufficient_funds_popup_top_up_button),
            onClick = { onTopUpClicked.invoke() },
          )
          com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton(
            text = stringResource(id = R.string.savings_game_insufficient_funds_popup_close_button),
            onClick = { onDismiss.invoke() },
          )
        }
      }
    }
  )
}

/**
 * The preview passes no-op callbacks, so taps do nothing in the tooling view.
 */
@Preview
@Composable
private fun InsufficientFundsPopupPreview() {
  InsufficientFundsPopup(
    onDismiss = {},
    onTopUpClicked = {},
  )
}
