/*
 * Models the portfolio tabs as enum constants. Each constant recomputes its title through
 * styledOrPlain on every access and hands back a lambda that builds its fragment only when
 * invoked, so a LydiaTabPage host can create pages on demand.
 */
package com.jalbenex.feature.investment.view.portfolio

import androidx.fragment.app.Fragment
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.tablayout.LydiaTabPage
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.portfolio.wallet.InvestFollowTabFragment
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletCompositionFragment
import com.jalbenex.feature.investment.view.portfolio.wallet.WalletLastTradesFragment

/**
 * Tabs of the investment portfolio, in display order (`COMPOSITION → FOLLOWED → ACTIVITY`).
 * Each tab provides its title and the fragment it shows.
 */
enum class InvestTabPage : LydiaTabPage {

    COMPOSITION {
        override val tabTitle: StringOrRes get() = styledOrPlain(R.string.investment_universe_composition)
        // Each read of this getter returns a new lambda, and each invocation constructs a new
        // WalletCompositionFragment.
        override val fragmentProvider: () -> Fragment get() = { WalletCompositionFragment() }
    },
    FOLLOWED {
        override val tabTitle: StringOrRes get() = styledOrPlain(R.string.investment_follow_tab_title)
        override val fragmentProvider: () -> Fragment get() = { InvestFollowTabFragment() }
    },
    ACTIVITY {
        override val tabTitle: StringOrRes get() = styledOrPlain(R.string.investment_activity_tab_title)
        // Activity is the only tab that configures its fragment, asking the trades list for a
        // section header and dividend entries.
        override val fragmentProvider: () -> Fragment get() = { WalletLastTradesFragment.newInstance(withSectionHeader = true, withDividends = true) }
    }
}
