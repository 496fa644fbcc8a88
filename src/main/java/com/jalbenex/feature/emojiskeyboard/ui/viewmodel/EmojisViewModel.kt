/*
 * Loads emojis through the GetEmojis use case on the view model scope and publishes the result, a
 * map from string keys to emoji lists, as an Event on LiveData. Callers run loadEmojis and observe
 * getEvents, which hands out only the read-only view of the mutable holder.
 */
package com.jalbenex.feature.emojiskeyboard.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.emojiskeyboard.domain.model.Emoji
import com.jalbenex.feature.emojiskeyboard.domain.usecase.GetEmojis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class EmojisViewModel @Inject constructor(private val getEmojis: GetEmojis) : BaseViewModel() {

  private val mutableEvents = MutableLiveData<Event<Map<String, List<Emoji>>>>()
  private val events: LiveData<Event<Map<String, List<Emoji>>>> = mutableEvents.asLiveData()

  /**
   * Each call runs the use case again and, on success, posts a fresh Event with the whole map.
   */
  fun loadEmojis() {
    getEmojis.execute(
        scope = viewModelScope,
        params = Unit,
        onSuccess = { mutableEvents.postEvent(it) }
    )
  }

  fun getEvents() = events
}
