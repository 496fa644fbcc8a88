/*
 * Implements the credit card repository against remote services. Adding, editing, deleting and
 * listing cards go through the gateway service, and returned cards are mapped into CreditCardV2
 * models. A second service checks the cardholder name before a card is added. Adding returns one
 * of four states: holder-name mismatch, success with the created card, a 3-D Secure step carrying
 * its redirect URL and id, or an error.
 */
package com.jalbenex.feature.creditcard.v2.data.network

import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.database.features.creditcard.entity.CreditCardV2DO
import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService
import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import com.jalbenex.feature.creditcard.v2.data.network.dto.AddCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.data.network.dto.EditCreditCardV2Dto
import com.jalbenex.feature.creditcard.v2.data.network.service.CreditCardGatewayNetworkService
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2State
import com.jalbenex.feature.creditcard.v2.domain.model.from

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

public class CreditCardV2NetworkRepositoryImpl @Inject constructor(
    private val creditCardV2NetworkService: CreditCardGatewayNetworkService,
    private val creditCardNetworkService: CreditCardNetworkService
) : CreditCardV2Repository {
    override fun observeCreditCards(): Flowable<List<CreditCardV2>> {
        TODO()
    }

    override suspend fun addCreditCard(
        addCreditCardV2Dto: AddCreditCardV2Dto,
        bypassCardHolderVerification: Boolean
    ): AddCreditCardV2State {
        // The name check request is sent even when the bypass flag is set; only the decision to
        // stop depends on the flag.
        val matching = checkHolderName(addCreditCardV2Dto)
        if (!bypassCardHolderVerification && !matching) {
            return AddCreditCardV2State.HolderNameNotMatchingV2
        }
        val result = creditCardV2NetworkService.addCard(addCreditCardV2Dto)
        // A returned card wins over any 3-D Secure data in the same response.
        result.card?.let {
            return AddCreditCardV2State.Success(CreditCardV2.from(it))
        }
        val threeDsAction = result.actions
        val threeDsId = result.threeDsId
        // Both the action and its id must be present; a response with no card and only one of
        // these ends as Error.
        if (threeDsAction != null && threeDsId != null) {
            return AddCreditCardV2State.ThreeDS(
                url = threeDsAction.threeDs.links.redirectUrl,
                threeDsId = threeDsId
            )
        }
        return AddCreditCardV2State.Error
    }

    override suspend fun editCreditCard(
        id: String,
        editCreditCardV2Dto: EditCreditCardV2Dto
    ): CreditCardV2? {
        // Yields null when the response carries no card.
        return creditCardV2NetworkService.editCard(id, editCreditCardV2Dto)
            .card?.let { CreditCardV2.from(it) }
    }

    override suspend fun saveCreditCard(creditCardV2DO: CreditCardV2DO) {
        TODO()
    }

    override suspend fun deleteCreditCard(id: String) {
        creditCardV2NetworkService.deleteCard(id)
    }

    override fun replaceCreditCards(creditCards: List<CreditCardV2>): Completable {
        TODO()
    }

    override suspend fun getCreditCards(): List<CreditCardV2> {
        return creditCardV2NetworkService.getCards().map {
            CreditCardV2.from(it)
        }
    }

    private suspend fun checkHolderName(addCreditCardV2Dto: AddCreditCardV2Dto): Boolean {
        val holderNameCheckResult =
            creditCardNetworkService.verifyHolderName(addCreditCardV2Dto.cardholderName)
        // Only the exact lowercase result "matching" counts as a match; any other value, including
        // other casings, means mismatch.
        return holderNameCheckResult.result == "matching"
    }
}
