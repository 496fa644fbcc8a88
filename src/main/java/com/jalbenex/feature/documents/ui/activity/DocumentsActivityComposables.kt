/*
 * Lazy-list item and plain slot lambdas that both render DocumentsItemPlaceholder.
 */
package com.jalbenex.feature.documents.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The index is unused, so each item looks the same.
 */
internal val documentsListItemContent: @Composable LazyItemScope.(Int) -> Unit = {
    DocumentsItemPlaceholder()
}

internal val documentsContent: @Composable () -> Unit = {
    DocumentsItemPlaceholder()
}
