/*
 * Converts a whole list of checkpoints to entities and passes them to the local repository in a
 * single saveCheckpoints call; an empty list is passed on as an empty list.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.account.view.v2.checkpoints.data.AccountCheckpointRepository
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint
import javax.inject.Inject
import javax.inject.Named

class SaveAccountCheckpoints @Inject constructor(
    @Named("local")
    private val accountCheckpointRepository: AccountCheckpointRepository
) : CompletableUseCase<SaveAccountCheckpoints.Params>() {

    override suspend fun execute(params: Params) {
        // The mapping runs eagerly before the call, so if any toEntity throws, saveCheckpoints is
        // never reached.
        accountCheckpointRepository.saveCheckpoints(
            params.items.map { it.toEntity() }
        )
    }

    data class Params(val items: List<AccountCheckpoint>)
}
