/*
 * Holds a shared composable lambda, callable in a lazy list item scope, that emits only a vertical
 * gap sized by the theme's ml spacer, so callers can reuse one instance.
 */
package com.jalbenex.feature.spendingssummary.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsSpendingsCatagorySelectionScreenKt {
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.ml))
    }
}
