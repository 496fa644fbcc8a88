package com.jalbenex.core.extension

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

internal class PageStateListener : (CombinedLoadStates) -> Unit {

    var onLoadingChanged: ((isLoading: Boolean) -> Unit)? = null

    /**
     * All four must be assigned before the first state change, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PagingDataAdapter<*, *>
    lateinit var onEmpty: () -> Unit
    lateinit var onLoadError: () -> Unit
    lateinit var onItemsLoaded: (size: Int) -> Unit

    fun onLoadStatesChanged(states: CombinedLoadStates) {
        onLoadingChanged?.invoke(states.d() is LoadState.Loading)
        // The first matching branch wins. An Error with items already shown triggers no callback.
        when {
            states.e().f() is LoadState.NotLoading && states.a().a() && adapter.itemCount < 1 -> onEmpty()
            states.e().f() is LoadState.Error && adapter.itemCount < 1 -> onLoadError()
            states.e().f() is LoadState.NotLoading && adapter.itemCount > 0 -> onItemsLoaded(adapter.itemCount)
        }
    }

    override fun invoke(states: CombinedLoadStates) = onLoadStatesChanged(states)

}
