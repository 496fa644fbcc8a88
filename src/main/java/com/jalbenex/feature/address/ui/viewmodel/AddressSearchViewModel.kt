/*
 * Backs an address search field: each call cancels the previous search job, waits for typing to
 * pause, then publishes Loading and finally a Success list of suggestions. Observers read uiState,
 * which starts as an empty Success.
 */
package com.jalbenex.feature.address.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.address.api.domain.model.AddressType
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions
import com.jalbenex.feature.address.domain.model.AddressSearchState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AddressSearchViewModel @Inject constructor(
    private val fetchAddressSuggestions: FetchAddressSuggestions,
) : BaseViewModel() {

    /**
     * Kept so the next search call can cancel it.
     */
    private var searchJob: Job? = null

    private val mutableUiState = MutableStateFlow<AddressSearchState>(AddressSearchState.Success(emptyList()))
    val uiState: StateFlow<AddressSearchState> = mutableUiState.toStateFlow(
        viewModelScope,
        AddressSearchState.Success(emptyList())
    )

    fun search(query: String) {
        // Cancelling first also stops a pending search that is still waiting when the query is
        // cleared.
        searchJob?.cancel()
        if (query.isEmpty()) {
            mutableUiState.update { AddressSearchState.Success(emptyList()) }
            return
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // Debounce input before querying suggestions
            delay(400)
            mutableUiState.update { AddressSearchState.Loading }

            val suggestions = try {
                // The final flag is true only for five or more characters: "Main" gives false,
                // "Mains" gives true.
                fetchAddressSuggestions.execute(
                    FetchAddressSuggestions.Params(
                        query,
                        AddressType.HOUSE_NUMBER,
                        true,
                        query.length >= 5,
                    )
                )
            } catch (e: Exception) {
                // A failed fetch ends as an empty Success, not an error state.
                emptyList()
            }

            // A null result also becomes an empty list.
            mutableUiState.update { AddressSearchState.Success(suggestions.orEmpty()) }
        }
    }
}
