/*
 * Holds reusable composable lambdas for a history list item and for previews of the history
 * screen. Each value is built once when the object initializes and is exposed as a static field
 * through @JvmField, so every caller shares one instance. The three screen previews render
 * HistoryScreen with isPreview set, empty refresh and scroll callbacks, and HOMEPAGE_HISTORY as
 * context; they differ only in the items flow and uiState they pass.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.model.HistoryUIState
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.helper.emptyErrorFlow
import com.jalbenex.feature.history.view.helper.emptyIdleFlow
import com.jalbenex.feature.history.view.helper.emptyLoadingFlow
import com.jalbenex.feature.history.view.helper.successState

// Shared composable lambdas used by the history screen and its previews.
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsHistoryScreenKt {
    @JvmField
    val lazyItemContent: @Composable LazyItemScope.() -> Unit = {
        HistoryScreenLazyItemContent(null)
    }

    @JvmField
    val previewContent: @Composable () -> Unit = {
        preview(null)
    }

    @JvmField
    val emptyStatePreviewContent: @Composable () -> Unit = {
        previewEmptyState(null)
    }

    /**
     * Only this preview pairs its flow with HistoryUIState.Loading; the other two pass
     * successState.
     */
    @JvmField
    val loadingPreviewContent: @Composable () -> Unit = {
        HistoryScreen(
            items = emptyLoadingFlow,
            uiState = HistoryUIState.Loading,
            onRefresh = {

            },
            context = ReceiptContext.HOMEPAGE_HISTORY,
            onScrollNearEnd = {

            },
            isPreview = true
        )
    }

    /**
     * This uses the same uiState as the idle preview, so the two differ only in emptyErrorFlow
     * versus emptyIdleFlow.
     */
    @JvmField
    val errorPreviewContent: @Composable () -> Unit = {
        HistoryScreen(
            items = emptyErrorFlow,
            uiState = successState,
            onRefresh = {

            },
            context = ReceiptContext.HOMEPAGE_HISTORY,
            onScrollNearEnd = {

            },
            isPreview = true
        )
    }

    @JvmField
    val idlePreviewContent: @Composable () -> Unit = {
        HistoryScreen(
            items = emptyIdleFlow,
            uiState = successState,
            onRefresh = {

            },
            context = ReceiptContext.HOMEPAGE_HISTORY,
            onScrollNearEnd = {

            },
            isPreview = true
        )
    }
}
