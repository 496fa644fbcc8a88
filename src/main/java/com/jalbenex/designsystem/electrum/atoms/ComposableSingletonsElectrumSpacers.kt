/*
 * Holds one composable lambda that lists every spacer token of the Electrum theme in a single
 * column. The column is padded by the s spacer and packed to the top and start. Each token's name
 * and value are passed to ElectrumSpacerPreview.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsElectrumSpacers {
    /**
     * The lambda is built once as a property of the object, so every caller reuses the same
     * instance. Its composable type means it can only be invoked from composable code.
     */
    val spacersContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(ElectrumTheme.spacers.s),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows run from xxs to xxxl. Each label is typed by hand, so it must be renamed
            // together with the token passed beside it.
            ElectrumSpacerPreview("xxs", ElectrumTheme.spacers.xxs)
            ElectrumSpacerPreview("xs", ElectrumTheme.spacers.xs)
            ElectrumSpacerPreview("s", ElectrumTheme.spacers.s)
            ElectrumSpacerPreview("sm", ElectrumTheme.spacers.sm)
            ElectrumSpacerPreview("m", ElectrumTheme.spacers.m)
            ElectrumSpacerPreview("ml", ElectrumTheme.spacers.ml)
            ElectrumSpacerPreview("l", ElectrumTheme.spacers.l)
            ElectrumSpacerPreview("xl", ElectrumTheme.spacers.xl)
            ElectrumSpacerPreview("xxl", ElectrumTheme.spacers.xxl)
            ElectrumSpacerPreview("xxxl", ElectrumTheme.spacers.xxxl)
        }
    }
}
