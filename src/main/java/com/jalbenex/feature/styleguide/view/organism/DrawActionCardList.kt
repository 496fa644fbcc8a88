/*
 * Lays out the action-card samples in a vertically scrolling lazy column whose items come from
 * addActionCards.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
internal fun DrawActionCardList(modifier: Modifier) {
    // The padding comes after the caller's modifier, so it sits inside it. spacedBy puts the xs
    // gap only between items, not before the first or after the last.
    LazyColumn(
        modifier = modifier
            .padding(ElectrumTheme.spacers.xs),
        verticalArrangement = Arrangement.spacedBy(space = ElectrumTheme.spacers.xs),
        content = { addActionCards() }
    )
}
