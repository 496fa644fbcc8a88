/*
 * A RecyclerView adapter for the investment asset catalog, showing asset rows and shimmer
 * placeholders. Asset rows are matched by asset id, and a loading payload lets a row refresh its
 * performance loading state. runOperation and FavoritesTab.setItems hold back per-item
 * notifications with batchUpdate, then dispatch one DiffUtil diff against a snapshot taken before
 * the changes. FavoritesTab adds a section header, an empty state and a row that opens the
 * filtered catalog, and it shows at most five entries.
 */
package com.jalbenex.feature.investment.view.catalog

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinderPayload
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.core.platform.view.recycler.entityComparator
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestSocialFollowDisplayMoreItemBinding
import com.jalbenex.feature.investment.impl.databinding.ItemInvestmentFavoritesEmptyStateBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.view.performance.PerformanceItemView
import com.jalbenex.feature.investment.view.performance.loadingChangedPayload
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Displays the invest assets catalog.
 * */
@ActivityScoped
open class InvestCatalogAdapter @Inject constructor(
        private val navigator: InvestmentNavigatorImpl,
        private val tracker: InvestTracker
) : RecyclerMultipleAdapter() {

    /**
     * Asset binders read this flag each time a row is bound. The setter calls notifyDataSetChanged
     * with no diff, so every visible row rebinds with the new value.
     */
    var shimmering: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The payload lambda runs for PerformanceItemView.PayloadLoading updates. It repeats the full
     * bind and then applies the entity's perfs loading state.
     */
    private val assetBinder: ViewTypeBinderPayload<InvestmentAsset.ItemView, AssetViewHolder, PerformanceItemView.PayloadLoading> = viewTypeBinderPayload(
            R.layout.item_asset,
            comparator = entityComparator(changePayload = loadingChangedPayload, itemsTheSame = { oldItem: InvestmentAsset.ItemView, newItem: InvestmentAsset.ItemView ->
                oldItem.asset.id == newItem.asset.id
            }),
            payloads = arrayOf(PerformanceItemView.PayloadLoading),
            binder = { entity: InvestmentAsset.ItemView, holder: AssetViewHolder ->
                holder.bind(entity.asset, navigator, tracker, shimmering)
            }
    ) { entity: InvestmentAsset.ItemView, holder: AssetViewHolder, _: PerformanceItemView.PayloadLoading ->
        holder.bind(entity.asset, navigator, tracker, shimmering)
        // Only the payload path calls setPerfsLoading. A plain bind leaves the performance loading
        // state untouched.
        holder.setPerfsLoading(entity.perfs)
    }

    /**
     * Each item type shown must have a binder in this list, and subclasses extend it.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(
            AssetShimmerViewTypeBinder,
            assetBinder
    )

    /**
     * Runs [block] as one batch: the changes it makes are not notified one by one, and the
     * difference with the items held before is dispatched once at the end.
     */
    fun runOperation(block: () -> Unit) {
        // The copy is needed because the items in the list change in place while block runs.
        val oldItems = items.toList()
        // The previous flag is kept so that nested calls dispatch nothing. Only the outermost
        // runOperation sends a diff.
        val wasBatchUpdating = batchUpdate
        batchUpdate = true
        block()
        batchUpdate = wasBatchUpdating
        if (!wasBatchUpdating) {
            // For example, if block adds three assets, one diff of the old list against the new
            // one produces a single dispatch.
            DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, items)).dispatchUpdatesTo(this)
        }
    }

    fun showShimmerPlaceholders(count: Int) {
        // A count of 3 gives three placeholders drawn with alpha. A count of zero or less gives an
        // empty list.
        setItems((0 until count).map { AssetShimmer(withAlpha = true) })
    }

    @Keep
    class FavoritesEmptyStateHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: ItemInvestmentFavoritesEmptyStateBinding by lazy {
            ItemInvestmentFavoritesEmptyStateBinding.bind(rootView)
        }
    }

    @ActivityScoped
    class FavoritesTab @Inject constructor(
            @ActivityContext private val context: Context,
            private val navigator: InvestmentNavigatorImpl,
            tracker: InvestTracker
    ) : InvestCatalogAdapter(navigator, tracker) {

        override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = super.getPayloads() + listOf(
                favoritesEmptyStateBinder,
                sectionItemViewBinder,
                displayMoreBinder
        )

        /**
         * The section header always comes first. Eight items give the header, five assets and
         * More, which is seven rows. No items give the header plus the empty state. Five items
         * give the header plus all five.
         */
        override fun setItems(items: List<Any>) {
            // The old rows are snapshotted into a new list before the items list is cleared in
            // place.
            val oldItems = mutableListOf<Any>()
                    .apply { addAll(this@FavoritesTab.items) }

            // This follows the same batching rule as runOperation, so a call made inside
            // runOperation leaves the diff to the outer call.
            val wasBatch = batchUpdate
            batchUpdate = true

            this@FavoritesTab.items.clear()

            addItem(
                    SectionItem(
                            title = R.string.invest_follow_assets_tab_section_title.styledOrPlain(),
                            paddingLeft = 16,
                            paddingTop = 16,
                            paddingBottom = 8,
                            sectionTextStyle = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header
                    )
            )

            if (items.isEmpty()) {
                addItem(FavoritesEmptyState)
            } else if (items.size > 5) {
                addItems(items.take(5) + listOf(More))
            } else {
                addItems(items)
            }

            batchUpdate = wasBatch
            if (!wasBatch) {
                DiffUtil.calculateDiff(TypeBinderDiffUtil(oldItems, this@FavoritesTab.items)).dispatchUpdatesTo(this)
            }
        }

        private val favoritesEmptyStateBinder: ViewTypeBinder<FavoritesEmptyState, FavoritesEmptyStateHolder> = viewTypeBinder(R.layout.item_investment_favorites_empty_state) { _: FavoritesEmptyState, holder: FavoritesEmptyStateHolder ->
            holder.binding.button.setOnClickListener {
                // The navigator is started from the holder's own context.
                navigator.navigateToInit(holder.holderContext)
            }
        }

        /**
         * This uses the injected activity context and opens the catalog with the favorites filter
         * on.
         */
        private val displayMoreBinder: ViewTypeBinder<More, DisplayMoreViewHolder> = viewTypeBinder(R.layout.invest_favorites_follow_display_more_item) { _: More, holder: DisplayMoreViewHolder ->
            holder.binding.root.setOnClickListener { navigator.openCatalogWithFilters(context, favoritesFilter = true) }
        }

        /**
         * These singleton markers exist only as item types for their binders and carry no data.
         */
        object FavoritesEmptyState
        object More

        @Keep
        class DisplayMoreViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
            val binding: InvestSocialFollowDisplayMoreItemBinding = InvestSocialFollowDisplayMoreItemBinding.bind(rootView)
        }
    }
}
