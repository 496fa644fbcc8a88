/*
 * Holds the contextual help screen state. The suggested-help feature flag sets the initial state,
 * and init starts loading articles only when that flag is on. Articles from the use case are
 * filtered against the transaction type and dynamic filters from the saved-state params. They are
 * then sorted by id and written into the StateFlow the UI observes.
 */
package com.jalbenex.feature.contextualhelp.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.featureflipping.contextualhelp.ContextualSuggestedHelpFeatureFlipping
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpUiState
import com.jalbenex.feature.contextualhelp.domain.usecase.GetContextualHelpTransactionArticles
import com.jalbenex.feature.contextualhelp.ui.activity.ContextualHelpActivity
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ContextualHelpViewModel @Inject constructor(
    flippingState: FlippingState,
    savedStateHandle: SavedStateHandle,
    private val articlesUseCase: GetContextualHelpTransactionArticles
) : ViewModel() {

    /**
     * Read from saved state under the key "params"; when it is absent both filter inputs passed to
     * getHelpArticles are null.
     */
    val params: ContextualHelpActivity.Params? = savedStateHandle.get("params")

    /**
     * With the flag on, the state starts loading with suggestions shown; with it off, both are
     * false and no fetch runs, so this state never changes.
     */
    private val mutableUiState: MutableStateFlow<ContextualHelpUiState> = MutableStateFlow(
        ContextualHelpUiState(
            displaySuggestedArticles = flippingState.isFeatureEnabled(ContextualSuggestedHelpFeatureFlipping),
            isLoading = flippingState.isFeatureEnabled(ContextualSuggestedHelpFeatureFlipping)
        )
    )

    val uiState: StateFlow<ContextualHelpUiState> = mutableUiState

    private fun getHelpArticles(
        transactionType: String?,
        dynamicFilters: List<String>?,
    ) {
        // Each emission from the use case flow replaces the article state, not only the first one.
        viewModelScope.launch(Dispatchers.Default) {
            // Articles with a null transaction type match any screen; otherwise the type must
            // equal the screen's, so a null screen type keeps only untyped articles.
            articlesUseCase.executeAsFlow(
                params = Unit,
                coroutineScope = viewModelScope
            ).collect { articles ->
                val filteredArticles = articles.filter { article ->
                    val matchesTransactionType =
                        article.transactionType == null || article.transactionType == transactionType
                    // A filtered article survives only if dynamicFilters contains its filter. For
                    // example, "x" passes with ["x", "y"] but fails when the list is null.
                    val matchesDisplayFilter = article.displayFilter == null ||
                            dynamicFilters?.contains(article.displayFilter) == true
                    matchesTransactionType && matchesDisplayFilter
                }.sortedBy { it.id }
                // An empty filtered result clears loading and hides the suggestions section.
                mutableUiState.update {
                    mutableUiState.value.copy(
                        isLoading = false,
                        displaySuggestedArticles = filteredArticles.isNotEmpty(),
                        contextualHelpArticlesState = ContextualHelpUiState.ContextualHelpArticlesState(articles = filteredArticles)
                    )
                }
            }
        }
    }

    init {
        // Without the flag no fetch starts, leaving the initial non-loading state in place.
        if (flippingState.isFeatureEnabled(ContextualSuggestedHelpFeatureFlipping))
            getHelpArticles(
                transactionType = params?.transactionType,
                dynamicFilters = params?.dynamicFilters,
            )
    }
}
