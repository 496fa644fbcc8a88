/*
 * Event for a transaction refresh, with a pending flag that defaults to false.
 */
package com.jalbenex.feature.transaction.event

class RefreshTransactionsEvent(val pending: Boolean = false)
