/*
 * Shows one header row with the universe's total balance formatted in euros. headerBinder ties
 * UniverseAsset entries to the header layout and view holder. replaceWithUniverse swaps in a new
 * universe and, unless the adapter is already batching, dispatches a DiffUtil result computed
 * against the previous list.
 */
package com.jalbenex.feature.investment.view.universe

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestHeaderBlockBinding
import com.jalbenex.feature.investment.model.UniverseAsset
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class InvestUniverseHeaderAdapter @Inject constructor(

) : RecyclerMultipleAdapter() {

    @Keep
    internal class HeaderViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val binding: InvestHeaderBlockBinding = InvestHeaderBlockBinding.bind(itemView)
    }

    companion object {}

    /**
     * areItemsTheSame is always true, so a new universe counts as the same row. Differing content
     * then shows up as a change rather than a remove plus an insert.
     */
    private val headerBinder = object : ViewTypeBinder<UniverseAsset, HeaderViewHolder>(
        R.layout.invest_header_block,
        false,
        object : ViewBinderEntityComparator<UniverseAsset, Any> {
            override fun getChangePayload(oldItem: UniverseAsset, newItem: UniverseAsset): Array<Any>? = null

            override fun areItemsTheSame(oldItem: UniverseAsset, newItem: UniverseAsset): Boolean = true

            override fun areContentsTheSame(oldItem: UniverseAsset, newItem: UniverseAsset): Boolean = oldItem == newItem
        }
    ) {
        override fun onBindEntity(entity: UniverseAsset, holder: HeaderViewHolder) {
            holder.binding.balance.setText(entity.totalBalance.formatEuroAmount())
        }
    }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(headerBinder)

    /**
     * The old items are copied before clearing, because they are needed as the diff's old list.
     * batchUpdate is raised during the rebuild and then restored. A caller that was already
     * batching gets no diff dispatched from here.
     */
    fun replaceWithUniverse(universe: UniverseAsset) {
        val oldItems = ArrayList<Any>().apply { addAll(items) }
        val oldBatch = batchUpdate
        batchUpdate = true
        items.clear()
        addItem(universe)
        batchUpdate = oldBatch
        if (!oldBatch) {
            val diff = DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, items))
            diff.dispatchUpdatesTo(this)
        }
    }
}
