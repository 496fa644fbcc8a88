/*
 * Holds an immutable snapshot of an add-card form: each field's raw text, the chosen and offered
 * card brands, and an error flag for each text field.
 */
package com.jalbenex.feature.creditcard.v1.ui.model

import com.jalbenex.core.models.creditcard.CardBrand

/**
 * Every property has a default, so a no-argument instance is an empty form with no brand chosen,
 * none offered and no errors.
 */
data class AddCreditCardUiState(
    val cardNumber: String = "",

    val cardExpiration: String = "",

    val cardCVV: String = "",

    val cardLabel: String = "",

    val cardOwner: String = "",

    val preferredCardScheme: CardBrand? = null,

    val availableCardSchemes: List<CardBrand> = emptyList(),

    val cardNumberOnError: Boolean = false,

    val cardExpirationOnError: Boolean = false,

    val cardCVVOnError: Boolean = false,

    val cardOwnerOnError: Boolean = false,

    val cardLabelOnError: Boolean = false
)
