/*
 * Common type that the local and network cash-out repositories implement; it declares no members.
 */
package com.jalbenex.feature.cashout.data

interface CashOutRepository {
}
