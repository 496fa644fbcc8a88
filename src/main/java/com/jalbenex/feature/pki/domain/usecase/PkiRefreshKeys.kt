/*
 * Refreshes the environment keys by fetching them from the network repository and saving the
 * result into the local repository, with no input needed.
 */
package com.jalbenex.feature.pki.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.pki.data.network.PkiRepository
import javax.inject.Inject

class PkiRefreshKeys @Inject constructor(
    @Local private val localRepository: PkiRepository,
    @Network private val remoteRepository: PkiRepository,
) : CompletableUseCase<Unit>() {

    override suspend fun execute(params: Unit) {
        val keys = remoteRepository.fetchEnvironments()
        // This runs only after the fetch returns, so if fetching throws, the saved local keys are
        // left as they were.
        localRepository.saveEnvironments(keys)
    }
}
