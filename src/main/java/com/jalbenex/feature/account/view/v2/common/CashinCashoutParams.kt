/*
 * Four flags stating whether cashin and cashout are allowed and visible.
 */
package com.jalbenex.feature.account.view.v2.common

data class CashinCashoutParams(
    val canCashin: Boolean,
    val cashinVisible: Boolean,
    val canCashout: Boolean,
    val cashoutVisible: Boolean,
)
