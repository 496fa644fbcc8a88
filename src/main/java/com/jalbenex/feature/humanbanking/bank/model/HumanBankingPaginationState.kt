/*
 * Declares a marker interface with no members, which the sealed pagination states implement.
 */
package com.jalbenex.feature.humanbanking.bank.model

interface HumanBankingPaginationState
