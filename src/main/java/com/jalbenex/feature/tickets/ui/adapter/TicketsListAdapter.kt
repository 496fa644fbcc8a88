/*
 * Turns a list of TicketViewItem entries into ticket rows by registering a single binder for the
 * item_ticket layout and handing the view work to the injected GiftCardListAdapter. Each entity is
 * either a Shimmer placeholder, drawn through showTicketShimmer, or a Loaded ticket, drawn through
 * bindTicket with its Ticket.
 */
package com.jalbenex.feature.tickets.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter
import com.jalbenex.feature.tickets.domain.model.Ticket
import com.jalbenex.monolith.R

class TicketsListAdapter(
    giftCardListAdapter: GiftCardListAdapter
): RecyclerMultipleAdapter(){

    private val ticketBinder: ViewTypeBinder<TicketViewItem, GiftCardListAdapter.TicketViewHolder> = object : ViewTypeBinder<TicketViewItem, GiftCardListAdapter.TicketViewHolder>(
        R.layout.item_ticket,
        false,
        object: ViewBinderEntityComparator<TicketViewItem, Any>{
            override fun getChangePayload(oldItem: TicketViewItem, newItem: TicketViewItem): Array<Any>? {
                return null
            }

            override fun areContentsTheSame(oldItem: TicketViewItem, newItem: TicketViewItem): Boolean {
                return true
            }

            override fun areItemsTheSame(oldItem: TicketViewItem, newItem: TicketViewItem): Boolean {
                // Shimmer is one shared object, so any two shimmers match; Loaded is a data class,
                // so two entries match when their Ticket values are equal.
                return oldItem == newItem
            }
        }
    ){
        override fun onBindEntity(entity: TicketViewItem, holder: GiftCardListAdapter.TicketViewHolder) {
            val ticketHolder = holder as GiftCardListAdapter.TicketViewHolder
            // The when needs no else branch because TicketViewItem is sealed with exactly these
            // two subtypes.
            when (val item = entity as TicketViewItem) {
                is TicketViewItem.Shimmer -> {
                    giftCardListAdapter.showTicketShimmer(ticketHolder)
                }
                is TicketViewItem.Loaded -> {
                    giftCardListAdapter.bindTicket(
                        ticketHolder,
                        item.ticketImpl
                    )
                }
            }
        }
    }

    /**
     * The returned list holds only ticketBinder.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> {
        return listOf(ticketBinder)
    }

    sealed class TicketViewItem {
        object Shimmer : TicketViewItem()
        data class Loaded(
            val ticketImpl: Ticket
        ) : TicketViewItem()
    }
}
