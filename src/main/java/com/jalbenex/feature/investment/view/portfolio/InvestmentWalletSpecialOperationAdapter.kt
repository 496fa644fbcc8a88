/*
 * Builds the rows of a recycler list for an investment wallet's special operations.
 * submitOperations lays out a section header, the operations and, from five operations on, a
 * see-more row. showShimmer replaces the rows with AssetShimmer placeholders. There is no
 * empty-state row, so an empty list of operations leaves no rows at all. The see-more button opens
 * asset history limited to special operations. submitOperations copies the current rows, rebuilds
 * them with batchUpdate set, and then diffs the copy against the new rows.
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
import com.jalbenex.feature.investment.impl.databinding.ItemSeeMoreButtonBinding
import com.jalbenex.feature.investment.model.InvestmentHistoryAssetType
import com.jalbenex.feature.investment.model.InvestmentSpecialOperation
import com.jalbenex.feature.investment.view.catalog.AssetShimmer
import com.jalbenex.feature.investment.view.catalog.AssetShimmerViewTypeBinder
import com.jalbenex.feature.investment.view.history.specialOperationBinder

/**
 * context is used only as the argument passed to the navigator on a see-more tap.
 */
class InvestmentWalletSpecialOperationAdapter(
    private val context: Context,
    private val investNavigator: InvestmentNavigatorImpl,
) : RecyclerMultipleAdapter() {

    /**
     * A data-free marker; every see-more row is this one instance.
     */
    object SeeMoreAction

    @Keep
    class SeeMoreActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemSeeMoreButtonBinding = ItemSeeMoreButtonBinding.bind(itemView)
    }

    private val seeMoreBinder = object : ViewTypeBinder<SeeMoreAction, SeeMoreActionViewHolder>(
        R.layout.item_see_more_button,
        false,
        object : ViewBinderEntityComparator<SeeMoreAction, Any> {
            override fun getChangePayload(oldItem: SeeMoreAction, newItem: SeeMoreAction): Array<Any>? = null

            // Always true since the singleton can only match itself, so the diff keeps the
            // existing see-more row.
            override fun areItemsTheSame(oldItem: SeeMoreAction, newItem: SeeMoreAction): Boolean = true

            override fun areContentsTheSame(oldItem: SeeMoreAction, newItem: SeeMoreAction): Boolean =
                oldItem == newItem
        },
    ) {
        override fun onBindEntity(entity: SeeMoreAction, holder: SeeMoreActionViewHolder) {
            // The listener is replaced on every bind, and the assetType argument limits the opened
            // history to special operations.
            holder.binding.seeMoreAction.setOnClickListener {
                investNavigator.openAssetHistory(
                    context = context,
                    assetType = InvestmentHistoryAssetType.SPECIAL_OPERATIONS,
                )
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
        return listOf(
            sectionItemViewBinder,
            specialOperationBinder(),
            seeMoreBinder,
            AssetShimmerViewTypeBinder,
        )
    }

    fun submitOperations(operations: List<InvestmentSpecialOperation>) {
        // The rows are copied before items is cleared in place, so the diff has the old rows to
        // compare against.
        val oldItems = mutableListOf<Any>().apply { addAll(items) }
        // Rebuild the list in batch mode and dispatch a single diff afterwards
        val wasBatchUpdate = batchUpdate
        // The flag is saved so a nested call leaves batch mode and dispatching to its caller.
        batchUpdate = true
        items.clear()
        // With no operations the header is skipped too, so going from 3 operations to none removes
        // all 4 rows.
        if (operations.isNotEmpty()) {
            addItem(
                SectionItem(
                    title = R.string.invest_special_ops_title.toStringOrRes(),
                    paddingLeft = 16,
                    paddingTop = 40,
                    paddingBottom = 8,
                    sectionTextStyle = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header,
                )
            )
            addItems(operations)
            // The see-more row appears from five operations on, so 5 operations give 7 rows while
            // 4 operations give 5.
            if (operations.size >= 5) {
                addItem(SeeMoreAction)
            }
        }
        batchUpdate = wasBatchUpdate
        if (!wasBatchUpdate) {
            // DiffUtil compares the copy with the rebuilt rows and sends the changes to this
            // adapter, but only when batch mode was off on entry.
            DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, items)).dispatchUpdatesTo(this)
        }
    }

    fun showShimmer(limit: Int) {
        // A limit of 0 or below yields no rows, and any other limit gives that many identical
        // shimmer items.
        val shimmers = (0 until limit).map { AssetShimmer(true, true) }
        setItems(shimmers)
    }
}
