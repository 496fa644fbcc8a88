/*
 * Shows a scrolling, centred column of three switches: one the user can flip, and two disabled
 * ones fixed off and on.
 */
package com.jalbenex.feature.styleguide.view.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.toggle.ElectrumSwitch

internal object ComposableSingletonsElectrumSwitchComposeActivity {
  @JvmField
  val switchesScreen: @Composable (Modifier) -> Unit = @Composable { modifier ->
      val context = LocalContext.current

      Column(
          modifier = modifier.verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
          // Without remember, state1 would reset to false on every recomposition and the switch
          // would snap back off.
          var state1 by remember {
              mutableStateOf(false)
          }
          ElectrumSwitch(
              checked = state1,
              onCheckedChange = {
                  state1 = !state1
                  context.showRandomPraise()
              },
          )
          // These disabled switches are given no change handler, so they stay at their fixed
          // value.
          ElectrumSwitch(
              checked = false,
              enabled = false,
          )
          ElectrumSwitch(
              checked = true,
              enabled = false,
          )
      }
  }
}
