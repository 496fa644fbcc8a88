/*
 * Stateless singleton event with no data, so only its type matters.
 */
package com.jalbenex.feature.payment.summary.model

object SyncExternalCardTransactionEvent
