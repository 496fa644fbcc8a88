/*
 * Supplies a composable lambda that draws HistoryScreen from twelveReceiptsFlow and successState
 * in the homepage history context, with search closed and empty clear-focus and back handlers.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.model.ReceiptContext
import com.jalbenex.feature.history.view.helper.successState
import com.jalbenex.feature.history.view.helper.twelveReceiptsFlow
import kotlinx.coroutines.flow.Flow

/**
 * Renders the base preview of the HistoryScreen.
 */
internal object HistoryScreenPreviewContent {
    /**
     * The flow is bound to a local typed as Flow<PagingData<HistoryViewItem>>, which matches the
     * pagingFlow parameter. Assigning a different helper flow here changes which items the preview
     * lists.
     */
    val renderPreview: @Composable () -> Unit = {
        val flow: Flow<PagingData<HistoryViewItem>> = twelveReceiptsFlow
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
