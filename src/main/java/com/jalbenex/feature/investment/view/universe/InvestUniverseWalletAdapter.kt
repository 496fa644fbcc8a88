/*
 * Shows a single segmented tab row with Position and Operations tabs for one investment asset
 * type. walletBinder turns Wallet entries into a SegmentedTabsItem with top padding.
 * replaceWithWallet swaps the row for a new type and, unless the adapter is already batching,
 * dispatches a DiffUtil result computed against the previous list.
 */
package com.jalbenex.feature.investment.view.universe

import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.RecyclerSegmentedItemViewHolder
import com.jalbenex.core.platform.view.recycler.item.SegmentedTabsItem
import com.jalbenex.feature.investment.model.InvestWallet
import com.jalbenex.feature.investment.model.InvestmentAsset
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class InvestUniverseWalletAdapter @Inject constructor(

) : RecyclerMultipleAdapter() {

    /**
     * Data class equality compares only type. Combined with areItemsTheSame always returning true,
     * switching from one type to another yields a change on the one row, while the same type
     * yields no update.
     */
    internal data class Wallet(val type: InvestmentAsset.Type)

    companion object {}

    private val walletBinder = object : ViewTypeBinder<Wallet, RecyclerSegmentedItemViewHolder>(
        SegmentedTabsItem.LAYOUT_RES,
        false,
        object : ViewBinderEntityComparator<Wallet, Any> {
            override fun getChangePayload(oldItem: Wallet, newItem: Wallet): Array<Any>? = null

            override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet): Boolean = true

            override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet): Boolean = oldItem == newItem
        }
    ) {
        override fun onBindEntity(entity: Wallet, holder: RecyclerSegmentedItemViewHolder) {
            // Keeps this holder out of the recycled pool.
            holder.setIsRecyclable(false)

            // Add top spacing
            val root = holder.binding.root
            // Only the top padding is set: 16 dp, converted with the holder's context, so the
            // left, right and bottom padding keep their layout values.
            root.updatePadding(
                top = holder.holderContext.dpToPixelsInt(16)
            )

            // Both tabs get the same asset type, and userInputEnabled lets the user switch tabs
            // directly.
            holder.bindSelf(
                SegmentedTabsItem(
                    listOf(
                        InvestWallet.Position(entity.type),
                        InvestWallet.Operations(entity.type)
                    ),
                    userInputEnabled = true
                )
            )
        }
    }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(walletBinder)

    /**
     * The old items are snapshotted before clearing and used as the diff's old list. batchUpdate
     * is raised during the rebuild and restored afterwards. A diff is dispatched only when the
     * adapter was not already batching.
     */
    fun replaceWithWallet(type: InvestmentAsset.Type) {
        val oldItems = ArrayList<Any>().apply { addAll(items) }
        val oldBatch = batchUpdate
        batchUpdate = true
        items.clear()
        addItem(Wallet(type))
        batchUpdate = oldBatch
        if (!oldBatch) {
            val diff = DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, items))
            diff.dispatchUpdatesTo(this)
        }
    }
}
