/*
 * Registers the trade history row layout with RecyclerMultipleAdapter and forwards each
 * InvestmentTrade item to its TradeHistoryViewHolder's bind.
 */
package com.jalbenex.feature.investment.view.history

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentTrade

/**
 * The binder is created lazily on first access, and that single instance is shared by every
 * adapter that uses it.
 */
internal val historyBinder: RecyclerMultipleAdapter.ViewTypeBinder<*, *> by lazy {
    object : RecyclerMultipleAdapter.ViewTypeBinder<InvestmentTrade, TradeHistoryViewHolder>(
        R.layout.item_invest_transaction_history,
    ) {
        override fun onBindEntity(item: InvestmentTrade, holder: TradeHistoryViewHolder) {
            holder.bind(item)
        }
    }
}
