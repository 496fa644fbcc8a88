/*
 * Stores pay wall box content lambdas in one object, so each use gets the same instance.
 */
package com.jalbenex.designsystem.electrum.organism.paywall

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object PayWallContainerSingletons {
    /**
     * Draws nothing inside the box.
     */
    val EmptyBoxContent: @Composable BoxScope.() -> Unit = {}

    /**
     * Padding comes from the active ElectrumTheme.
     */
    val PaddedTextContent: @Composable BoxScope.() -> Unit = {
        Text("Text", modifier = Modifier.padding(ElectrumTheme.spacers.s))
    }

    /**
     * Same output as PaddedTextContent, yet a distinct lambda instance.
     */
    val PaddedTextContentAlt: @Composable BoxScope.() -> Unit = {
        Text("Text", modifier = Modifier.padding(ElectrumTheme.spacers.s))
    }
}
