package com.jalbenex.feature.lydiacard.view.adapter

import android.view.View
import com.jalbenex.core.extension.fromHtml2
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.underline
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.lydiacard.impl.R

class LydiaCardCarouselAdapter : RecyclerMultipleAdapter() {

    sealed interface ClickActions {
        data class CardSelected(val item: LydiaCardCarouselPageItem)
        data class KnowMore(val item: LydiaCardCarouselPageItem)
    }

    val emptyStatePageBinder = object : ViewTypeBinder<LydiaCardCarouselPageItem.EmptyState, LydiaCardCarouselPageViewHolder>(
        R.layout.item_lydia_card_carousel,
        false,
        ViewBinderEntityComparator.equal()
    ) {
        override fun onBindEntity(entity: LydiaCardCarouselPageItem.EmptyState, holder: LydiaCardCarouselPageViewHolder) {
            // Text:
            holder.binding.h.text = entity.g().resolve(holder.holderContext())
            // Listeners are looked up at click time and keyed by action class, so a listener
            // registered after binding still applies; with none registered, the click does
            // nothing.
            holder.binding.h.setOnClickListener { getClickListeners()[ClickActions.CardSelected::class.java]?.onItemClick(ClickActions.CardSelected(entity)) }
            // toString() drops any spans, so the only formatting comes from the HTML markup.
            holder.binding.g.text = entity.f().resolve(holder.holderContext()).toString().fromHtml2()
            holder.binding.g.setOnClickListener { getClickListeners()[ClickActions.CardSelected::class.java]?.onItemClick(ClickActions.CardSelected(entity)) }
            holder.binding.f.visibility = if (entity.e()) View.VISIBLE else View.GONE
            holder.binding.f.setOnClickListener { getClickListeners()[ClickActions.CardSelected::class.java]?.onItemClick(ClickActions.CardSelected(entity)) }

            // Image:
            holder.binding.d.setImageDrawable(holder.holderContext().getDrawableOrNull(entity.b()))
            holder.binding.d.setOnClickListener { getClickListeners()[ClickActions.CardSelected::class.java]?.onItemClick(ClickActions.CardSelected(entity)) }

            // Button:
            holder.binding.b.text = entity.a().resolve(holder.holderContext())
            holder.binding.b.setOnClickListener { getClickListeners()[ClickActions.CardSelected::class.java]?.onItemClick(ClickActions.CardSelected(entity)) }

            // Link:
            val linkText = entity.c()?.resolve(holder.holderContext())
            // A recycled holder may have had the link hidden, so it must be shown again whenever
            // text exists.
            if (linkText != null) {
                holder.binding.e.show()
                holder.binding.e.text = linkText.toString().underline()
            } else holder.binding.e.makeInvisible()

            // Set even when the link is hidden, so a recycled holder never keeps the previous
            // entity's listener.
            holder.binding.e.setOnClickListener { getClickListeners()[ClickActions.KnowMore::class.java]?.onItemClick(ClickActions.KnowMore(entity)) }
        }
    }

    /* ---------------------------- ViewType --------------------------- */

    private val binderPayloads = listOf(
        emptyStatePageBinder
    )

    /**
     * Only EmptyState pages have a binder here.
     */
    override fun getPayloads() = binderPayloads
}
