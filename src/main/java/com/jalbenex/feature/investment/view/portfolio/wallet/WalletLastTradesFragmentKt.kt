/*
 * Declares an empty class with no members in this package.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet

class WalletLastTradesFragmentKt
