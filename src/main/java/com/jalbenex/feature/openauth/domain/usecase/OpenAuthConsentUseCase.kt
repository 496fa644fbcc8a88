/*
 * Asks the network-qualified repository to request consent at the given authorize path with the
 * caller's query parameters. The repository's consent response is returned unchanged; the
 * SingleUseCase base drives execute.
 */
package com.jalbenex.feature.openauth.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.openauth.data.OpenAuthRepository
import com.jalbenex.feature.openauth.domain.model.OpenAuthConsentResponse
import javax.inject.Inject

internal class OpenAuthConsentUseCase @Inject constructor(@Network private val repository: OpenAuthRepository) :
        SingleUseCase<OpenAuthConsentUseCase.Params, OpenAuthConsentResponse>() {

    override suspend fun execute(params: Params): OpenAuthConsentResponse {
        // The path and parameters are forwarded exactly as given, with no validation or defaults
        // applied here.
        return repository.requestConsent(params.authorizePath, params.queryParams)
    }

    data class Params(val authorizePath: String, val queryParams: Map<String, String>)
}
