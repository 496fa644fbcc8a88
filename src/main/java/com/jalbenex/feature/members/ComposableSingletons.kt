/*
 * Holds composable lambdas as object-level vals, so each is created once and reused: spacer items
 * for lazy lists, plus a preview that renders the member details content with fixed preview state
 * and no-op callbacks.
 */
package com.jalbenex.feature.members

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletons {

    internal object AccountMembersKt {
        val spacerLambda: @Composable LazyItemScope.() -> Unit =
            { Spacer(Modifier.height(ElectrumTheme.spacers.m)) }
    }

    internal object AccountMemberDetailsKt {
        /**
         * This spacer uses the larger l height, while the account members spacer uses m.
         */
        val spacerLambda: @Composable LazyItemScope.() -> Unit =
            { Spacer(Modifier.height(ElectrumTheme.spacers.l)) }

        // Preview content with no-op callbacks
        val previewLambda: @Composable () -> Unit = {
            AccountMemberDetailsContentEntry(
                previewUiState,
                {},
                {},
                false,
                {},
                {},
                { _, _ -> },
            )
        }
    }
}
