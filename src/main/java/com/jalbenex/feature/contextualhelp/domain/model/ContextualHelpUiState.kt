/*
 * Holds the contextual help screen state. It starts out loading, with suggested articles shown and
 * an empty article list.
 */
package com.jalbenex.feature.contextualhelp.domain.model

data class ContextualHelpUiState(
    val isLoading: Boolean = true,
    val displaySuggestedArticles: Boolean = true,
    val contextualHelpArticlesState: ContextualHelpArticlesState = ContextualHelpArticlesState(),
) {
    data class ContextualHelpArticlesState(
        val articles: List<ContextualHelpTransactionArticle> = listOf(),
    )
}
