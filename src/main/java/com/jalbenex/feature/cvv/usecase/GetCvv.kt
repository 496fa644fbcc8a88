/*
 * Use case that looks up one stored CVV by id through the local repository. It yields null when no
 * stored record has that id.
 */
package com.jalbenex.feature.cvv.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.cvv.data.CvvRepository
import com.jalbenex.feature.cvv.model.Cvv
import javax.inject.Inject
import javax.inject.Named

class GetCvv
@Inject constructor(
    @Named("local") private val cvvRepository: CvvRepository
) : SingleUseCase<GetCvv.Params, Cvv>() {

    override suspend fun execute(params: Params): Cvv? = cvvRepository.getCvv(params.id)

    class Params(val id: String)
}
