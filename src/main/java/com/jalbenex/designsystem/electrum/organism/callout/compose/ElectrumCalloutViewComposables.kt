/*
 * Places one warning callout with a link button inside a `Column` that stacks from the top and
 * aligns its content to the start. The object holds a single stateless lambda that callers can
 * invoke within a composition.
 */
package com.jalbenex.designsystem.electrum.organism.callout.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutButtonType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutTitleType
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType

object ElectrumCalloutViewComposables {
  val warningLinkCallout: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // `actionType` is omitted here, so it falls back to `callout`'s default.
      callout(
        title = "Callout Title",
        description =
          "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Cras id hendrerit eros",
        type = ElectrumCalloutType.Warning,
        buttonType = ElectrumCalloutButtonType.Link("Callout Link"),
        titleType = ElectrumCalloutTitleType.Normal,
      )
    }
  }
}
