/*
 * Adds a card by first sending it to the network repository and then, only on a Success state,
 * saving the returned card to the local repository. The caller gets the network state back as is,
 * or Error when the network gives nothing.
 */
package com.jalbenex.feature.creditcard.v2.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2State
import com.jalbenex.feature.creditcard.v2.domain.model.toDatabaseEntity
import javax.inject.Inject
import javax.inject.Named

/**
 * Use case to add a credit card for the user using the v2 API.
 */
class AddCreditCardV2 @Inject constructor(
    @Named("network") private val networkRepository: CreditCardV2Repository,
    @Named("local") private val localRepository: CreditCardV2Repository
) : SingleUseCase<AddCreditCardV2.Params, AddCreditCardV2State>() {

    /**
     * Local storage depends on the network outcome. Any state other than Success leaves the local
     * store as it was.
     */
    override suspend fun execute(params: Params): AddCreditCardV2State {
        val result = networkRepository.addCreditCard(
            addCreditCardV2Dto = params.dto,
            bypassCardHolderVerification = params.bypassCardHolderVerification
        )

        // Only a successfully added card is stored locally
        if (result is AddCreditCardV2State.Success) {
            localRepository.saveCreditCard(result.creditCardV2.toDatabaseEntity())
        }

        // A null network result becomes AddCreditCardV2State.Error, so callers never receive null.
        return result ?: AddCreditCardV2State.Error
    }

    class Params(
        val dto: AddCreditCardV2Dto,
        val bypassCardHolderVerification: Boolean
    )
}
