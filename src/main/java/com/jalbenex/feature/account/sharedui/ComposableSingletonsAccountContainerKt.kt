/*
 * Holds ready-made composable lambdas with a BoxScope receiver, each drawing one Text, for use as
 * box content. One centres "Click me" in a 200 by 50 dp area; the other four draw an identical
 * "MMB perso" label. As object properties, each lambda is created once and reused wherever it is
 * passed.
 */
package com.jalbenex.feature.account.sharedui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsAccountContainerKt {
    /**
     * The align call compiles only because the receiver is BoxScope, which centres the fixed-size
     * Text within its box.
     */
    internal val clickMeButton: @Composable BoxScope.() -> Unit = {
        Text(
            text = "Click me",
            modifier = Modifier.size(200.dp, 50.dp).align(Alignment.Center),
        )
    }

    /**
     * Padding and style are read from ElectrumTheme at composition, so they follow whichever theme
     * the caller provides.
     */
    internal val mmbPersoLabel: @Composable BoxScope.() -> Unit = {
        Text(
            text = "MMB perso",
            modifier = Modifier.padding(ElectrumTheme.spacers.xs),
            style = ElectrumTheme.typography.small.regular,
        )
    }

    /**
     * Same text, padding and style as mmbPersoLabel; changing one label does not change the
     * others.
     */
    internal val mmbPersoSecondLabel: @Composable BoxScope.() -> Unit = {
        Text(
            text = "MMB perso",
            modifier = Modifier.padding(ElectrumTheme.spacers.xs),
            style = ElectrumTheme.typography.small.regular,
        )
    }

    internal val mmbPersoThirdLabel: @Composable BoxScope.() -> Unit = {
        Text(
            text = "MMB perso",
            modifier = Modifier.padding(ElectrumTheme.spacers.xs),
            style = ElectrumTheme.typography.small.regular,
        )
    }

    internal val mmbPersoFourthLabel: @Composable BoxScope.() -> Unit = {
        Text(
            text = "MMB perso",
            modifier = Modifier.padding(ElectrumTheme.spacers.xs),
            style = ElectrumTheme.typography.small.regular,
        )
    }
}
