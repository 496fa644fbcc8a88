/*
 * Records contextual help events; the article URL defaults to null and both suggestion flags
 * default to false.
 */
package com.jalbenex.feature.contextualhelp.api.tracking

interface ContextualHelpTracker {
    fun track(title: String,
              transactionType: String,
              articleUrl: String? = null,
              dynamicSuggestion: Boolean = false,
              staticSuggestion: Boolean = false)
}
