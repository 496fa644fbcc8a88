/*
 * Runs the screen for a bank account. It builds the account's list of blocks, copies the IBAN to
 * the clipboard with tracking, and sends the user to bank-connect screens to update credentials.
 * The error and update blocks call back into openBankConnect. That call also sets
 * autoReconnectHandled, so onFirstStartup does not open the flow again automatically.
 */
package com.jalbenex.feature.account.view.v2.bank

import android.view.View
import androidx.core.view.isVisible
import com.jalbenex.core.R
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountBIProviderInfo
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.view.v2.common.AccountActionsBlock
import com.jalbenex.feature.account.view.v2.common.AccountCenteredBalanceBlock
import com.jalbenex.feature.account.view.v2.common.FooterAccountBlock
import com.jalbenex.feature.account.view.v2.common.TransactionBlock
import com.jalbenex.feature.account.view.v2.common.sections.AccountSectionsBlock
import com.jalbenex.feature.account.view.v2.common.sections.SectionAction
import com.jalbenex.feature.bankconnect.budgetinsight.BIManager
import com.jalbenex.feature.iban.tracking.IbanTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
public class BankAccountActivity : Hilt_BankAccountActivity<BankAccount>() {
    @Inject
    public lateinit var biManager: BIManager

    @Inject
    public lateinit var ibanTracker: IbanTracker

    /**
     * Set by every openBankConnect call, and once it is true, onFirstStartup skips the automatic
     * reconnect.
     */
    private var autoReconnectHandled: Boolean = false

    /**
     * Records the click and the copy as two tracking events, both tagged as a bank account, before
     * writing to the clipboard.
     */
    public fun copyIban() {
        ibanTracker.trackIbanClicked(
            IbanTracker.IbanClickedReason.ACCOUNT,
            AccountTrackingEvent.AccountType.BANK_ACCOUNT
        )
        ibanTracker.ibanCopied(
            IbanTracker.Reason.ACCOUNT,
            AccountTrackingEvent.AccountType.BANK_ACCOUNT
        )
        // Copies an empty string when the account has no IBAN. A confirmation message is passed
        // only below API 33 (Android 13), since from that level the system shows its own clipboard
        // confirmation.
        this.copyToClipboard(
            O.a(16884),
            this.account.iban?.iban ?: "",
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU)
                StringOrRes.fromRes(R.string.iban_copied)
            else
                null
        )
    }

    /**
     * The footer entry reads this.account.providerInfo.bankName while the list is being built, so
     * the account must already be loaded when this runs.
     */
    public override fun createAccountBlocks(): List<BlockViewBinder<out ActiveAccount>> = listOf<BlockViewBinder<out ActiveAccount>>(
            AccountCenteredBalanceBlock(),
            AccountActionsBlock(::onActionClick),
            BankAccountErrorBlock(),
            object : TransactionBlock({ this@BankAccountActivity.refreshBalanceBlock() }, historyItemViewBinder) {
                override fun onViewCreated(
                    view: View,
                    account: ActiveAccount,
                    activity: AccountActivity<*>
                ) {
                    super.onViewCreated(view, account, activity)
                    displayNoneTransactionPlaceholder(activity)
                }

                // Bank accounts show a placeholder text instead of the recent history when asked to.
                override fun displayNoneTransactionPlaceholder(activity: AccountActivity<*>, visible: Boolean) {
                    // The recent-history block and the placeholder are always shown as opposites.
                    // The title and description are set on every call, whether the placeholder is
                    // visible or not.
                    binding.accountActivityRecentHistoryBlock.isVisible = !visible
                    binding.placeholder.isVisible = visible
                    binding.placeholderTitle.setText(R.string.activity_bank_account_transaction_placeholder_title)
                    binding.placeholderDescription.setText(R.string.activity_bank_account_transaction_placeholder_desc)
                }
            },
            AccountSectionsBlock { action ->
                when(action) {
                    // Only the IBAN action is handled, and every other section action is ignored.
                    SectionAction.IBAN_CLICKED -> {
                        copyIban()
                    }
                    else -> {}
                }
            },
            BankAccountUpdateBlock(),
            FooterAccountBlock(StringOrRes.of(R.string.external_accounts_footer_account_title,
                    this.account.providerInfo.bankName))
    )

    /**
     * Expects a BankAccount, so the cast fails for other account types. Marks the reconnect as
     * handled before navigating.
     */
    public fun openBankConnect(account: LydiaAccount) {
        this.autoReconnectHandled = true
        val providerInfo: Any = (account as BankAccount).providerInfo
        // With BankAccountBIProviderInfo, the update screen receives the account's account field.
        // For any other provider, the credentials screen is opened by id.
        if ((providerInfo is BankAccountBIProviderInfo)) {
            this.navigator.bankConnectNavigator.navigateToUpdateBIBankAccountCredentials(this,
                    account.account)
        } else {
            this.navigator.bankConnectNavigator.navigateToBankAccountCredentialsById(this, account.id)
        }
    }

    public override fun onFirstStartup() {
        super.onFirstStartup()
        // Opens the flow only when the intent carries PARAM_AUTO_RECONNECT set to true and no
        // openBankConnect call has happened yet. A missing extra counts as false.
        if((!this.autoReconnectHandled && intent.getBooleanExtra("PARAM_AUTO_RECONNECT", false)))
            this.openBankConnect(this.account)
    }

    public companion object
}
