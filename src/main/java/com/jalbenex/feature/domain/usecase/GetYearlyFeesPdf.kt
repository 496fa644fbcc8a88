/*
 * Suspends to download the fees file for one year from the network limit repository. The year is
 * passed as a String inside Params, not as a number.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.data.LimitRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class GetYearlyFeesPdf @Inject constructor(
    @Named("network") private val limitRepository: LimitRepository,
) : SingleUseCase<GetYearlyFeesPdf.Params, File>() {
    override suspend fun execute(params: Params): File {
        return limitRepository.getYearFile(params.year)
    }

    data class Params(
        val year: String,
    )
}
