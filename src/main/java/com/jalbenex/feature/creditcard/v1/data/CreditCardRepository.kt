/*
 * Suspending credit card operations: update a card's settings, verify a holder name, and look up
 * card brands for a number string.
 */
package com.jalbenex.feature.creditcard.v1.data

import com.jalbenex.core.models.creditcard.CardBrand

interface CreditCardRepository {

    suspend fun updateCreditCard(
        id: String,
        dynamicCvv: Boolean,
        isFavourite: Boolean,
        userLabel: String,
        preferredScheme: CardBrand?
    )

    suspend fun checkCreditCardHolderName(holderName: String)

    suspend fun getCardBrands(numbers: String): List<CardBrand>
}
