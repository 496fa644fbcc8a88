/*
 * Renders a loading placeholder for a limits list. LimitLoadingScreen fills a LazyColumn with ten
 * copies of LimitInteractiveLineShimmer. Each copy is a shimmering skeleton row of rounded blocks
 * in the z2 colour on a z1 background. No state is held, so every call draws the same layout.
 */
package com.jalbenex.feature.ui.fragment.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.shimmer
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * One skeleton row: a top line with a 128 dp block and a small square, then a second 128 dp block
 * below it.
 */
@Composable
fun LimitInteractiveLineShimmer() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ElectrumTheme.colors.background.neutral.z1)
            .padding(horizontal = ElectrumTheme.spacers.m, vertical = 0.dp)
            .shimmer(
                durationMillis = 500
            )
    ) {
        Column(
            modifier = Modifier.padding(top = ElectrumTheme.spacers.m, bottom = ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pins the first block to the start and the square to the end, so the gap
            // between them grows with the row width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Box(
                    modifier = Modifier
                        .width(128.dp)
                        .height(ElectrumTheme.spacers.m)
                        .clip(ElectrumTheme.radius.sShape)
                        .background(ElectrumTheme.colors.background.neutral.z2)
                )
                // Width and height both use spacers.m, so this block is always square.
                Box(
                    modifier = Modifier
                        .width(ElectrumTheme.spacers.m)
                        .height(ElectrumTheme.spacers.m)
                        .clip(ElectrumTheme.radius.sShape)
                        .background(ElectrumTheme.colors.background.neutral.z2)
                )
            }
            // The 8 dp gap and the fixed 14 dp height keep the second line independent of the
            // spacing tokens that size the first line.
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(128.dp)
                    .height(14.dp)
                    .clip(ElectrumTheme.radius.sShape)
                    .background(ElectrumTheme.colors.background.neutral.z2)
            )
        }
    }
}

@Composable
fun LimitLoadingScreen() {
    // fillMaxHeight lets the list take all the height it is given; only the top gets extra
    // padding.
    LazyColumn(
        modifier = Modifier
                .fillMaxHeight()
                .padding(
                        top = ElectrumTheme.spacers.m
                )
    ){
        // The count of ten is fixed and does not depend on how many limits will load; LazyColumn
        // composes only the rows that are on screen.
        items(10) {
            LimitInteractiveLineShimmer()
        }
    }
}

/**
 * Preview of the whole list, shown in the IDE only.
 */
@Preview
@Composable
private fun LimitLoadingScreenPreview() {
    LimitLoadingScreen()
}
