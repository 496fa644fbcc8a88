/*
 * Fetches the OpenAuth client info through the network-qualified repository. It passes the
 * caller's query parameters and, as a separate argument, the country code of the device's default
 * locale; the SingleUseCase base drives execute.
 */
package com.jalbenex.feature.openauth.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.openauth.data.OpenAuthRepository
import com.jalbenex.feature.openauth.domain.model.OpenAuthClientInfo
import java.util.Locale
import javax.inject.Inject

internal class GetOpenAuthClientInfoUseCase @Inject constructor(@Network private val repository: OpenAuthRepository) :
        SingleUseCase<GetOpenAuthClientInfoUseCase.Params, OpenAuthClientInfo>() {

    override suspend fun execute(params: Params): OpenAuthClientInfo {
        // This is read on each call, so a later change of locale applies to the next request.
        val country = Locale.getDefault().country
        return repository.getClientInfo(params.queryParams, country)
    }

    data class Params(val queryParams: Map<String, String>)
}
