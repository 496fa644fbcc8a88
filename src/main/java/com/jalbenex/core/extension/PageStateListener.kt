/*
 * Turns paging load-state updates into list callbacks. The class is itself a function, so it can
 * be passed where a load-state listener is expected. The adapter and the three lateinit callbacks
 * must be set before the first update arrives.
 */
package com.jalbenex.core.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

internal class PageStateListener : (CombinedLoadStates) -> Unit {

    var onLoadingChanged: ((isLoading: Boolean) -> Unit)? = null

    lateinit var adapter: PagingDataAdapter<*, *>
    lateinit var onEmpty: () -> Unit
    lateinit var onLoadError: () -> Unit
    lateinit var onItemsLoaded: (size: Int) -> Unit

    fun onLoadStatesChanged(states: CombinedLoadStates) {
        onLoadingChanged?.invoke(states.refresh is LoadState.Loading)
        // Only the first matching branch fires, and a refresh that is still loading matches none
        // of them.
        when {
            states.source.refresh is LoadState.NotLoading && states.append.endOfPaginationReached && adapter.itemCount < 1 -> onEmpty()
            states.source.refresh is LoadState.Error && adapter.itemCount < 1 -> onLoadError()
            states.source.refresh is LoadState.NotLoading && adapter.itemCount > 0 -> onItemsLoaded(adapter.itemCount)
        }
    }

    override fun invoke(states: CombinedLoadStates) = onLoadStatesChanged(states)

}
