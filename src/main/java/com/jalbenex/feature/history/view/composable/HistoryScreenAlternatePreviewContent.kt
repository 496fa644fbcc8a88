/*
 * Supplies a composable lambda that draws HistoryScreen from fourReceiptsFlow and successState,
 * with search closed and both callbacks left as no-ops.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.helper.fourReceiptsFlow
import com.jalbenex.feature.history.view.helper.successState
import kotlinx.coroutines.flow.Flow

/**
 * Renders an alternate preview of the HistoryScreen.
 */
internal object HistoryScreenAlternatePreviewContent {
    /**
     * Differs from renderPreview in HistoryScreenPreviewContent only in its paging flow. The
     * receipt context, openSearch value and empty handlers are the same in both, so any difference
     * between the two previews comes from the data.
     */
    val renderPreviewAlternate: @Composable () -> Unit = {
        val flow: Flow<PagingData<HistoryViewItem>> = fourReceiptsFlow
        HistoryScreen(
            pagingFlow = flow,
            uiState = successState,
            receiptContext = ReceiptContext.HOMEPAGE_HISTORY,
            openSearch = false,
            onClearFocus = {},
            onBackPressed = {},
        )
    }
}
