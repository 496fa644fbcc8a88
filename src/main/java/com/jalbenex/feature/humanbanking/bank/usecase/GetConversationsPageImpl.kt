/*
 * Fetches one page of conversations by passing the caller's limit and page token unchanged to the
 * network conversation repository, with no local cache or fallback.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationsPage
import javax.inject.Inject
import javax.inject.Named

class GetConversationsPageImpl @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingConversationRepository
) : GetConversationsPage() {

    /**
     * Paging position travels in the token, so the next page is requested with the token carried
     * by the returned page.
     */
    override suspend fun execute(params: Params): HumanBankingConversationsPage {
        return networkRepository.getConversationsPage(
            limit = params.limit,
            pageToken = params.pageToken
        )
    }
}
