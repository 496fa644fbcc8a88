/*
 * Lets implementers draw themselves through renderContent, an extension on LazyItemScope that can
 * only be called from inside a lazy list item.
 */
package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * A savings tool callout drawn as one item of the automatic savings list.
 */
internal interface CalloutContent {
    @Composable
    fun LazyItemScope.renderContent()
}
