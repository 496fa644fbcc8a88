/*
 * Declares the contract for a RecyclerView adapter whose item list of Any mixes gift card
 * receipts, tickets, headers, buttons, an empty-state marker and loading placeholders. Subclasses
 * supply binding and shimmer behaviour for the two custom holder types. The enum's ordinals act as
 * the integer view types, so its declaration order is what ties the subclass's getItemViewType to
 * its onCreateViewHolder.
 */
package com.jalbenex.feature.giftcard.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.tickets.domain.model.Ticket
import com.jalbenex.monolith.R

abstract class GiftCardListAdapter : RecyclerSimpleAdapter<Any, RecyclerView.ViewHolder>() {
    /**
     * withSeparator defaults to true here, and overrides inherit that default because Kotlin does
     * not let an override restate it.
     */
    abstract fun bindGiftCard(
        holderGiftCard: GiftCardViewHolder,
        entity: GiftCardReceipt,
        withSeparator: Boolean = true
    )

    abstract fun showGiftCardShimmer(giftCardHolder: GiftCardViewHolder)

    abstract fun showTicketShimmer(ticketViewHolder: TicketViewHolder)

    abstract fun bindTicket(
        ticketViewHolder: TicketViewHolder,
        ticket: Ticket
    )

    @Keep
    class GiftCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image by lazy { itemView.findViewById<ImageView>(R.id.item_gift_card_image) }
        val imageText by lazy { itemView.findViewById<TextView>(R.id.item_gift_card_image_text) }
        val amount by lazy { itemView.findViewById<TextView>(R.id.item_gift_card_amount) }
        val name by lazy { itemView.findViewById<TextView>(R.id.item_gift_card_name) }
        val archived by lazy { itemView.findViewById<View>(R.id.item_gift_card_archived_state) }
        val shimmer by lazy { itemView.findViewById<View>(R.id.item_gift_card_shimmer_layout) }
        // The arrow is declared as a plain View, so only visibility can be set on it without a
        // cast.
        val arrow: View by lazy { itemView.findViewById<ImageView>(R.id.item_gift_card_arrow) }
    }

    @Keep
    class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title by lazy { itemView.findViewById<TextView>(R.id.title) }
        val infos by lazy { itemView.findViewById<TextView>(R.id.infos) }
        val shimmer by lazy { itemView.findViewById<ConstraintLayout>(R.id.shimmer_layout) }
    }

    /**
     * Each constant's ordinal is the int view type passed from getItemViewType to
     * onCreateViewHolder. EMPTY_STATE_GIFT_CARD is also placed in the item list itself as a marker
     * object.
     */
    enum class ViewType {
        GIFT_CARD,
        TICKET,
        HEADER,
        BUTTON,
        EMPTY_STATE_GIFT_CARD,
        SHIMMER
    }
}
