/*
 * Draws a loading placeholder for one line: a full-width strip on the z1 background with a shimmer
 * modifier, holding a 128dp bar at the left and a small square at the right. Both shapes use the
 * z2 background and small rounded corners. All colors, spacers and shapes come from ElectrumTheme,
 * so the composable needs that theme above it, as the preview supplies.
 */
package com.jalbenex.feature.documents.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun InteractiveLineShimmer() {
  // Background comes before horizontal padding, so the z1 color fills the whole width, side
  // margins included.
  Box(
    Modifier
      .fillMaxWidth()
      .background(ElectrumTheme.colors.background.neutral.z1)
      .padding(horizontal = ElectrumTheme.spacers.m)
      .shimmer(500),
    contentAlignment = Alignment.TopStart
  ) {
    Column(
      modifier = Modifier.padding(top = ElectrumTheme.spacers.m, bottom = ElectrumTheme.spacers.m),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // SpaceBetween pushes the bar and the square to opposite edges of the padded width.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
      ) {
        // Clip comes before background, so the z2 fill takes the rounded shape; the other order
        // would paint square corners.
        Box(
          modifier = Modifier
            .width(128.dp)
            .height(ElectrumTheme.spacers.m)
            .clip(ElectrumTheme.radius.sShape)
            .background(ElectrumTheme.colors.background.neutral.z2)
        )

        // Both sides equal the m spacer, the same as the bar's height, so the two shapes line up
        // along the top.
        Box(
          modifier = Modifier
            .width(ElectrumTheme.spacers.m)
            .height(ElectrumTheme.spacers.m)
            .clip(ElectrumTheme.radius.sShape)
            .background(ElectrumTheme.colors.background.neutral.z2)
        )
      }
    }
  }
}

@Preview
@Composable
private fun InteractiveLineShimmerPreview() {
  ElectrumTheme {
    InteractiveLineShimmer()
  }
}
