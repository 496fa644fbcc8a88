/*
 * Recycler adapter that shows history items through a supplied binder alongside shimmer
 * placeholder cells. At construction, the optional account and card id are handed to that binder.
 * Later params callbacks are forwarded to the binder as they are set.
 */
package com.jalbenex.feature.account.view.v2.common

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.HistoryViewItemBinder
import com.jalbenex.feature.history.model.HistoryParams

class RecentHistoryAdapter(
    val historyItemViewBinder: HistoryViewItemBinder,
    account: ActiveAccount?,
    cardId: String? = null
) : RecyclerMultipleAdapter() {
    var onParamsChanged: ((HistoryParams) -> Unit)? = null
        set(value) {
            // Forwarded before being stored, so the binder and this property hold the same
            // listener.
            historyItemViewBinder.setOnParamsChanged(value)
            field = value
        }

    init {
        account?.let { historyItemViewBinder.bindAccount(it) }
        // The card id is given to the binder as its search text.
        cardId?.let { historyItemViewBinder.bindSearchText(it) }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(
        historyItemViewBinder.createViewTypeBinder(),
        cellShimmeredItemViewBinder,
    )
}
