/*
 * Exception whose message embeds the given redirect URL and transaction ID.
 */
package com.jalbenex.feature.topup.domain.model

data class RedirectUrlThreeDSException(val redirectUrl: String, val transactionId: String) :
    Exception("Wrong three ds redirect url $redirectUrl for transaction $transactionId")
