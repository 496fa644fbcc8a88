/*
 * Fills the add-card form for a member with a randomly chosen sample card, taking the list from
 * the network flag.
 */
package com.jalbenex.feature.creditcard.v1.ui.viewmodel

import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.printMonthYearSlash
import com.jalbenex.core.models.Member
import com.jalbenex.feature.creditcard.v2.domain.model.AddCreditCardV2NetworkFlipping

class PrefillTestCardAction : (Member) -> Unit {
    /**
     * Must be assigned before invoke, or access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddCreditCardScreenViewModel

    override fun invoke(member: Member) {
        val card = when (viewModel.flippingState.isFeatureEnabled(AddCreditCardV2NetworkFlipping)) {
            true -> AddCreditCardScreenViewModel.testCardsV2.random()
            false -> AddCreditCardScreenViewModel.testCardsV1.random()
        }
        // Going through updateCardFields clears the error flags and may start a brand lookup. The
        // expiry is two years from now, with CVV "000".
        viewModel.updateCardFields(
            cardNumber = card.cardNumber.orEmpty(),
            cardExpiration = nowInDefaultZone().toDateTime().plusYears(2).printMonthYearSlash(),
            cardCVV = "000",
            cardOwner = member.fullName,
            cardLabel = card.name,
        )
    }
}
