/*
 * Updates a card's dynamic CVV setting, favourite flag, label and preferred scheme through the
 * network-backed repository, then resets credit-card sync and removes the card's stored CVV. The
 * steps run one after another, so the local CVV is removed only after the update call returns
 * without throwing.
 */
package com.jalbenex.feature.creditcard.v1.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository
import com.jalbenex.feature.cvv.CvvHelper
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import javax.inject.Inject

class UpdateCreditCard @Inject constructor(
    @Network val creditCardNetworkRepository: CreditCardRepository,
    val synchronizer: FeatureSynchronizer,
    private val cvvHelper: CvvHelper,
) : CompletableUseCase<UpdateCreditCard.Params>() {

    override suspend fun execute(params: Params) {
        creditCardNetworkRepository.updateCreditCard(
            params.id,
            params.dynamicCvv,
            params.isFavourite,
            params.userLabel,
            params.preferredScheme
        )
        synchronizer.resetFeature(SyncFeature.CREDIT_CARDS)
        // The stored CVV is removed on every update, whatever fields changed and whatever
        // dynamicCvv is.
        cvvHelper.removeCvv(params.id)
    }

    /**
     * A null preferredScheme is passed to the repository as is.
     */
    class Params(
        val id: String,
        val dynamicCvv: Boolean,
        val isFavourite: Boolean,
        val userLabel: String,
        val preferredScheme: CardBrand?
    )
}
