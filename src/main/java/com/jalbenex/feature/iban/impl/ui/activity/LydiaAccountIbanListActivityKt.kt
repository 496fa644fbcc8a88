/*
 * Draws a static Compose skeleton of an IBAN list row. A full-width padded box holds a column
 * containing a row of two rounded bars at opposite ends, an 8 dp gap, and a second rounded bar
 * below. Colours, spacing and corner shapes come from ElectrumTheme tokens. The 128 dp widths, the
 * 14 dp height and the 8 dp gap are fixed values. The composable takes no parameters and holds no
 * state.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.animatePlacement
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

// Loading placeholder for an IBAN list item.
@Composable
fun IbanItemShimmer() {
    // Modifier order matters here: background comes before the horizontal padding, so the fill
    // spans the padded area, and animatePlacement(500) is applied last, to the outer box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ElectrumTheme.colors.background.neutral.z0,
            )
            .padding(horizontal = ElectrumTheme.spacers.m)
            .animatePlacement(500),
    ) {
        Column(
            modifier = Modifier
                .padding(
                    top = ElectrumTheme.spacers.m,
                    bottom = ElectrumTheme.spacers.m,
                ),
        ) {
            // SpaceBetween pushes the 128 dp bar to the start and the second box to the end of the
            // full-width row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Box(
                    modifier = Modifier
                        .width(128.dp)
                        .height(ElectrumTheme.spacers.m)
                        .clip(ElectrumTheme.radius.xlShape)
                        .background(ElectrumTheme.colors.background.neutral.z0),
                )
                // Width and height both use spacers.m, so this is a square clipped by xlShape.
                Box(
                    modifier = Modifier
                        .width(ElectrumTheme.spacers.m)
                        .height(ElectrumTheme.spacers.m)
                        .clip(ElectrumTheme.radius.xlShape)
                        .background(ElectrumTheme.colors.background.neutral.z0),
                )
            }
            // The lower bar has the same 128 dp width as the upper one but is 14 dp tall, and it
            // sits a fixed 8 dp below the row.
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(14.dp)
                    .clip(ElectrumTheme.radius.xlShape)
                    .background(ElectrumTheme.colors.background.neutral.z0),
            )
        }
    }
}
