/*
 * A multi-view-type RecyclerView adapter for a card carousel, with one binder that fills
 * EmptyState pages. Each bound page shows a title, an HTML subtitle, an optional sticker, an
 * image, a button and an optional underlined "know more" link. Taps are not handled here: each one
 * wraps the entity in a ClickActions value and passes it to whatever listener is stored in
 * clickListeners under that action's class. getPayloads hands the base adapter the list of
 * binders.
 */
package com.jalbenex.feature.lydiacard.view.adapter

import android.view.View
import com.jalbenex.core.extension.fromHtmlWithBoldMarkers
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.underline
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.entityComparator
import com.jalbenex.feature.lydiacard.impl.R

class LydiaCardCarouselAdapter : RecyclerMultipleAdapter() {

    /**
     * The class objects of these types are the keys into clickListeners. CardSelected covers taps
     * anywhere on the card; KnowMore covers only the link.
     */
    sealed interface ClickActions {
        data class CardSelected(val item: LydiaCardCarouselPageItem)
        data class KnowMore(val item: LydiaCardCarouselPageItem)
    }

    /**
     * Binds LydiaCardCarouselPageItem.EmptyState entities into item_lydia_card_carousel views, and
     * compares them with entityComparator.
     */
    val emptyStatePageBinder = object : ViewTypeBinder<LydiaCardCarouselPageItem.EmptyState, LydiaCardCarouselPageViewHolder>(
        R.layout.item_lydia_card_carousel,
        false,
        entityComparator()
    ) {
        override fun onBindEntity(entity: LydiaCardCarouselPageItem.EmptyState, holder: LydiaCardCarouselPageViewHolder) {
            // Text:
            holder.binding.title.text = entity.title.resolve(holder.holderContext())
            // The listener is looked up when the tap happens, not when the page is bound. If none
            // is registered under CardSelected, the ?. call turns the tap into a no-op.
            holder.binding.title.setOnClickListener { (clickListeners[ClickActions.CardSelected::class.java] as OnItemClickListener<Any>?)?.onItemClick(ClickActions.CardSelected(entity)) }
            // The resolved text is flattened to a String before fromHtmlWithBoldMarkers parses it,
            // so any styling it had before is dropped.
            holder.binding.subTitle.text = entity.subTitle.resolve(holder.holderContext()).toString().fromHtmlWithBoldMarkers()
            holder.binding.subTitle.setOnClickListener { (clickListeners[ClickActions.CardSelected::class.java] as OnItemClickListener<Any>?)?.onItemClick(ClickActions.CardSelected(entity)) }
            holder.binding.sticker.visibility = if (entity.showSticker) View.VISIBLE else View.GONE
            holder.binding.sticker.setOnClickListener { (clickListeners[ClickActions.CardSelected::class.java] as OnItemClickListener<Any>?)?.onItemClick(ClickActions.CardSelected(entity)) }

            // Image:
            holder.binding.cardImage.setImageDrawable(holder.holderContext().getDrawableOrNull(entity.drawableRes))
            holder.binding.cardImage.setOnClickListener { (clickListeners[ClickActions.CardSelected::class.java] as OnItemClickListener<Any>?)?.onItemClick(ClickActions.CardSelected(entity)) }

            // Button:
            holder.binding.cardButton.text = entity.buttonText.resolve(holder.holderContext())
            holder.binding.cardButton.setOnClickListener { (clickListeners[ClickActions.CardSelected::class.java] as OnItemClickListener<Any>?)?.onItemClick(ClickActions.CardSelected(entity)) }

            // Link:
            val linkText = entity.knowMore?.resolve(holder.holderContext())
            // Holders are recycled, so both branches must set the link's visibility. Otherwise a
            // page without a link could keep the previous page's visible link.
            if (linkText != null) {
                holder.binding.knowMoreTextview.show()
                holder.binding.knowMoreTextview.text = linkText.toString().underline()
            } else holder.binding.knowMoreTextview.makeInvisible()

            // This listener is attached even when the link is hidden, and it dispatches KnowMore
            // instead of CardSelected.
            holder.binding.knowMoreTextview.setOnClickListener { (clickListeners[ClickActions.KnowMore::class.java] as OnItemClickListener<Any>?)?.onItemClick(ClickActions.KnowMore(entity)) }
        }
    }

    /* ---------------------------- ViewType --------------------------- */

    private val binderPayloads = listOf(
        emptyStatePageBinder
    )

    override fun getPayloads() = binderPayloads
}
