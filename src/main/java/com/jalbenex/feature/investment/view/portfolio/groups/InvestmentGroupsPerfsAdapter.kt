/*
 * Shows investment asset groups with their performance in a RecyclerView, beginning with four
 * shimmer placeholders until real groups arrive. perfsBinder draws each GroupWithPerfs through
 * InvestItemGroupPerfsViewHolder, and AssetShimmerViewTypeBinder draws the placeholders.
 * submitGroups swaps the item list and dispatches a DiffUtil result, while a click on a group
 * reports its asset type and whether anything is invested through callToAction.
 */
package com.jalbenex.feature.investment.view.portfolio.groups

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.formatPercent
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator
import com.jalbenex.feature.investment.formatEuroAmount
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ItemInvestUniverseBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.view.catalog.AssetShimmer
import com.jalbenex.feature.investment.view.catalog.AssetShimmerViewTypeBinder
import com.jalbenex.feature.investment.view.performance.PerformanceItemView
import com.jalbenex.feature.investment.view.performance.loadingChangedPayload
import com.jalbenex.feature.investment.view.portfolio.groups.models.GroupWithPerfs
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class InvestmentGroupsPerfsAdapter @Inject constructor() : RecyclerMultipleAdapter() {
    /**
     * Does nothing until the host assigns it; the Boolean is true when the clicked group's
     * assetInvested is above zero.
     */
    var callToAction: (InvestmentAsset.Type, Boolean) -> Unit = { _, _ -> }

    override fun getPayloads(): List<RecyclerMultipleAdapter.ViewTypeBinderPayload<*, *, *>> =
        listOf(perfsBinder, AssetShimmerViewTypeBinder)

    val perfsBinder = object :
        RecyclerMultipleAdapter.ViewTypeBinderPayload<GroupWithPerfs, InvestItemGroupPerfsViewHolder, PerformanceItemView.PayloadLoading>(
            R.layout.item_invest_universe,
            false,
            entityComparator<GroupWithPerfs, PerformanceItemView.PayloadLoading>(changePayload = loadingChangedPayload)
        ) {
        // The single-element list makes the inner block run exactly once, so the holder is bound
        // and its performance view's loading state is set from entity.isLoading.
        override fun onBindEntity(entity: GroupWithPerfs, holder: InvestItemGroupPerfsViewHolder) {
            holder.bind(entity)
            listOf(PerformanceItemView.PayloadLoading).forEach {
                holder.bind(entity)
                holder.binding.investUniversePerfs.setLoading(entity.isLoading)
            }
        }

        // Partial rebind path used with the comparator's loadingChangedPayload; each payload
        // rebinds the whole entity and reads the loading state from the entity, not from the
        // payload.
        override fun onBindPayloads(
            entity: GroupWithPerfs,
            holder: InvestItemGroupPerfsViewHolder,
            payloads: Array<PerformanceItemView.PayloadLoading>
        ) {
            super.onBindPayloads(entity, holder, payloads)
            payloads.forEach {
                holder.bind(entity)
                holder.binding.investUniversePerfs.setLoading(entity.isLoading)
            }
        }
    }

    init {
        // Keyed by GroupWithPerfs so the cast matches the registered type; for example
        // assetInvested 3 calls callToAction(type, true), while 0 gives false.
        clickListeners[GroupWithPerfs::class.java] = RecyclerMultipleAdapter.OnItemClickListener<Any> {
            _entity ->
            val entity = _entity as GroupWithPerfs
            callToAction(entity.group.assetType, entity.group.assetInvested > 0)
        }
        // Gives the list a loading look before the first submitGroups call.
        showShimmers(4)
    }

    fun submitGroups(groups: List<GroupWithPerfs>) {
        // Snapshot the current items before items is cleared in place, since DiffUtil needs the
        // old list to compare against.
        val oldItems = mutableListOf<Any>()
        oldItems.addAll(items)
        // The previous batchUpdate value is restored afterwards, and a diff is dispatched only
        // when it was false, so a caller already batching gets no diff from here.
        val wasUpdateBatchEnabled = batchUpdate
        batchUpdate = true
        items.clear()
        items.addAll(groups)
        batchUpdate = wasUpdateBatchEnabled
        if (!wasUpdateBatchEnabled) {
            DiffUtil.calculateDiff(
                TypeBinderDiffUtil(oldItems, items)
            ).dispatchUpdatesTo(this)
        }
    }

    /**
     * Replaces every current item with count shimmers; a count of 0 leaves the list empty.
     */
    fun showShimmers(count: Int) {
        val shimmers = (0 until count).map { _ ->
            AssetShimmer(withAlpha = true)
        }
        setItems(shimmers)
    }

    @Keep
    class InvestItemGroupPerfsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemInvestUniverseBinding = ItemInvestUniverseBinding.bind(itemView)

        /**
         * Title is the type name, with the invested count in parentheses only when it is above
         * zero, e.g. a count of 2 gives "Name (2)".
         */
        fun bind(data: GroupWithPerfs) {
            binding.investUniverseText.text =
                context.getString(data.group.assetType.typeName).let {
                    if (data.group.assetInvested > 0) "$it (${data.group.assetInvested})"
                    else it
                }
            // With performance data the row shows fiat balance and distribution to 2 decimals,
            // hides the arrow and shows the performance view; without it, the zero-count text and
            // arrow appear instead.
            data.groupPerfs?.let {
                binding.investUniverseCount.text =
                    context.getString(
                        R.string.investment_asset_owned_performance,
                        it.fiatBalance.formatEuroAmount(),
                        it.distribution.formatPercent(2)
                    )
                binding.investUniverseArrow.hide()
                binding.investUniversePerfs.show()
                binding.investUniversePerfs.setPerformance(data.group.performance)
            } ?: run {
                binding.investUniverseCount.text = context.getString(R.string.investment_universe_composition_zero_count)
                binding.investUniverseArrow.show()
                binding.investUniversePerfs.hide()
            }
        }
    }
}
