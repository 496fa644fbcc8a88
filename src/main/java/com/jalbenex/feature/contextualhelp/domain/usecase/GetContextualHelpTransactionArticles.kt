/*
 * Fetches the contextual transaction help articles through the repository bound under the Network
 * qualifier, as a single-result use case that takes no input and returns the whole list.
 */
package com.jalbenex.feature.contextualhelp.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.contextualhelp.data.ContextualHelpRepository
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpTransactionArticle
import javax.inject.Inject

class GetContextualHelpTransactionArticles @Inject constructor(
    @Network private val networkRepository: ContextualHelpRepository
) : SingleUseCase<Unit, List<ContextualHelpTransactionArticle>>() {
    override suspend fun execute(params: Unit): List<ContextualHelpTransactionArticle> =
        networkRepository.getTransactionHelpArticles()
}
