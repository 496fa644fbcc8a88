/*
 * Builds the rows of a recycler list for an investment wallet's trade history. submitTrades lays
 * out a section header and then one of two things: the trades with an optional see-more row, or a
 * single empty-state row. showShimmer replaces the rows with AssetShimmer placeholders. The nested
 * binders inflate the see-more and empty-state layouts and wire their buttons to the navigator,
 * using the constructor's context. submitTrades copies the current rows, rebuilds them with
 * batchUpdate set, and then diffs the copy against the new rows.
 */
package com.jalbenex.feature.investment.view.portfolio

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestAccountPortfolioEmptyStateItemBinding
import com.jalbenex.feature.investment.impl.databinding.ItemSeeMoreButtonBinding
import com.jalbenex.feature.investment.model.InvestmentTrade
import com.jalbenex.feature.investment.view.catalog.AssetShimmer
import com.jalbenex.feature.investment.view.catalog.AssetShimmerViewTypeBinder
import com.jalbenex.feature.investment.view.history.historyBinder

/**
 * context is used only as the argument passed to the navigator when a row's button is tapped.
 */
class InvestmentWalletOperationAdapter(
    private val context: Context,
    private val investNavigator: InvestmentNavigatorImpl,
) : RecyclerMultipleAdapter() {

    @Keep
    class SeeMoreActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so onBindEntity reuses its views on every bind.
         */
        val binding: ItemSeeMoreButtonBinding = ItemSeeMoreButtonBinding.bind(itemView)
    }

    /**
     * A marker object carries no data, so every see-more row in items is this same instance.
     */
    object SeeMoreAction

    private val seeMoreBinder =
        object : ViewTypeBinder<SeeMoreAction, SeeMoreActionViewHolder>(
            R.layout.item_see_more_button,
            false,
            object : ViewBinderEntityComparator<SeeMoreAction, Any> {
                override fun getChangePayload(oldItem: SeeMoreAction, newItem: SeeMoreAction): Array<Any>? = null

                // Always true because SeeMoreAction is a singleton, so a see-more row in the old
                // list matches the one in the new list.
                override fun areItemsTheSame(oldItem: SeeMoreAction, newItem: SeeMoreAction): Boolean = true

                // The singleton is compared with itself, so this is always true.
                override fun areContentsTheSame(oldItem: SeeMoreAction, newItem: SeeMoreAction): Boolean =
                    oldItem == newItem
            },
        ) {
            override fun onBindEntity(entity: SeeMoreAction, holder: SeeMoreActionViewHolder) {
                // The listener is set again on every bind, replacing any listener left on a
                // recycled view. openAssetHistory gets no assetType argument here.
                holder.binding.seeMoreAction.setOnClickListener {
                    investNavigator.openAssetHistory(context = context)
                }
            }
        }

    @Keep
    class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: InvestAccountPortfolioEmptyStateItemBinding = InvestAccountPortfolioEmptyStateItemBinding.bind(itemView)
    }

    /**
     * This is the empty-state row's item; like SeeMoreAction it is a single data-free instance.
     */
    object EmptyState

    private val emptyStateBinder =
        object : ViewTypeBinder<EmptyState, EmptyStateViewHolder>(
            R.layout.invest_account_portfolio_empty_state_item,
            false,
            object : ViewBinderEntityComparator<EmptyState, Any> {
                override fun getChangePayload(oldItem: EmptyState, newItem: EmptyState): Array<Any>? = null

                override fun areItemsTheSame(oldItem: EmptyState, newItem: EmptyState): Boolean = true

                override fun areContentsTheSame(oldItem: EmptyState, newItem: EmptyState): Boolean =
                    oldItem == newItem
            },
        ) {
            override fun onBindEntity(entity: EmptyState, holder: EmptyStateViewHolder) {
                // The buy button opens the catalog through the navigator's filtered-catalog route.
                holder.binding.buyButton.setOnClickListener {
                    investNavigator.openCatalogWithFilters(context = context)
                }
            }
        }


    /**
     * Includes the binders for the EmptyState, SeeMoreAction and AssetShimmer items that
     * submitTrades and showShimmer put into items.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
        return listOf(
            emptyStateBinder,
            sectionItemViewBinder,
            historyBinder,
            seeMoreBinder,
            AssetShimmerViewTypeBinder,
        )
    }

    fun submitTrades(trades: List<InvestmentTrade>) {
        // This is a new list holding the current rows; items is cleared in place next, so diffing
        // against items itself would compare the new rows with themselves.
        val oldItems = mutableListOf<Any>().apply { addAll(items) }
        // Rebuild the list in batch mode and dispatch a single diff afterwards
        val wasBatchUpdate = batchUpdate
        // The earlier flag is saved, so a call made while batch mode is already on leaves that
        // mode, and the diff, to the outer caller.
        batchUpdate = true
        // Every row, the header included, is rebuilt on each submit.
        items.clear()
        addItem(
            SectionItem(
                title = R.string.invest_activity_tab_transactions_history_section_header.toStringOrRes(),
                paddingLeft = 16,
                paddingTop = 40,
                paddingBottom = 8,
                sectionTextStyle = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header,
            )
        )
        if (trades.isNotEmpty()) {
            addItems(trades)
            // Five or more trades give header, trades and see-more, so 5 trades give 7 rows while
            // 4 trades give 5.
            if (trades.size >= 5) {
                addItem(SeeMoreAction)
            }
        } else {
            // An empty trade list still keeps the header, giving exactly 2 rows.
            addItem(EmptyState)
        }
        batchUpdate = wasBatchUpdate
        if (!wasBatchUpdate) {
            // The diff runs only when this call started batch mode, and DiffUtil sends its
            // inserts, removals, moves and changes to this adapter.
            DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, items)).dispatchUpdatesTo(this)
        }
    }

    fun showShimmer(limit: Int) {
        // A limit of 0 or below gives an empty range and no shimmer rows, while a limit of 3 gives
        // three identical AssetShimmer items.
        val shimmers = (0 until limit).map { AssetShimmer(true, true) }
        // Unlike submitTrades, this path takes no snapshot and runs no DiffUtil pass of its own.
        setItems(shimmers)
    }
}
