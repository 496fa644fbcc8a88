/*
 * Use case that clears stored CVVs from the database, from shared preferences, or from both, as
 * its parameters choose, through the local repository.
 */
package com.jalbenex.feature.cvv.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.cvv.data.CvvRepository
import javax.inject.Inject
import javax.inject.Named

class DeleteAllCvv
@Inject constructor(
    @Named("local") private val cvvRepository: CvvRepository
) : CompletableUseCase<DeleteAllCvv.Params>() {

    // Database rows go first, then preference keys; with both flags false nothing happens.
    override suspend fun execute(params: Params) {
        if (params.removeFromDB) cvvRepository.deleteAll()
        if (params.removeFromSharedPref) cvvRepository.clearSecurePreferences()
    }

    class Params(val removeFromSharedPref: Boolean, val removeFromDB: Boolean)
}
