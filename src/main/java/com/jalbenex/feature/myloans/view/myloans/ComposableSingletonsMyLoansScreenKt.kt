/*
 * Holds reusable composable lambdas for lazy-list items: a plain spacer, and a shimmer placeholder
 * followed by the same theme-sized extra-small spacer.
 */
package com.jalbenex.feature.myloans.view.myloans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletonsMyLoansScreenKt {
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(ElectrumTheme.spacers.xs))
    }

    /**
     * The Int index parameter is ignored, so every shimmer row draws identically.
     */
    val shimmerItem: @Composable LazyItemScope.(Int) -> Unit = {
        MyLoansShimmerAnimation()
        Spacer(Modifier.size(ElectrumTheme.spacers.xs))
    }
}
