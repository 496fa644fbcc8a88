/*
 * Filters a list of pickable texts by a query and exposes the outcome as LiveData UI state. search
 * passes the query and items to the injected filter. Its onValue callback turns the result into
 * Results or NoResults, and the state stays Loading until the first callback arrives.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchAndPickTextViewModel @Inject constructor(
    private val filter: FilterSearchAndPickText
) : ViewModel() {

  sealed interface UiState {
    object Loading : UiState
    data class Results(val items: List<SearchAndPickText>) : UiState
    /**
     * Keeps the query, which may be null, so the view can show what matched nothing.
     */
    data class NoResults(val query: String?) : UiState
  }

  private val mutableUiState = MutableLiveData<UiState>(UiState.Loading)
  val uiState: LiveData<UiState> = mutableUiState.asLiveData()

  fun search(query: String?, items: List<SearchAndPickText>) {
    filter(FilterSearchAndPickText.Params(query, items), onValue = { results ->
      if (results.isEmpty()) {
        mutableUiState.value = UiState.NoResults(query)
      } else {
        mutableUiState.value = UiState.Results(results)
      }
    })
  }
}
