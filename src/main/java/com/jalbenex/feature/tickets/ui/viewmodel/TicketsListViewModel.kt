/*
 * Publishes the ticket list for the screen, first as shimmer placeholders and then, after
 * GetTickets succeeds, as Loaded items; errors go to reportError.
 */
package com.jalbenex.feature.tickets.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.tickets.domain.usecase.GetTickets
import com.jalbenex.feature.tickets.ui.adapter.TicketsListAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TicketsListViewModel @Inject
constructor(
    private val getTickets: GetTickets
) : BaseViewModel() {

    val ticketItems: MutableLiveData<List<TicketsListAdapter.TicketViewItem>> = MutableLiveData()

    fun loadTickets(placeholdersCount: Int){
        val shimmerList = mutableListOf<TicketsListAdapter.TicketViewItem>().apply {
            // The range is inclusive, so placeholdersCount 3 adds four Shimmer entries.
            for(i in 0..placeholdersCount){
                add(TicketsListAdapter.TicketViewItem.Shimmer)
            }
        }
        // Placeholders are set before the request, so shimmers show while tickets load, and on
        // success the whole list is replaced.
        ticketItems.value = shimmerList
        getTickets.execute(
            params = Unit,
            onSuccess = { tickets ->
                ticketItems.value = tickets.map {
                    TicketsListAdapter.TicketViewItem.Loaded(
                        ticketImpl = it
                    )
                }
            },
            onError = ::reportError
        )
    }
}
