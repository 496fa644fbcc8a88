/*
 * Renders a scrolling list that mixes gift card offers, loading placeholders and a footer button,
 * all held as untyped items. getItemViewType maps each item's class to a ViewType ordinal, and
 * onCreateViewHolder turns that ordinal back into a footer holder or a shared offer holder.
 * bindItem then fills a holder by switching between content and shimmer views. A footer click
 * reaches whoever set footerClickListener.
 */
package com.jalbenex.feature.giftcard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.giftcard.model.GiftCardOffers
import com.jalbenex.feature.giftcard.view.GiftCardOffersAdapter.ViewType.FOOTER
import com.jalbenex.feature.giftcard.view.GiftCardOffersAdapter.ViewType.GIFT_CARD
import com.jalbenex.feature.giftcard.view.GiftCardOffersAdapter.ViewType.SHIMMER
import com.jalbenex.monolith.R
import com.squareup.picasso.Picasso

internal class GiftCardOffersAdapter : RecyclerSimpleAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Used for both gift card and shimmer rows, since both inflate the same layout; each view is
     * looked up once, on first access.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val shimmerLayout: View by lazy { view.findViewById<View>(R.id.item_gift_card_partner_shimmer_layout) }
        val name: TextView by lazy { view.findViewById<TextView>(R.id.item_gift_card_partner_name) }
        val logo: ImageView by lazy { view.findViewById<ImageView>(R.id.item_gift_card_partner_logo) }
        val tag: TextView by lazy { view.findViewById<TextView>(R.id.item_gift_card_partner_tag) }
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val button: View by lazy { view.findViewById<View>(R.id.item_gift_card_footer_button) }
    }

    /**
     * Marker items that only choose a row type and carry no data.
     */
    class Shimmer
    class Footer

    /**
     * Ordinals serve as the view type ints, and both directions go through values(), so the
     * mapping stays consistent if constants are reordered.
     */
    enum class ViewType {
        GIFT_CARD,
        SHIMMER,
        FOOTER
    }

    /**
     * When this is null, footer clicks do nothing.
     */
    var footerClickListener: (() -> Unit)? = null

    fun onFooterClicked(view: View) {
        footerClickListener?.invoke()
    }

    /**
     * An item of any other class falls back to SHIMMER and shows as a placeholder.
     */
    override fun getItemViewType(position: Int): Int = with(items[position]) {
        when (this) {
            is GiftCardOffers -> GIFT_CARD
            is Shimmer -> SHIMMER
            is Footer -> FOOTER
            else -> SHIMMER
        }.ordinal
    }

    override fun bindItem(viewHolder: RecyclerView.ViewHolder, item: Any) {
        // The cast in each branch matches the holder that onCreateViewHolder built for the same
        // type.
        when (ViewType.values()[getItemViewType(viewHolder.adapterPosition)]) {
            GIFT_CARD -> (viewHolder as ViewHolder).apply {
                // Visibility is set both ways because a recycled holder may last have shown a
                // shimmer row.
                shimmerLayout.visibility = View.GONE
                name.visibility = View.VISIBLE
                tag.visibility = View.VISIBLE
                logo.visibility = View.VISIBLE

                val offerItem: GiftCardOffers = item as GiftCardOffers
                name.text = offerItem.storeName
                Picasso.get().load(offerItem.logo).into(logo)

                // Determine visibility of the reward tag
                tag.visibility = offerItem.offers.any { offer ->
                    (offer.discount > 0F) || (offer.cashback > 0F)
                }.let {
                    // One offer with discount 0 and cashback 2.5 gives VISIBLE; all zeros or an
                    // empty offers list give GONE.
                    if (it)
                        View.VISIBLE
                    else
                        View.GONE
                }
            }

            SHIMMER -> (viewHolder as ViewHolder).apply {
                name.visibility = View.GONE
                tag.visibility = View.GONE
                logo.visibility = View.GONE
                shimmerLayout.visibility = View.VISIBLE
            }

            // Every bind replaces the previous click listener on the button.
            FOOTER -> (viewHolder as FooterViewHolder).button.setOnClickListener(::onFooterClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only FOOTER gets its own layout; GIFT_CARD and SHIMMER share item_gift_card_offer.
        return if (ViewType.values()[viewType] == FOOTER)
            FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card_footer, parent, false)
            )
        else
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card_offer, parent, false)
            )
    }
}
