/*
 * Shows a list of investment trades in a date-section adapter with sortByWeek turned off. Callers
 * replace the whole list through submitHistory, and getItemDate gives each trade's creation time
 * as the date the base class works from.
 */
package com.jalbenex.feature.investment.view.history

import android.content.Context
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.DateSectionAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentTrade
import org.joda.time.LocalDateTime

internal class InvestmentTradeHistoryAdapter(context: Context) :
    DateSectionAdapter<InvestmentTrade>(context, sortByWeek = false) {

    override fun getPayloads(): List<RecyclerMultipleAdapter.ViewTypeBinder<*, *>> {
        return listOf(sectionItemViewBinder, historyBinder)
    }

    fun submitHistory(history: List<InvestmentTrade>, withSectionHeader: Boolean) {
        // Clearing first makes each call replace the previous history rather than append to it.
        items.clear()
        // With the header, all trades go under one section titled with the transactions string,
        // padded 16 on the left and bottom.
        if (withSectionHeader) {
            addSection(SectionItem(
                title = styledOrPlain(R.string.invest_portfolio_transactions_title),
                paddingLeft = 16,
                paddingBottom = 16
            ), history)
        } else {
            setItems(history)
        }
    }

    /**
     * Drops the zone from createdAt, keeping only the local date-time.
     */
    override fun InvestmentTrade.getItemDate(): LocalDateTime {
       return createdAt.toLocalDateTime()
    }

}
