/*
 * Shows one RecyclerView row that holds a ViewPager2 carousel of investment ad features.
 * updateAdsFeatures swaps the adapter's contents for a single CarouselAdsFeatures wrapper and
 * dispatches a DiffUtil result. carouselBinder, exposed through getPayloads, binds that row: it
 * pads it, rebuilds the inner InvestmentDiscoveryAdapter when the ad list differs from the one
 * kept in the pager's tag, and sets dots and pager visibility. The injected navigators and
 * preferences manager are passed to every inner adapter it creates.
 */
package com.jalbenex.feature.investment.view.portfolio

import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.setupSmartMarginPagerTransformer
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.model.InvestAdFeature
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountFeaturesCarouselBlockBinding
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class InvestmentCarouselAdsAdapter @Inject constructor(
    private val investmentNavigator: InvestmentNavigatorImpl,
    private val preferencesManager: SharedPreferencesManager,
    private val accountNavigator: AccountNavigator,
    private val offerNavigator: LydiaOfferNavigator,
) : RecyclerMultipleAdapter() {

    private val carouselBinder: ViewTypeBinder<CarouselAdsFeatures, CarouselDiscoveryMainFeature> =
        object :
            ViewTypeBinder<CarouselAdsFeatures, InvestmentCarouselAdsAdapter.CarouselDiscoveryMainFeature>(
                R.layout.account_features_carousel_block,
                false,
                object : ViewBinderEntityComparator<CarouselAdsFeatures, Any> {
                    override fun getChangePayload(oldItem: CarouselAdsFeatures, newItem: CarouselAdsFeatures): Array<Any>? = null

                    // Any two carousel entries count as the same row, so a new ad list shows up as
                    // a content change of that row, not as a removal plus an insertion.
                    override fun areItemsTheSame(oldItem: CarouselAdsFeatures, newItem: CarouselAdsFeatures) = true

                    // Equality of the data class compares the ad lists element by element.
                    override fun areContentsTheSame(oldItem: CarouselAdsFeatures, newItem: CarouselAdsFeatures) = oldItem == newItem
                },
            ) {
            override fun onBindEntity(
                entity: CarouselAdsFeatures,
                holder: CarouselDiscoveryMainFeature,
            ) {
                holder.binding.root.apply {
                    // The density-scaled value is recomputed on each bind; for example, 32 dp is
                    // 64 px at density 2.
                    val topMargin = holder.holderContext.dpToPixelsInt(32)
                    updatePadding(
                        top = topMargin,
                    )
                }
                holder.binding.pager.let { pager ->
                    pager.setupSmartMarginPagerTransformer { _, _ -> }
                    pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    // The inner adapter and the dots binding are set up on the first bind of this
                    // holder and again whenever the ad list changes; other binds only update visibility.
                    if (pager.adapter == null || pager.tag != entity.adFeatures) {
                        // The tag is compared with != (equals), so an equal list held in a new
                        // instance does not rebuild the inner adapter.
                        pager.tag = entity.adFeatures
                        pager.adapter =
                            InvestmentDiscoveryAdapter(
                                preferencesManager,
                                accountNavigator,
                                investmentNavigator,
                                offerNavigator,
                            ).apply {
                                addItems(entity.adFeatures)
                            }
                        // The indicator is reattached after each adapter swap so that it tracks
                        // the new page count.
                        holder.binding.dotsIndicator.setViewPager2(pager)
                    }
                    // With one ad the dots are hidden but the pager stays visible; with no ads
                    // both are hidden.
                    holder.binding.dotsIndicator.isVisible = entity.adFeatures.size > 1
                    pager.isVisible = entity.adFeatures.isNotEmpty()
                }
            }
        }

    /**
     * This is the only binder registered, so every item added must be a CarouselAdsFeatures.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(carouselBinder)

    fun updateAdsFeatures(adsFeatures: List<InvestAdFeature>) {
        // The old items are copied before clearing so the diff still has them to compare against.
        val oldData = mutableListOf<Any>().apply { addAll(items) }
        // Replace the items silently, then dispatch a single diff unless an outer batch is running
        val wasBatchUpdating = batchUpdate
        batchUpdate = true
        items.clear()
        addItems(listOf(CarouselAdsFeatures(adsFeatures)))
        batchUpdate = wasBatchUpdating
        if (!wasBatchUpdating) {
            // Going from one row to one row with a different list yields a change; going from no
            // items yields an insertion.
            DiffUtil.calculateDiff(TypeBinderDiffUtil(oldData, items)).dispatchUpdatesTo(this)
        }
    }

    data class CarouselAdsFeatures(val adFeatures: List<InvestAdFeature>)

    @Keep
    class CarouselDiscoveryMainFeature(view: View) : RecyclerView.ViewHolder(view) {
        val binding = AccountFeaturesCarouselBlockBinding.bind(view)
    }
}
