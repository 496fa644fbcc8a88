package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.jalbenex.home.bank.ui.model.accountwidget.OtherAccountsSection

/**
 * Updates the list index of the "other accounts" section when its layout changes.
 *
 * Searches the visible items (from [LazyListState]) for the one keyed by
 * [OtherAccountsSection] and stores its index into [indexState].
 *
 * @param listState The [LazyListState] used to query visible items.
 * @param indexState Mutable index state updated only when the index changes.
 */
internal class BankHomeOtherAccountsIndexUpdater(
    private val listState: LazyListState,
    private val indexState: MutableIntState,
) {
    fun updateOtherAccountsIndex(coordinates: LayoutCoordinates) {
        // Only visible items are searched. When the section is scrolled off screen, the lookup
        // yields null, the method returns early, and the last stored index stays in place.
        val index = listState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.key is OtherAccountsSection }
            ?.index
            ?: return
        // Writes only on a real change, since this runs on every global positioning pass,
        // scrolling included.
        if (indexState.getOtherAccountsIndex() != index) {
            indexState.setOtherAccountsIndex(index)
        }
    }
}
