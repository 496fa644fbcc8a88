/*
 * Renders investment discovery cards in a RecyclerView and turns a tap on a card into navigation.
 * onCreateViewHolder inflates one AccountFeatureItemBinding per holder, and bindItem hands each
 * InvestAdFeature to the holder's bind. bind fills the ad view from the card's resource ids and
 * wires the click. A tap goes through handleAction, which for some actions first writes to the
 * shared SharedPreferencesManager, either bumping a click counter or setting a seen flag, and then
 * calls one of the three navigators.
 */
package com.jalbenex.feature.investment.view.portfolio

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.investment.InvestmentNavigator
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestAdFeature
import com.jalbenex.feature.investment.model.InvestFeatureAction
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.monolith.databinding.AccountFeatureItemBinding

class InvestmentDiscoveryAdapter(
    private val preferencesManager: SharedPreferencesManager,
    private val accountNavigator: AccountNavigator,
    private val investmentNavigator: InvestmentNavigator,
    private val offerNavigator: LydiaOfferNavigator
) : RecyclerSimpleAdapter<InvestAdFeature, InvestmentDiscoveryAdapter.DiscoveryViewHolder>() {

    companion object {}

    /**
     * Holds one inflated card layout; as an inner class it reaches the adapter's preferences
     * manager and navigators directly.
     */
    inner class DiscoveryViewHolder(private val binding: AccountFeatureItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: InvestAdFeature) {
            with(binding.adView) {
                binding.root.background = context.getDrawableOrNull(card.backgroundId)
                card.illustrationId?.let {
                    setCornerPicture(it.toInt())
                }

                setTitle(context.getString(card.titleId))

                card.tagId?.let {
                    setId(it.toInt())
                }

                // A null descriptionId yields an empty string instead of skipping the call, so the
                // description is set on every bind.
                setDescription(card.descriptionId?.toInt()?.let { context.getString(it) }.orEmpty())

                // The listener is replaced on each bind, so a recycled holder dispatches the
                // action of the card it currently shows.
                binding.root.setOnClickListener { handleAction(card.action) }

                binding.closeButton.hide()
                binding.arrowButton.hide()

                setTextColorLight(true)
            }
        }

        /**
         * Gift and learn taps bump a click counter before navigating, the L Black tap records a
         * seen flag, and top up and video taps only navigate.
         */
        private fun handleAction(action: InvestFeatureAction) {
            when (action) {
                InvestFeatureAction.InvestGiftAction -> {
                    incrementCounter("DISCOVERY_CAROUSEL_CARD_GIFT_CLICK_COUNT")
                    investmentNavigator.navigateToOfferGift(holderContext(), null)
                }
                InvestFeatureAction.InvestLBlackAction -> {
                    preferencesManager.putBoolean("DISCOVERY_CAROUSEL_CARD_L_BLACK_SEEN", true)
                    offerNavigator.navigateToSubscribeLydiaOffer(holderContext(), "OFFER_BLACK")
                }
                InvestFeatureAction.InvestLearnAction -> {
                    incrementCounter("DISCOVERY_CAROUSEL_CARD_LEARN_CLICK_COUNT")
                    holderContext().openWebView(
                        holderContext().getString(R.string.discovery_carousel_learing_blog_url)
                    )
                }
                InvestFeatureAction.InvestTopUpAction -> {
                    accountNavigator.navigateToTopUp(holderContext())
                }
                InvestFeatureAction.InvestVideoAction -> {
                    investmentNavigator.navigateToCompositionTab(holderContext())
                }
            }
        }

        /**
         * Read, increment and write on an Int preference: an absent key counts as 0, so the first
         * click stores 1 and the next stores 2.
         */
        private fun incrementCounter(key: String) {
            var counter = preferencesManager.getInt(key, 0)
            preferencesManager.putInt(key, ++counter)
        }
    }

    override fun bindItem(holder: DiscoveryViewHolder, entity: InvestAdFeature) {
        holder.bind(entity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = AccountFeatureItemBinding.inflate(
            parent.context.getLayoutInflater(),
            parent,
            false
        )

        return DiscoveryViewHolder(binding)
    }
}
