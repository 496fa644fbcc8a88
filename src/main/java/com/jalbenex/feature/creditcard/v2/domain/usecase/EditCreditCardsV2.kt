/*
 * Edits a card's flags, label and preferred scheme by sending them to the network repository. It
 * then saves the card the network returns to the local repository. Nothing is written locally
 * unless the network returns a card.
 */
package com.jalbenex.feature.creditcard.v2.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import com.jalbenex.feature.creditcard.v2.data.network.dto.EditCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.domain.model.toDatabaseEntity
import javax.inject.Inject
import javax.inject.Named

/**
 * Use case to edit a credit card for the user using the v2 API.
 */
class EditCreditCardsV2 @Inject constructor(
    @Named("network") private val networkRepository: CreditCardV2Repository,
    @Named("local") private val localRepository: CreditCardV2Repository
) : CompletableUseCase<EditCreditCardsV2.Params>() {

    override suspend fun execute(params: Params) {
        // When preferredScheme is null, the DTO carries a null scheme; otherwise it carries the
        // brand's raw value.
        val dto = EditCreditCardV2Dto(
            dynamicCvv = params.dynamicCvv,
            isFavourite = params.isFavourite,
            showInCarrousel = params.showInCarrousel,
            userLabel = params.userLabel,
            preferredScheme = params.preferredScheme?.preferredSchemeRaw
        )
        // A null network response skips the local save, so the stored card keeps its old values.
        networkRepository.editCreditCard(params.id, dto)?.let {
            localRepository.saveCreditCard(it.toDatabaseEntity())
        }
    }

    class Params(
        val id: String,
        val dynamicCvv: Boolean,
        val isFavourite: Boolean,
        val showInCarrousel: Boolean,
        val userLabel: String,
        val preferredScheme: CardBrand?,
    )
}
