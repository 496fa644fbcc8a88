package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared lambdas live here once, so every reference reuses the same instance.
 */
object UpdateSavingsEnvelopComposableSingletons {
    // Lazy list item content that ignores its index and renders the placeholder item
    val lambda1: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        UpdateSavingsEnvelopPlaceholderItem()
    }
}
