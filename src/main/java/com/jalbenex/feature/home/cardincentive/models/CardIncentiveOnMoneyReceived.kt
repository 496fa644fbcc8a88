/*
 * Holds one received payment's amount, payer name and card incentive type as an immutable value
 * with generated equality.
 */
package com.jalbenex.feature.home.cardincentive.models

import com.jalbenex.feature.home.welcome.models.cardincentive.CardIncentiveType

data class CardIncentiveOnMoneyReceived(
    val amount: Float,
    val payerName: String,
    val cardIncentiveType: CardIncentiveType
)
