/*
 * Deletes a credit card by id in four ordered steps: it asks the network service to remove the
 * card, resets the credit-card sync state, drops the card from the CardManager's in-memory list
 * and removes its stored CVV.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase

import android.content.Context
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.usingmean.CardManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeleteCreditCard @Inject constructor(
    private val creditCardNetworkService: CreditCardNetworkService,
    @ApplicationContext val context: Context,
    val synchronizer: FeatureSynchronizer,
    private val cvvHelper: CvvHelper,
) : CompletableUseCase<DeleteCreditCard.Params>() {

    override suspend fun execute(params: Params) {
        creditCardNetworkService.removeCard(params.id)
        // If removeCard throws, none of the local cleanup below runs.
        synchronizer.resetFeature(SyncFeature.CREDIT_CARDS)
        val manager = CardManager.getInstance(context)
        // Every entry with a matching id is removed, so duplicates go too, and an id with no match
        // leaves the list unchanged.
        manager.creditCards.removeAll { it.id == params.id }
        cvvHelper.removeCvv(params.id)
    }

    class Params(
        val id: String,
    )
}
