/*
 * Pairs a recipient with the error message its request produced.
 */
package com.jalbenex.feature.payment.summary.model

import com.jalbenex.feature.payment.model.recipient.Recipient

data class RequestError(
    val recipient: Recipient,
    val errorMessage: String,
)
