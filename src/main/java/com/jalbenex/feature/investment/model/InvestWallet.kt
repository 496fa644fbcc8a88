/*
 * Defines the two tab pages of an investment wallet screen. Each page gives a localised title and
 * a factory that builds its fragment. Position always needs an asset type, while Operations may
 * have none.
 */
package com.jalbenex.feature.investment.model

import androidx.fragment.app.Fragment
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.tablayout.LydiaTabPage
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesFragment
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletPositionFragment

sealed class InvestWallet : LydiaTabPage {

    data class Position(val type: InvestmentAsset.Type): InvestWallet() {
        override val tabTitle: StringOrRes
            get() = styledOrPlain(R.string.investment_universe_positions)

        /**
         * The getter returns a new lambda on each read. The fragment itself is only created when
         * the tab layout invokes that lambda.
         */
        override val fragmentProvider: () -> Fragment
            get() = { WalletPositionFragment.newInstance(type) }
    }

    /**
     * A null type defaults here and is passed unchanged to WalletLastTradesFragment.newInstance.
     */
    data class Operations(val type: InvestmentAsset.Type? = null): InvestWallet() {
        override val tabTitle: StringOrRes
            get() = styledOrPlain(R.string.investment_universe_operations)

        override val fragmentProvider: () -> Fragment
            get() = { WalletLastTradesFragment.newInstance(type) }
    }
}
