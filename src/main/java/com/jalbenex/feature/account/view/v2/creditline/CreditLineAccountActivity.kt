/*
 * Builds the credit line account screen. It assembles the list of blocks and, on resume, turns the
 * shared callout view into a warning during the withdrawal period. createAccountBlocks starts with
 * five blocks that every account gets. It adds a bank statements block for owners of an open
 * account when that flag is on, and it adds the card, settings, simulator, withdrawals and footer
 * blocks only while the account is open. The click listeners read account and navigator when they
 * are clicked, and the simulator and withdrawals listeners record a tracker event before they
 * navigate.
 */
package com.jalbenex.feature.account.view.v2.creditline

import com.jalbenex.core.R
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.section.CalloutView
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.common.AccountActionsBlock
import com.jalbenex.feature.account.view.v2.common.AccountBankStatementsBlock
import com.jalbenex.feature.account.view.v2.common.AccountCenteredBalanceBlock
import com.jalbenex.feature.account.view.v2.common.FooterAccountBlock
import com.jalbenex.feature.account.view.v2.common.LinkedCardBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import com.jalbenex.feature.bankstatement.navigation.properties.BankStatementOrigin
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.creditline.tracking.CreditLineEvent
import com.jalbenex.feature.creditline.tracking.CreditLineEventTracker
import com.jalbenex.monolith.R.id as ViewIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineAccountActivity : Hilt_CreditLineAccountActivity<CreditLineAccount>() {

    /**
     * Hilt injects the tracker into this lateinit field, and the simulator and withdrawals click
     * listeners use it; reading it before injection throws.
     */
    @Inject
    lateinit var creditLineEventTracker: CreditLineEventTracker

    override fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> {
        // A mutable list is built so that the conditional blocks below can be added after the five
        // fixed ones, in the order they are appended.
        return mutableListOf<BlockViewBinder<out ActiveAccount>>(
            AccountCenteredBalanceBlock(),
            AccountActionsBlock(::onActionClick),
            CreditLineAccountCallOutBlock(),
            TransactionBlock({ refreshBalanceBlock() }, historyItemViewBinder),
            CreditLineMaturitySettingsBlock()
        ).also { blocks ->
            if (account.owner.isOwner && isBankStatementFlippingEnabled() && account.isStatusOpen) {
                // All three conditions must hold: the user owns the account, the bank statement
                // flag is on and the account is open. The statements list is then opened from the
                // account's creation date.
                blocks.add(
                    AccountBankStatementsBlock(
                        onClickListener = {
                            bankStatementNavigator.openStatementsList(
                                this,
                                BankStatementOrigin.CreditLine,
                                account.createdAt
                            )
                        }
                    )
                )
            }
            // The card, settings, simulator, withdrawals and footer blocks are added only for an
            // open account, so a closed account gets just the fixed blocks plus no statements
            // block.
            if (account.isStatusOpen) {
                blocks.addAll(
                    listOf(
                        LinkedCardBlock(),
                        AccountSimpleSettingsBlock(
                            clickListener = {
                                navigator.creditLineAccountNavigator.navigateToCreditLineAccountSettings(this, account)
                            }
                        ),
                        AccountSimulatorBlock(
                            clickListener = {
                                creditLineEventTracker.track(CreditLineEvent.CreditLineSimulatorClicked)
                                navigator.creditLineNavigator.openCreditLineIntro(this)
                            }
                        ),
                        AccountWithdrawalsBlock(
                            clickListener = {
                                creditLineEventTracker.track(CreditLineEvent.CreditLineInstallmentClicked)
                                navigator.creditLineNavigator.openCreditLineContract(this)
                            }
                        ),
                        FooterAccountBlock(StringOrRes.of(R.string.credit_line_account_footer))
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The warning is applied only when the account status string equals the withdrawal period
        // label, and this runs after super.onResume on each resume.
        if (account.status == CreditLineEligibilityStatus.WITHDRAWAL_PERIOD.label) {
            // Zero remaining days is shown as one, so the text never says zero days: 0 becomes 1,
            // and 5 stays 5.
            val remainingDays = if (account.remainingDays == 0) 1 else account.remainingDays
            // After that bump, this check only filters out negative counts; for example, -2 leaves
            // the callout untouched.
            if (remainingDays >= 1) {
                // The callout is made visible, coloured as a warning with danger text, and given
                // the withdrawal message with the day count formatted into it.
                findViewById<CalloutView>(ViewIds.activity_account_call_out).apply {
                    show()
                    setCallOutTextColor(com.jalbenex.designsystem.R.color.danger_40)
                    setCalloutColor(CalloutView.CalloutColor.WARNING)
                    setText(getString(R.string.credit_line_account_withdrawal_block_text, remainingDays))
                }
            }
        }
    }
}
