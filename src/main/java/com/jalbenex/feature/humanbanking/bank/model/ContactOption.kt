/*
 * Pairs a contact option type with an active flag defaulting to true.
 */
package com.jalbenex.feature.humanbanking.bank.model

data class ContactOption(val type: ContactOptionType, val isActive: Boolean = true)
