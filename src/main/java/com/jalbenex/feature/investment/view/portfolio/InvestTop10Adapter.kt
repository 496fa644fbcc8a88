package com.jalbenex.feature.investment.view.portfolio

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestTop10BlockBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.view.catalog.InvestCatalogAdapter
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Renders the top 10 assets block as a single cell hosting a horizontal [InvestCatalogAdapter].
 *
 * Updates flow in via [updateAssets]; an empty list removes the block.
 */
@ActivityScoped
class InvestTop10Adapter @Inject constructor(
    private val investNavigator: InvestmentNavigatorImpl,
    private val investTracker: InvestTracker,
) : RecyclerMultipleAdapter() {

    /** Inner wrapper holding the asset list for diffing. */
    data class Top10(val assets: List<InvestmentAsset.ItemView>)

    /**
     * A getter rather than an initializer. viewTypeBinder is declared below, so a stored value
     * here would read it before it is assigned.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(viewTypeBinder)

    private val viewTypeBinder = object : ViewTypeBinder<Top10, Top10ViewHolder>(
        layoutId = R.layout.invest_top_10_block,
        false,
        comparator = object : ViewBinderEntityComparator<Top10, Any> {
            /**
             * A null payload means a changed cell is rebound in full through onBindEntity.
             */
            override fun getChangePayload(oldItem: Top10, newItem: Top10): Array<Any>? = null
            /**
             * The adapter holds at most one Top10, so any two are the same cell. A change in
             * assets becomes a rebind in place rather than a remove plus insert.
             */
            override fun areItemsTheSame(oldItem: Top10, newItem: Top10): Boolean = true
            override fun areContentsTheSame(oldItem: Top10, newItem: Top10): Boolean =
                oldItem == newItem
        },
    ) {
        override fun onBindEntity(entity: Top10, holder: Top10ViewHolder) {
            // Creates the inner adapter on first bind and reuses it on later binds.
            val rv = holder.binding.top10RecyclerView
            val adapter = (rv.adapter as InvestCatalogAdapter?) ?: InvestCatalogAdapter(
                navigator = investNavigator,
                tracker = investTracker,
            ).also { rv.adapter = it }
            adapter.setItems(entity.assets)
        }
    }

    /** Replaces the block content with [assets]; an empty list removes the block. */
    fun updateAssets(assets: List<InvestmentAsset.ItemView>) {
        // Copy the current items before clearing, so the diff has the old state to compare
        // against.
        val old = ArrayList(items)
        // Keep the caller's flag so a nested call does not end an outer batch early.
        val previous = batchUpdate
        batchUpdate = true
        items.clear()
        if (assets.isNotEmpty()) {
            addItem(Top10(assets = assets))
        }
        batchUpdate = previous
        // Only the outermost call dispatches. Inside an enclosing batch the change is left for the
        // outer call to notify.
        if (!previous) {
            // For example, empty to one block dispatches an insert, one block to empty a removal,
            // and one block to one block a change.
            DiffUtil.calculateDiff(TypeBinderDiffUtil(old, items)).dispatchUpdatesTo(this)
        }
    }

    /** ViewHolder for the Top10 cell. */
    @Keep
    class Top10ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: InvestTop10BlockBinding = InvestTop10BlockBinding.bind(view)
    }
}
