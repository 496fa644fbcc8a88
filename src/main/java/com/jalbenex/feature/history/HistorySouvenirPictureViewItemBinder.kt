/*
 * Exposes a single composable hook; callers supply the items, state flags, a picture limit and
 * click callbacks.
 */
package com.jalbenex.feature.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.HistoryViewItem

/**
 * Draws the souvenir picture grid of history items.
 */
interface HistorySouvenirPictureViewItemBinder {

    /**
     * onPictureClicked hands back HistoryParams, while onAddPictureClicked carries no data.
     */
    @Composable
    fun provideGridComposable(
        items: List<HistoryViewItem>,
        modifier: Modifier,
        isEnabled: Boolean,
        isEditable: Boolean,
        maxPictureCount: Int,
        onPictureClicked: (HistoryParams) -> Unit,
        onAddPictureClicked: () -> Unit,
    )
}
