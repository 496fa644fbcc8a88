/*
 * Contract for loading transaction help articles, bound to the network implementation under the
 * Network qualifier.
 */
package com.jalbenex.feature.contextualhelp.data

import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpTransactionArticle

interface ContextualHelpRepository {
    suspend fun getTransactionHelpArticles(): List<ContextualHelpTransactionArticle>
}
