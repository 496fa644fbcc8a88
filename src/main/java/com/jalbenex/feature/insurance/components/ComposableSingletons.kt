/*
 * Keeps composable lambdas as object-level values, so each lambda is one instance that is reused
 * rather than rebuilt. headerItem draws the non-black user header as a lazy-list item, padded
 * horizontally by the theme's m spacer.
 */
package com.jalbenex.feature.insurance.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal object ComposableSingletons {

    internal object InsuranceNonBlackUserScreenKt {

        // Header item of the non-black user insurance list
        internal val headerItem: @Composable LazyItemScope.() -> Unit = {
            InsuranceNonBlackUserHeader(
                Modifier.padding(horizontal = ElectrumTheme.spacers.m)
            )
        }
    }
}
