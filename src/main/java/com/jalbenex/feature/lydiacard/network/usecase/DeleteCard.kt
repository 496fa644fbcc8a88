/*
 * Deletes a card on the server, then drops it from CardManager's in-memory virtualCards list and
 * requests a card and roulette sync.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import android.content.Context

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.usingmean.CardManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import retrofit2.HttpException

class DeleteCard @Inject constructor(
    private val cardNetworkService: LCoreCardNetworkService,
    @ApplicationContext private val context: Context,
    private val synchronizer: FeatureSynchronizer
) : CompletableUseCase<DeleteCard.Params>() {

    override suspend fun run(params: Params) {

        // A non-successful Retrofit response is thrown as HttpException, which stops the run
        // before any local change or sync happens.
        cardNetworkService.deleteCard(params.cardId).let { if (!it.isSuccessful) throw HttpException(it) }
        CardManager.getInstance(context).virtualCards.removeAll { it.id == params.cardId }
        synchronizer.requestSync(
                SyncFeature.LYDIA_CARDS,
                SyncFeature.ROULETTE
        )
    }

    data class Params(val cardId: String)

}
