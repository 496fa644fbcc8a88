/*
 * Shows investment asset collections as a section header followed by one horizontal carousel row,
 * inside an activity-scoped multi-type adapter. setCollections rebuilds the outer list by wrapping
 * every collection into a single CarouselItems entity, then diffs the result against a snapshot of
 * the previous items. carouselBinder binds that entity into a nested CollectionItemsAdapter, which
 * is created on the first bind and repeats the same snapshot, set and diff sequence for each
 * collection card. Both the registered item click listener and a card tap go through
 * openCollection, which navigates first and then records a tracking event.
 */
package com.jalbenex.feature.investment.view.portfolio

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.CarouselCardHelper
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestAccountCarouselItemBinding
import com.jalbenex.feature.investment.impl.databinding.InvestCollectionCarouselBinding
import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentAssetCollection
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import app.strings.NativeHelper

@ActivityScoped
class InvestmentCarouselCollectionAdapter @Inject constructor(
    @ActivityContext private val context: Context,
    private val investNavigator: InvestmentNavigatorImpl,
    private val investTracker: InvestTracker
) :
    RecyclerMultipleAdapter() {

    companion object {
        /**
         * The outer carousel setup in onBindEntity and each card, through getDefaultCarouselStyle,
         * share this one style, so row layout and card sizing use the same values.
         */
        private val carouselStyle = object : CarouselCardHelper.CardLayoutManagerStyle {
            override val cardSpacing = 0.3f
            override val cardAspectRatio = "1:1.1"
            override val cardWidth = 2
            override val spanCount = 1
            override val horizontalPadding = 14f
            override val peekRatio = NativeHelper.decode(13409)
        }

        fun getDefaultCarouselStyle() = carouselStyle
    }

    /**
     * Taps that the base adapter routes for InvestmentAssetCollection entities are looked up by
     * entity class here.
     */
    init {
        clickListeners[InvestmentAssetCollection::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<InvestmentAssetCollection> {
                openCollection(it)
            }
    }

    /**
     * The tracked value is the raw name value, not the localized text shown on the card title.
     */
    private fun openCollection(it: InvestmentAssetCollection) {
        investNavigator.openCollectionUniverse(context, it)
        investTracker.trackAssetsCollectionClicked(it.name.value)
    }


    /**
     * Only these two view types can appear in the outer list: the section header and the carousel
     * row.
     */
    override fun getPayloads(): List<ViewTypeBinder<*, *>> = listOf(sectionItemViewBinder, carouselBinder)

    data class CarouselItems(val items: List<InvestmentAssetCollection>)

    private val carouselBinder = object :
        ViewTypeBinder<CarouselItems, CarouselViewHolder>(
            R.layout.invest_collection_carousel,
            false,
            comparator = object : ViewBinderEntityComparator<CarouselItems, Any> {
                // A null payload means a changed carousel is rebound in full rather than
                // partially.
                override fun getChangePayload(oldItem: CarouselItems, newItem: CarouselItems): Array<Any>? = null

                // The carousel is a single row, so old and new entries are always the same item
                override fun areItemsTheSame(oldItem: CarouselItems, newItem: CarouselItems) = true

                // This uses data class equality, so any change to the wrapped list (order,
                // additions, changed fields) makes the row rebind.
                override fun areContentsTheSame(oldItem: CarouselItems, newItem: CarouselItems) =
                    oldItem == newItem
            }
        ) {

        override fun onBindEntity(entity: CarouselItems, viewHolder: CarouselViewHolder) {
            with(viewHolder.binding.collectionsRecycler) {
                // Styling is applied only while the recycler has no adapter, which is the first
                // bind of this holder; a recycled holder keeps its setup and its existing adapter.
                if (adapter == null) {
                    with(CarouselCardHelper) {
                        setUpCarousel(carouselStyle)
                    }
                }
                val localAdapter =
                    if (adapter != null) adapter as CollectionItemsAdapter else (CollectionItemsAdapter().also {
                        adapter = it
                    })
                // The current items are copied first because the diff needs the old list after
                // setItems has replaced it.
                val oldList = ArrayList<Any>().also { it.addAll(localAdapter.items) }
                // batchUpdate is raised around setItems and then restored, so the diff below is
                // the notification step; if the adapter was already in a batch, no diff is
                // dispatched here.
                val wasInBatchUpdate = localAdapter.batchUpdate
                localAdapter.batchUpdate = true
                localAdapter.setItems(entity.items)
                localAdapter.batchUpdate = wasInBatchUpdate
                if (!wasInBatchUpdate) DiffUtil.calculateDiff(
                    localAdapter.TypeBinderDiffUtil(
                        oldList,
                        localAdapter.items
                    )
                ).dispatchUpdatesTo(localAdapter)
                // The item animator is cleared on every bind, so diff updates inside the carousel
                // apply without animation.
                viewHolder.binding.collectionsRecycler.itemAnimator = null
            }
        }
    }

    fun setCollections(
        assetCollections: List<InvestmentAssetCollection>,
        type: InvestmentAsset.Type? = null
    ) {
        // An empty input still clears the items and adds no section, so the diff removes both the
        // header and the carousel row.
        val oldList = ArrayList<Any>().also { it.addAll(items) }
        val wasInBatchUpdate = batchUpdate
        batchUpdate = true
        items.clear()
        if (assetCollections.isNotEmpty()) {
            // All collections become a single carousel entity under one header; the see-catalog
            // action passes the optional type through as the asset filter, which is null when no
            // type was given.
            addSection(
                SectionItem(
                    title = styledOrPlain(R.string.invest_portfolio_popular_collections_section_title),
                    rightTitle = styledOrPlain(R.string.invest_carousel_see_catalog),
                    paddingLeft = 16,
                    paddingTop = 16,
                    paddingRight = 16,
                    paddingBottom = 8,
                    sectionTextStyle = com.jalbenex.designsystem.R.style.Lydia_Text_SectionItem_Header_Primary,
                    action = {
                        investNavigator.openCatalogWithFilters(context, assetTypeFilter = type)
                    }
                ),
                listOf(CarouselItems(assetCollections))
            )
        }
        // The previous batch state is restored, mirroring the nested adapter, so a caller already
        // batching gets no dispatch from here.
        batchUpdate = wasInBatchUpdate
        if (!wasInBatchUpdate)
            DiffUtil.calculateDiff(
                TypeBinderDiffUtil(
                    oldList,
                    items
                )
            ).dispatchUpdatesTo(this)
    }

    @Keep
    internal class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = InvestCollectionCarouselBinding.bind(view)
    }

    /**
     * Being an inner class lets card binding reach the outer context and openCollection.
     */
    private inner class CollectionItemsAdapter : RecyclerMultipleAdapter() {
        override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(itemBinder)

        private val itemBinder =
            object : ViewTypeBinder<InvestmentAssetCollection, InvestCarouselItemViewHolder>(
                R.layout.invest_account_carousel_item,
                comparator = object : ViewBinderEntityComparator<InvestmentAssetCollection, Any> {
                    override fun getChangePayload(
                        oldItem: InvestmentAssetCollection,
                        newItem: InvestmentAssetCollection
                    ): Array<Any>? = null

                    // Cards are matched by collectionId, so a collection whose other fields change
                    // is updated in place rather than removed and re-inserted.
                    override fun areItemsTheSame(
                        oldItem: InvestmentAssetCollection,
                        newItem: InvestmentAssetCollection
                    ) = oldItem.collectionId == newItem.collectionId

                    override fun areContentsTheSame(
                        oldItem: InvestmentAssetCollection,
                        newItem: InvestmentAssetCollection
                    ) = oldItem == newItem
                }
            ) {

                override fun onBindEntity(
                    entity: InvestmentAssetCollection,
                    viewHolder: InvestCarouselItemViewHolder
                ) {
                    // The card style is reapplied on every bind, because recycled holders may be
                    // reused for any collection.
                    viewHolder.applyCardStyle(getDefaultCarouselStyle())

                    viewHolder.binding.card.setOnClickListener {
                        openCollection(entity)
                    }
                    viewHolder.binding.coverImg.loadImage(entity.thumbnail, false, centerCrop = true)
                    // The title is localized with the injected activity context, while the
                    // description below uses the view's own context.
                    viewHolder.binding.title.text = entity.name.localized(context)
                    // totalAsset both selects the plural form and fills the format argument; for
                    // example, 3 picks the form for 3 and inserts 3 into that string.
                    viewHolder.binding.description.text =
                        viewHolder.binding.root.context.resources
                            .getQuantityString(
                                R.plurals.invest_collection_asset_count,
                                entity.totalAsset,
                                entity.totalAsset
                            )
                    viewHolder.binding.performance.setPerformance(entity.performance)

                }
            }
    }

    @Keep
    internal class InvestCarouselItemViewHolder(view: View) :
        CarouselCardHelper.CardCarouselItemViewHolder(view) {
        val binding = InvestAccountCarouselItemBinding.bind(view)

        /**
         * Points the carousel helper at the card view as the content it styles.
         */
        override val cardContent: View
            get() = binding.card
    }
}
