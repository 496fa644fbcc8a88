/*
 * Use case that deletes one stored CVV by id, passing the id from its parameters straight to the
 * local repository.
 */
package com.jalbenex.feature.cvv.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.cvv.data.CvvRepository
import javax.inject.Inject
import javax.inject.Named

class DeleteCvv
@Inject constructor(
    @Named("local") private val cvvRepository: CvvRepository
) : CompletableUseCase<DeleteCvv.Params>() {

    override suspend fun execute(params: Params) = cvvRepository.delete((params.id))

    class Params(val id: String)
}
