/*
 * Builds the block list for a free money pot account screen in a fixed order: name, balance,
 * transactions, the injected money pot block, settings and footer. The balance block reports to
 * accountTracker when cash-out funds are kept. The transaction block calls refreshBalanceBlock
 * when recent transactions change. moneyPotBlock is a lateinit injected field, so reading it
 * before injection throws UninitializedPropertyAccessException.
 */
package com.jalbenex.feature.account.view.v2.moneypot

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.common.AccountBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountNameBlock
import com.jalbenex.feature.account.view.v2.common.AccountSettingsBlock
import com.jalbenex.feature.account.view.v2.common.FooterAccountBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FreeMoneyPotAccountActivity : Hilt_FreeMoneyPotAccountActivity<FreeMoneyPotAccount>() {

    @Inject
    lateinit var moneyPotBlock: MoneyPotBlock

    /**
     * Every block except moneyPotBlock is created new on each call; the same injected
     * moneyPotBlock instance is put into every list this returns.
     */
    override fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> {
        return listOf(
            AccountNameBlock(),
            AccountBalanceBlock(
                onCashOutKept = { accountTracker.trackKeepCashOutFundsSocialWallet() }
            ),
            TransactionBlock(
                onRecentTransactionsChange = ::refreshBalanceBlock,
                historyItemViewBinder = historyItemViewBinder,
            ),
            moneyPotBlock,
            AccountSettingsBlock(),
            FooterAccountBlock(accountName = StringOrRes.fromText(account.name))
        )
    }

}
