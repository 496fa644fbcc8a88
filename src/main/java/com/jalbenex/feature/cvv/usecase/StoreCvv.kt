/*
 * Use case that saves a Cvv through the local repository, which converts it to a database entity
 * before handing it to the DAO insert.
 */
package com.jalbenex.feature.cvv.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.cvv.data.CvvRepository
import com.jalbenex.feature.cvv.model.Cvv
import javax.inject.Inject
import javax.inject.Named

class StoreCvv
@Inject constructor(
    @Named("local") private val cvvRepository: CvvRepository
) : CompletableUseCase<StoreCvv.Params>() {

    override suspend fun execute(params: Params) = cvvRepository.insert((params.cvv))

    class Params(val cvv: Cvv)
}
