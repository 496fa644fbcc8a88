/*
 * Wraps a repository fetch of the 3-D Secure HTML page for the holder in the params into the use
 * case's Result.
 */
package com.jalbenex.feature.card3dsecure.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.card3dsecure.api.domain.usecase.Get3DSecureHtmlPage
import com.jalbenex.feature.card3dsecure.data.Card3DSRepository
import javax.inject.Inject

class Get3DSecureHtmlPageImpl @Inject constructor(
    @Network private val repository: Card3DSRepository,
) : Get3DSecureHtmlPage() {

    override suspend fun execute(
        params: Params,
    ): Result {
        // The work is done by the repository injected under the Network qualifier, and any
        // exception it throws reaches the caller unchanged.
        return Result(repository.fetchHtmlPage(params.holder))
    }
}
