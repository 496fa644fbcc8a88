/*
 * Looks up one card by token through the repository injected as "local" and returns that
 * repository's Optional result unchanged.
 */
package com.jalbenex.feature.lydiacard.usecase

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.network.usecase.GetCardByToken
import javax.inject.Inject
import javax.inject.Named

class GetCardByTokenImpl @Inject constructor(
    @Named("local") val localRepository: LydiaCardRepository
) : GetCardByToken() {
    /**
     * The String parameter is the token, passed through as-is.
     */
    override suspend fun run(params: String): Optional<LydiaCardV2> =
        localRepository.getOptionalCardByToken(params)
}
