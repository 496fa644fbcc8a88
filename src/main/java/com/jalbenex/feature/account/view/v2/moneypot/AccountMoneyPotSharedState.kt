package com.jalbenex.feature.account.view.v2.moneypot

/**
 * Holds no members of its own; the view model delegates to it.
 */
interface AccountMoneyPotSharedState
