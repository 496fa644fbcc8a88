/*
 * Draws an internal placeholder row for loading states. A full-width strip on the neutral z1
 * background with horizontal m padding and the shared shimmer modifier holds a row with a 128dp
 * rounded bar at the left and an m-sized rounded square at the right, both filled with neutral z2.
 */
package com.jalbenex.designsystem.core.compose.components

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
internal fun InteractiveLineShimmer() {
    // The background comes before the padding in the chain, so the z1 fill also covers the padded
    // edges. The shimmer is applied last, to the padded box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ElectrumTheme.colors.background.neutral.z1)
            .padding(horizontal = ElectrumTheme.spacers.m)
            .shimmer(500)
    ) {
        // The vertical m padding sits around an m-high row, so the strip is three m units tall.
        Column(
            modifier = Modifier.padding(
                top = ElectrumTheme.spacers.m,
                bottom = ElectrumTheme.spacers.m
            )
        ) {
            // SpaceBetween pushes the bar and the square to opposite edges of the width left
            // inside the horizontal padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The clip comes before the background, so the z2 fill takes the xl rounded shape
                // instead of a plain rectangle.
                Box(
                    modifier = Modifier
                        .width(128.dp)
                        .height(ElectrumTheme.spacers.m)
                        .clip(ElectrumTheme.radius.xlShape)
                        .background(
                            ElectrumTheme.colors.background.neutral.z2
                        )
                )
                Box(
                    modifier = Modifier
                        .width(ElectrumTheme.spacers.m)
                        .height(ElectrumTheme.spacers.m)
                        .clip(ElectrumTheme.radius.xlShape)
                        .background(
                            ElectrumTheme.colors.background.neutral.z2
                        )
                )
            }
        }
    }
}
