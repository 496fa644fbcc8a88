/*
 * Reports whether any list item currently laid out as visible has the key returned by O.a(13629);
 * otherwise false.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.lazy.LazyListState
import app.strings.O

internal class IsBudgetCenterWidgetVisible(
    val listState: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.layoutInfo.visibleItemsInfo.any { it.key == O.a(13629) }
    }
}
