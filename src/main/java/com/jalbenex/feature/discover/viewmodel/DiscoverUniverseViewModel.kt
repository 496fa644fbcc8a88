/*
 * Exposes the discover universe items from the use case's live stream and the one item whose slug
 * matches the slug last passed to selectSlug. A failed result becomes an empty list, so the
 * selection then turns out absent rather than failing. The selection stream is derived from the
 * list stream and the private slug holder, so it updates when either changes.
 */
package com.jalbenex.feature.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.common.base.Optional
import com.jalbenex.core.extension.combine
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.discover.model.DiscoverItem
import com.jalbenex.feature.discover.usecase.ObserveDiscoveryUniverseItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiscoverUniverseViewModel @Inject constructor(
    observeDiscoveryUniverseItemUseCase: ObserveDiscoveryUniverseItemUseCase
) : BaseViewModel() {

    /**
     * Built lazily on first read, so the use case stream is started only when a screen or
     * discoverUniverse first reads it.
     */
    val discoverUniverseItems: LiveData<List<DiscoverItem.DiscoverUniverseItem>> by lazy {
        observeDiscoveryUniverseItemUseCase.executeLive(Unit)
            .map {
                // A failed result is turned into an empty list here.
                it.getOrElse(emptyList())
            }
    }
    /**
     * Starts without a value, so nothing is selected until selectSlug is called.
     */
    private val selectedSlug = MutableLiveData<String>()

    /**
     * Emits once both the universes and a selected slug are there: absent when no item carries the slug.
     */
    val discoverUniverse: LiveData<Optional<DiscoverItem.DiscoverUniverseItem>> by lazy {
        discoverUniverseItems.combine(selectedSlug) { universes, slug ->
            Optional.fromNullable(universes.find { it.slug == slug })
        }
    }

    fun selectSlug(slug: String) {
        // setValue has to run on the main thread; use postValue if this is ever called from a
        // background thread.
        selectedSlug.value = slug
    }

}
