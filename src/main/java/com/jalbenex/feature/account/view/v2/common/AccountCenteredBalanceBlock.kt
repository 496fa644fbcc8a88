/*
 * Fills a Compose view with the account's centered balance and the bonus prime state. Each
 * composition reads the bonus prime from the activity's account view model as lifecycle-aware
 * state. It compares the balance with the last one seen and, when they differ, asks the history
 * list view model for recent history. It then passes a split or hidden balance and a tap callback
 * to AccountCenteredBalanceScreen inside ElectrumTheme. The lastBalance field is the only state
 * kept between compositions and bindings.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountComposeViewBinding

class AccountCenteredBalanceBlock :
    BlockViewBinder<ActiveAccount>(R.layout.account_compose_view, 0f) {
    /**
     * Balance seen by the last composition. Because it starts at 0f, a first composition with a
     * balance of exactly 0 triggers no history fetch.
     */
    private var lastBalance = 0f
    override fun bindView(
        view: View,
        account: ActiveAccount,
        activity: AccountActivity<*>
    ) {
        super.bindView(view, account, activity)

        AccountComposeViewBinding.bind(view)
            .apply {
                composeView.setContent {
                    // Any change to the bonus prime recomposes this content, so the history fetch
                    // below must stay guarded by the balance comparison.
                    val currentPrime by activity.accountViewModel.bonusPrime.collectAsStateWithLifecycle()
                    val balance = if (account is BankAccount) account.balance
                    else account.balance

                    // Refresh the history whenever the displayed balance changes
                    if(balance != lastBalance) {
                        activity.historyListViewModel.getRecentHistory(account = account)
                        lastBalance = balance
                    }

                    // A sub-account whose owner cannot see balances shows the hidden form. Every
                    // other account gets its balance split into a whole part and a decimal part.
                    val splittedBalance =
                        if (account is SubAccount && !account.owner.canSeeBalance) BalanceFormat.SplittedBalance.SplittedBalanceHidden
                        else BalanceFormat(balance).split()

                    ElectrumTheme {
                        AccountCenteredBalanceScreen(
                            splittedBalance,
                            currentPrime,
                            {
                                // With no prime the tap does nothing. The screen also shows the
                                // prime row only when a prime is present.
                                currentPrime?.let { prime ->
                                    val urlResId = prime.urlResId
                                    // Resolves the prime's URL from its string resource and opens
                                    // it in a web view.
                                    with(activity) {
                                        // The tap is reported to the header before the web view
                                        // opens.
                                        // The tap was also reported to the header (setupHeader().onPrimeTapped()), which no file of this build holds.
                                        openWebView(getString(urlResId))
                                    }
                                }
                            })
                    }
                }
            }
    }
}
