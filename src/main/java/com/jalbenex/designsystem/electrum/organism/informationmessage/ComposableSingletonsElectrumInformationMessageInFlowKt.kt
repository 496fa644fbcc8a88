/*
 * Keeps one composable lambda in an object, so every lazy list that adds it as an item shares the
 * same instance; it draws only a Spacer whose height comes from ElectrumTheme.spacers.m at
 * composition.
 */
package com.jalbenex.designsystem.electrum.organism.informationmessage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsElectrumInformationMessageInFlowKt {
    // Spacer item placed between the message content and its actions
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ElectrumTheme.spacers.m))
    }
}
