/*
 * Lists special operations in date sections, which are not grouped by week, and dates each
 * operation by its creation time. The screen passes the full accumulated list on every page, so
 * submitHistory rebuilds all items each time.
 */
package com.jalbenex.feature.investment.view.history

import android.content.Context
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.DateSectionAdapter
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentSpecialOperation
import org.joda.time.LocalDateTime

class InvestmentSpecialOperationHistoryAdapter(context: Context) : DateSectionAdapter<InvestmentSpecialOperation>(context, sortByWeek = false) {
    /**
     * Registers the section header binder and the operation binder so that both kinds of item can
     * be shown.
     */
    override fun getPayloads(): List<RecyclerMultipleAdapter.ViewTypeBinder<*, *>> = listOf(sectionItemViewBinder, specialOperationBinder())

    /**
     * Supplies the date that the base adapter uses to place each operation in a section.
     */
    override fun InvestmentSpecialOperation.getItemDate(): LocalDateTime = createdAt.toLocalDateTime()

    fun submitHistory(history: List<InvestmentSpecialOperation>, withSectionHeader: Boolean = true) {
        // Clearing first stops earlier pages from appearing twice, since each call receives the
        // whole list loaded so far.
        items.clear()
        if (withSectionHeader) {
            // The header shows the transactions title with left and bottom padding of 16 each, and
            // the whole history goes into this one call.
            addSection(SectionItem(
                    title = R.string.invest_portfolio_transactions_title.styledOrPlain(),
                    paddingLeft = 16,
                    paddingBottom = 16,
            ), history)
        } else {
            // Without a header, the operations are set as plain items with no section title.
            setItems(history)
        }
    }
}
