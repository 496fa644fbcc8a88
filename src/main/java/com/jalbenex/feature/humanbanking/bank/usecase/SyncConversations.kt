/*
 * Fetches one page of conversations from the network-named repository and stores its conversations
 * in the local-named one, as the sync step for front conversations.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationsPageImpl
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

internal class SyncConversations @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingConversationRepository,
    @Named("local") private val localRepository: HumanBankingConversationRepository
) : SyncUseCase() {
    companion object {
        /**
         * Sets the page size; each sync requests one page of this size and fetches no further
         * pages.
         */
        private const val PAGE_SIZE = 10
    }

    override val feature: SyncFeature = SyncFeature.FRONT_CONVERSATIONS

    override suspend fun doSync() {
        (networkRepository.getConversationsPage(PAGE_SIZE) as HumanBankingConversationsPageImpl?)
            ?.let { page ->
                localRepository.saveConversations(page.conversations)
            }
    }
}
