package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Preview of every spacer token from xxs to xxxl, one row per token. Each label must match the
 * property read beside it, because the label is the only name shown for that size.
 */
internal object ComposableSingletonsElectrumSpacers {
    val spacersContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SpacerItem("xxs", ElectrumTheme.spacers.xxs)
            SpacerItem("xs", ElectrumTheme.spacers.xs)
            SpacerItem("s", ElectrumTheme.spacers.s)
            SpacerItem("sm", ElectrumTheme.spacers.sm)
            SpacerItem("m", ElectrumTheme.spacers.m)
            SpacerItem("ml", ElectrumTheme.spacers.ml)
            SpacerItem("l", ElectrumTheme.spacers.l)
            SpacerItem("xl", ElectrumTheme.spacers.xl)
            SpacerItem("xxl", ElectrumTheme.spacers.xxl)
            SpacerItem("xxxl", ElectrumTheme.spacers.xxxl)
        }
    }
}
