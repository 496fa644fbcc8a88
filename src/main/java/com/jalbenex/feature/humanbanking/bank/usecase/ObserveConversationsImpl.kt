/*
 * Observes the latest conversations from the local repository only, passing the limit through
 * unchanged. A caller using default Params asks the repository for ten.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversation
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveConversationsImpl @Inject constructor(
    @Named("local") private val localRepository: HumanBankingConversationRepository
) : ObserveConversations() {

    override suspend fun execute(params: Params): Flow<List<HumanBankingConversation>> {
        return localRepository.observeLastConversations(params.limit)
    }
}
