/*
 * Holds the latest scroll position and offset in a StateFlow inside a ViewModel, so the value
 * outlives the view that writes it. It starts from a default ScrollPositionAndOffset.
 */
package com.jalbenex.feature.lydiaoffer.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.jalbenex.feature.lydiaoffer.ui.model.ScrollPositionAndOffset
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SubscribeLydiaOfferActivityViewModel @Inject constructor() : ViewModel() {

    val scrollPosition: MutableStateFlow<ScrollPositionAndOffset> = MutableStateFlow(ScrollPositionAndOffset())

    /**
     * StateFlow compares values with equals, so setting a position equal to the current one does
     * not notify collectors.
     */
    fun setScrollPosition(scrollPos: ScrollPositionAndOffset) {
        scrollPosition.value = scrollPos
    }
}
