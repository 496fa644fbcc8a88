/*
 * Obtains the current member through GetMember, then passes its id and Params.subscribe to
 * csatPreferences on the repository bound under the "network" qualifier.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.humanbanking.bank.HumanBankingConversationRepository
import com.jalbenex.feature.member.usecase.GetMember
import javax.inject.Inject
import javax.inject.Named

class SetCsatPreferenceUseCase @Inject constructor(
    @Named("network") private val repository: HumanBankingConversationRepository,
    private val getMember: GetMember
) : CompletableUseCase<SetCsatPreferenceUseCase.Params>() {

    override suspend fun execute(params: Params) {
        // Blocks until the current member is loaded
        val member = getMember.buildSingle().blockingGet()
        // This call depends on the lookup above for the member id; if that lookup throws,
        // csatPreferences is never reached.
        repository.csatPreferences(memberId = member.id, status = params.subscribe)
    }

    data class Params(
        val subscribe: Boolean
    )
}
