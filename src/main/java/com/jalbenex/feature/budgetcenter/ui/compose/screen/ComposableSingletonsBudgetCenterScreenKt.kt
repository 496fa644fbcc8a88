/*
 * Keeps composable lambdas as single object-level values that callers can reuse: a lazy-list item
 * that draws a spacer of the theme's extra-small height, and two modifier-taking content lambdas
 * that draw nothing.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletonsBudgetCenterScreenKt {
    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(ElectrumTheme.spacers.xs))
    }
    val modifierContentLambda: @Composable (Modifier) -> Unit = {}
    val emptyContentLambda: @Composable (Modifier) -> Unit = {}
}
