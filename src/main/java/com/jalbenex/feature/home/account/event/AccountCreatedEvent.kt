/*
 * Event that carries the id of a newly created account.
 */
package com.jalbenex.feature.home.account.event

data class AccountCreatedEvent(val accountId: Long)
