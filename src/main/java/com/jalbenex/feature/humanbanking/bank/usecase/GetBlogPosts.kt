/*
 * Fetches blog posts from the network repository; takes Unit params and returns the repository's
 * list as is.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import com.jalbenex.feature.humanbanking.impl.domain.model.HumanBankingBlogPost
import javax.inject.Inject
import javax.inject.Named

class GetBlogPosts @Inject constructor(
    @Named("network") private val repository: HumanBankingRepository,
) : SingleUseCase<Unit, List<HumanBankingBlogPost>>() {
    override suspend fun execute(params: Unit): List<HumanBankingBlogPost> {
        // This use case keeps no cache; each execution calls the repository again.
        return repository.getBlogPosts()
    }
}
