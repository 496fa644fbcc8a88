/*
 * Suspends to load the full list of limits from the local limit repository. It takes only Unit and
 * returns the repository's list as is.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.domain.usecase.GetLimits
import javax.inject.Inject
import javax.inject.Named

class GetLimitsImpl @Inject constructor(
    @Named("local") private val limitRepository: LimitRepository,
) : GetLimits() {
    override suspend fun execute(params: Unit): List<Limit> {
        return limitRepository.getLimits()
    }
}
