/*
 * Builds the block binders for a saving account screen: centered balance, actions, a transaction
 * block limited to non-pending saving accounts, settings and a footer naming the account. For
 * owners with bank statement flipping enabled, a statements block is inserted just ahead of
 * settings, and clicking it opens account statements through the navigator.
 */
package com.jalbenex.feature.account.view.v2.saving

import android.view.View
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.common.AccountActionsBlock
import com.jalbenex.feature.account.view.v2.common.AccountBankStatementsBlock
import com.jalbenex.feature.account.view.v2.common.AccountCenteredBalanceBlock
import com.jalbenex.feature.account.view.v2.common.AccountSettingsBlock
import com.jalbenex.feature.account.view.v2.common.FooterAccountBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavingAccountActivity : Hilt_SavingAccountActivity<SavingAccount>() {

    /**
     * Uses a mutable ArrayList so the optional statements block can be spliced in after the fixed
     * blocks are listed.
     */
    override fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> {
        // Held in a variable so its position can be looked up when inserting the statements block.
        val settingsBlock = AccountSettingsBlock()
        val blocks = arrayListOf<BlockViewBinder<out ActiveAccount>>(
            AccountCenteredBalanceBlock(),
            AccountActionsBlock(onActionClick = ::onActionClick),
            object : TransactionBlock({ refreshBalanceBlock() }, historyItemViewBinder) {
                // Transactions are only shown for saving accounts whose status is known and not pending
                override fun isApplicable(account: ActiveAccount): Boolean =
                    (account as? SavingAccount)?.status?.isPending() == false
            },
            settingsBlock,
            FooterAccountBlock(accountName = StringOrRes.of(com.jalbenex.core.R.string.saving_account_cashbee)),
        )

        if (account.owner.isOwner && isBankStatementFlippingEnabled()) {
            // Inserting at the settings index pushes settings one slot down: with settings at
            // index 3, statements takes 3 and settings moves to 4.
            blocks.add(blocks.indexOf(settingsBlock), AccountBankStatementsBlock(onClickListener = ::openBankStatements))
        }

        return blocks
    }

    /**
     * The clicked view is ignored; the activity, current account and its creation date go to the
     * navigator.
     */
    private fun openBankStatements(view: View) {
        bankStatementNavigator.openAccountStatements(this, account, account.createdAt)
    }

}
