/*
 * Turns a mixed list of gift card receipts, tickets, headers, buttons, an empty-state marker and
 * placeholder rows into RecyclerView rows. getItemViewType sorts each item into a ViewType
 * ordinal, and onCreateViewHolder turns that ordinal back into a layout and holder. bindItem reads
 * the type again at the holder's position and hands the entity to the matching bind or shimmer
 * method. Gift card and shimmer rows share one layout, so binding must undo what the shimmer path
 * hides. setItems records where used gift cards begin, and the name colours captured on the first
 * bind are used to undo the used-card tint.
 */
package com.jalbenex.feature.giftcard.view

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.RectangleTransform
import com.jalbenex.core.platform.view.recycler.item.ButtonItem
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.core.platform.view.recycler.item.RecyclerButtonViewHolder
import com.jalbenex.core.platform.view.recycler.item.RecyclerHeaderViewHolder
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.model.formatStoreName
import com.jalbenex.feature.tickets.domain.model.Ticket
import com.jalbenex.monolith.R
import com.jalbenex.designsystem.R as DSR
import com.squareup.picasso.Picasso
import javax.inject.Inject

class GiftCardListAdapterImpl @Inject constructor() : GiftCardListAdapter() {
    /**
     * This is an index into the whole item list, headers and other rows included: [header, unused
     * card, used card] gives 2. The value is left as it was when a new list contains no gift
     * cards.
     */
    var firstArchivedIndex: Int = -1
    /**
     * Stays null until the first gift card bind, then is shared by every holder, since they all
     * inflate the same layout.
     */
    private var defaultNameColors: ColorStateList? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, entity: Any) {
        // The type is worked out again from the holder's adapter position rather than passed in,
        // so it depends on items still matching that position. EMPTY_STATE_GIFT_CARD reaches the
        // else branch, and its holder gets no binding.
        when (val type = GiftCardListAdapter.ViewType.entries[getItemViewType(holder.adapterPosition)]) {
            GiftCardListAdapter.ViewType.GIFT_CARD -> bindGiftCard(
                holder as GiftCardListAdapter.GiftCardViewHolder,
                entity as GiftCardReceipt
            )

            // For placeholder rows the entity is ignored and only the shimmer state is applied.
            GiftCardListAdapter.ViewType.SHIMMER -> showGiftCardShimmer(
                holder as GiftCardListAdapter.GiftCardViewHolder
            )

            GiftCardListAdapter.ViewType.HEADER -> (holder as RecyclerHeaderViewHolder).bindSelf(
                entity as HeaderItem
            )

            GiftCardListAdapter.ViewType.BUTTON -> (holder as RecyclerButtonViewHolder).bindSelf(
                entity as ButtonItem
            )

            GiftCardListAdapter.ViewType.TICKET -> bindTicket(
                holder as GiftCardListAdapter.TicketViewHolder, entity as Ticket
            )
            else -> logVerbose("Case $type not handled in when expression")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // An item equal to the EMPTY_STATE_GIFT_CARD constant marks the empty state. Any object
        // that matches none of the checks, including other ViewType constants, becomes SHIMMER.
        // Ordinals follow declaration order, from GIFT_CARD=0 to SHIMMER=5.
        return when {
            item is GiftCardReceipt -> GiftCardListAdapter.ViewType.GIFT_CARD.ordinal
            item is Ticket -> GiftCardListAdapter.ViewType.TICKET.ordinal
            item == GiftCardListAdapter.ViewType.EMPTY_STATE_GIFT_CARD -> GiftCardListAdapter.ViewType.EMPTY_STATE_GIFT_CARD.ordinal
            item is HeaderItem -> GiftCardListAdapter.ViewType.HEADER.ordinal
            item is ButtonItem -> GiftCardListAdapter.ViewType.BUTTON.ordinal
            else -> GiftCardListAdapter.ViewType.SHIMMER.ordinal
        }
    }

    override fun setItems(items: List<Any>, notify: Boolean) {
        super.setItems(items, notify)
        // Position of the first used gift card, -1 when there is none
        if (items.any { it is GiftCardReceipt }) {
            // When cards are present but none is used, indexOfFirst returns -1.
            firstArchivedIndex = items.indexOfFirst { it is GiftCardReceipt && it.isUsed }
        }
    }

    override fun bindGiftCard(
        holderGiftCard: GiftCardListAdapter.GiftCardViewHolder,
        entity: GiftCardReceipt,
        withSeparator: Boolean
    ) {
        // Reset to the visible state first, because a holder reused from a SHIMMER row has these
        // views hidden and the shimmer overlay showing.
        holderGiftCard.image.visibility = View.VISIBLE
        holderGiftCard.amount.visibility = View.VISIBLE
        holderGiftCard.name.visibility = View.VISIBLE
        holderGiftCard.shimmer.visibility = View.GONE
        // A null or empty logo falls back to showing the store name as text in place of the image.
        if (entity.logo.isNullOrEmpty()) {
            holderGiftCard.image.visibility = View.GONE
            holderGiftCard.imageText.visibility = View.VISIBLE
            holderGiftCard.imageText.text = entity.storeName
        } else {
            holderGiftCard.image.visibility = View.VISIBLE
            holderGiftCard.imageText.visibility = View.GONE
            // Picasso loads the logo asynchronously through RectangleTransform into the image
            // view.
            Picasso.get()
                .load(entity.logo)
                .transform(RectangleTransform())
                .into(holderGiftCard.image)
        }
        holderGiftCard.amount.text =
            MappingManager.formatUserCurrency(holderGiftCard.itemView.context, entity.amountPaid)
        holderGiftCard.name.text = entity.formatStoreName()
        holderGiftCard.archived.visibility = if (entity.isUsed) View.VISIBLE else View.GONE
        holderGiftCard.arrow.visibility = if (!entity.isUsed) View.VISIBLE else View.GONE
        // A used card hides the amount that was just made visible and shows the archived marker in
        // place of the arrow. An unused card shows both the amount and the arrow.
        holderGiftCard.amount.visibility = if (entity.isUsed) View.GONE else View.VISIBLE
        // The tertiary colour is applied only in the used branch. Otherwise the layout's original
        // colour is restored.
        if (defaultNameColors == null) defaultNameColors = holderGiftCard.name.textColors
        // While the cached colours are still null, no holder has been bound yet, so the capture
        // above reads the untinted colours straight from the inflated layout.
        if (entity.isUsed) {
            holderGiftCard.name.setTextColor(
                holderGiftCard.holderContext()
                    .getColorCompat(DSR.color.text_tertiary)
            )
        } else {
            defaultNameColors?.let { holderGiftCard.name.setTextColor(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (ViewType.entries[viewType]) {
        // ViewType.entries[viewType] reverses the ordinal from getItemViewType. Placeholder rows
        // inflate the gift card layout, so one holder can move between shimmer and real data.
        ViewType.GIFT_CARD, ViewType.SHIMMER -> {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_gift_card, parent, false)
            GiftCardListAdapter.GiftCardViewHolder(v)
        }

        ViewType.HEADER -> RecyclerHeaderViewHolder.create(parent)

        ViewType.BUTTON -> RecyclerButtonViewHolder.create(parent)

        ViewType.TICKET -> {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_ticket, parent, false)
            GiftCardListAdapter.TicketViewHolder(v)
        }

        ViewType.EMPTY_STATE_GIFT_CARD -> {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(com.jalbenex.feature.giftcard.impl.R.layout.empty_state_gift_card, parent, false)
            // An anonymous holder is enough because the empty-state row has nothing to bind.
            object : RecyclerView.ViewHolder(view) {}
        }
    }

    /**
     * bindGiftCard reverses each of these visibility changes when the same holder later receives
     * real data.
     */
    override fun showGiftCardShimmer(giftCardHolder: GiftCardListAdapter.GiftCardViewHolder) {
        with(giftCardHolder) {
            image.visibility = View.GONE
            amount.visibility = View.GONE
            name.visibility = View.GONE
            archived.visibility = View.GONE
            shimmer.visibility = View.VISIBLE
        }
    }

    override fun showTicketShimmer(ticketViewHolder: GiftCardListAdapter.TicketViewHolder) {
        with(ticketViewHolder) {
            title.hide()
            infos.hide()
            shimmer.show()
        }
    }

    override fun bindTicket(
        ticketViewHolder: GiftCardListAdapter.TicketViewHolder,
        ticket: Ticket
    ) {
        with(ticketViewHolder) {
            title.text = ticket.title
            // The infos text and the price formatted for the user's currency are joined with " - "
            // between them.
            infos.text = ticket.infos + " - " + MappingManager.formatUserCurrencyString(itemView.context, ticket.price)
            // Shows the text and hides the placeholder, the reverse of showTicketShimmer.
            title.show()
            infos.show()
            shimmer.hide()
        }
    }
}
