package com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Always adds exactly eight items to the given list scope on each call.
 */
internal object AutomaticSavingsScreenLoadingItems : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // Eight placeholder items while the screen is loading.
        scope.items(8) {
            // Loading item content.
        }
    }
}
