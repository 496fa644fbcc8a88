/*
 * Sends a deny request to the network-qualified repository at the given path with the caller's
 * query parameters. As a CompletableUseCase, its execute returns no value.
 */
package com.jalbenex.feature.openauth.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.openauth.data.OpenAuthRepository
import javax.inject.Inject

internal class OpenAuthDenyUseCase @Inject constructor(@Network private val repository: OpenAuthRepository) :
        CompletableUseCase<OpenAuthDenyUseCase.Params>() {

    override suspend fun execute(params: Params) {
        // Any exception from the repository propagates out of execute, since none is caught here.
        repository.deny(params.denyPath, params.queryParams)
    }

    data class Params(val denyPath: String, val queryParams: Map<String, String>)
}
