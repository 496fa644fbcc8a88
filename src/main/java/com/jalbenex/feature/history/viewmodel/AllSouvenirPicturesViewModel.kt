package com.jalbenex.feature.history.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Pages of history items that have a souvenir picture. Exposes HistoryListViewModel members by
 * delegating to the injected instance, whose reload() loads those pages into newPageLoaded.
 */
@HiltViewModel
class AllSouvenirPicturesViewModel @Inject constructor(
    private val historyListViewModel: HistoryListViewModel,
) : BaseViewModel(),
    HistoryListViewModel by historyListViewModel {

    private val loadedItems: MutableList<HistoryViewItem> = Collections.synchronizedList(mutableListOf())

    /**
     * Items of the current paging data that were loaded so far; emptied when a new paging data
     * arrives.
     */
    val currentItems: List<HistoryViewItem>
        get() = synchronized(loadedItems) { loadedItems.toList() }

    val pictures: Flow<PagingData<HistoryViewItem>> = newPageLoaded.asFlow()
        .map { pageLoaded ->
            loadedItems.clear()
            pageLoaded.page.map { item -> item.also { loadedItems.add(it) } }
        }
        .cachedIn(viewModelScope)

    init {
        loadInitialPage()
    }

    fun loadInitialPage() {
        reload()
    }
}
