/*
 * Saves a single checkpoint by converting it to an entity for the local repository. Unlike
 * SaveAccountCheckpoints, it takes the checkpoint itself as params rather than a Params wrapper.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.account.view.v2.checkpoints.data.AccountCheckpointRepository
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint
import javax.inject.Inject
import javax.inject.Named

class UpdateAccountCheckpoint @Inject constructor(
    @Named("local")
    private val duoAccountCheckpointsLocalRepository: AccountCheckpointRepository
) : CompletableUseCase<AccountCheckpoint>() {

    override suspend fun execute(params: AccountCheckpoint) {
        duoAccountCheckpointsLocalRepository.saveCheckpoint(params.toEntity())
    }
}
