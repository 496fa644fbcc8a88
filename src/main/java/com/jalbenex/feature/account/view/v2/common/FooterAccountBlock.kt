/*
 * Binds the footer of an account screen: the connection name, an optional terms reminder and, for
 * some accounts, a danger button whose label and click action depend on ownership, account kind
 * and balance. The button's popups lead either to view-model calls that delete the account or
 * revoke contributor access, or to cash-out and split flows. onViewCreated observes the view
 * model's account state. A deletion or a revoked access shows a toast and closes the activity,
 * while error states only dismiss the progress dialog. The binding field is set in bindView and
 * read by the private binders, so bindView must run first.
 */
package com.jalbenex.feature.account.view.v2.common

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import app.strings.NativeHelper
import com.jalbenex.core.R as Res
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.feature.account.isSocialMoneyPot
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.model.v2.account.isExternalAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountFooterBlockBinding

/**
 * isInAppMoneyPot only decides whether the terms reminder is shown; onCashOutSuccess, when given,
 * receives the activity, the account name and the amount passed back by the cash-out popup.
 */
class FooterAccountBlock(
    private val accountName: StringOrRes,
    private val isInAppMoneyPot: Boolean = false,
    val onCashOutSuccess: (
        (accountActivity: AccountActivity<*>, accountName: String, balance: Float) -> Unit
    )? = null
) : BlockViewBinder<ActiveAccount>(R.layout.account_footer_block) {

    /**
     * Assigned at the start of bindView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountFooterBlockBinding

    @SuppressLint("SetTextI18n")
    override fun bindView(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        binding = AccountFooterBlockBinding.bind(view)
        // StringOrRes is resolved with the view's context, so either a literal or a resource id
        // works.
        binding.connectionName.text = accountName.resolve(view.context)
        if (isInAppMoneyPot) {
            bindFooterContent()
        }
        // Runs on every bind, but only fills the button for accounts passing the check inside
        // bindDeleteButton.
        bindDeleteButton(account, activity)
    }

    override fun onViewCreated(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)
        // States not listed are logged verbosely with the state appended, and nothing else
        // happens.
        activity.observe(activity.accountViewModel.accountState) { accountState ->
            when (accountState) {
                AccountViewModel.AccountState.AccountDeleted -> showAccountDeletedToast(activity)
                AccountViewModel.AccountState.ContributorAccessRevoked -> showAccountLeftToast(activity)
                // These error states only hide the progress dialog shown before the request,
                // leaving the activity open.
                AccountViewModel.AccountState.AccountDeletedError,
                AccountViewModel.AccountState.AccountRestoredError,
                AccountViewModel.AccountState.ContributorAccessRevokedError -> activity.dismissProgressDialog()
                else -> this@FooterAccountBlock.logVerbose(
                    NativeHelper.string(2778) + accountState + " not handled in when expression"
                )
            }
        }
    }

    private fun bindDeleteButton(
        account: ActiveAccount,
        accountActivity: AccountActivity<*>
    ) {
        // Both checks must pass; otherwise deleteComposeView is left untouched.
        if (account is LydiaAccount && account.isExternalAccount()) {
            binding.deleteComposeView.apply {
                // The composition is disposed when the view tree's lifecycle owner is destroyed,
                // not when the view is detached.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Branch order matters: ownership is tested first, so a BankAccount the user
                    // does not own still gets the leave label.
                    val buttonTitle = stringResource(
                        when {
                            !account.isOwnedByUser() -> Res.string.shared_account_leave_this_account
                            account is BankAccount -> Res.string.account_view_remove_external_account_button
                            account.isSocialMoneyPot() -> Res.string.closed_moneypot_title
                            else -> Res.string.account_activity_archive_account
                        }
                    )
                    ElectrumButton(text = buttonTitle,
                        onClick = {
                            if (!account.isOwnedByUser()) {
                                // On confirmation the progress dialog is shown and access is
                                // revoked; success comes back as ContributorAccessRevoked through
                                // the observer.
                                accountActivity.navigator.openLeaveAccountPopup(accountActivity, account) {
                                    accountActivity.showProgressDialog()
                                    accountActivity.accountViewModel.revokeContributorAccess(account.owner, account.id)
                                }
                                return@ElectrumButton
                            }
                            if (account.isSocialMoneyPot() && account.balance > 0f) {
                                accountActivity.navigator.openCashOutSocialMoneyPotPopup(
                                    accountActivity,
                                    account as SubAccount
                                ) {
                                    // With no callback supplied, a successful cash-out does
                                    // nothing further here.
                                    onCashOutSuccess?.invoke(accountActivity, account.name, it)
                                }
                                return@ElectrumButton
                            }
                            if (account.balance > 0f && account is SubAccount) {
                                // A positive-balance sub-account must be split first. Confirming
                                // finishes the activity with RESULT_OK directly, without the view
                                // model or the progress dialog.
                                accountActivity.navigator.openSplitAccountPopup(accountActivity, account, {}) {
                                    accountActivity.setResult(Activity.RESULT_OK)
                                    accountActivity.finish()
                                }
                                return@ElectrumButton
                            }

                            if (account is BankAccount) {
                                // Confirming removal goes through leaveAccount, so the outcome
                                // arrives as AccountDeleted or AccountDeletedError.
                                accountActivity.navigator.openRemoveExternalAccountPopup(accountActivity) {
                                    leaveAccount(account, accountActivity)
                                }
                            } else if (account !is SubAccount) {
                                // Remaining accounts, with zero balance or not a SubAccount,
                                // confirm through the delete popup and then leaveAccount.
                                accountActivity.navigator.openDeleteAccountPopup(accountActivity, account) {
                                    leaveAccount(account, accountActivity)
                                }
                            } else {
                                accountActivity.navigator.openDeleteAccountPopup(accountActivity, account) {
                                    leaveAccount(account, accountActivity)
                                }
                            }
                        },
                        type = ElectrumButtonType.Danger,
                        shape = ElectrumButtonShape.Floating,
                        size = ElectrumButtonSize.Small,
                    )
                }
            }
        }
    }

    /**
     * show() makes the compose view visible before its content is set.
     */
    private fun bindFooterContent() {
        binding.tAndCComposeView.apply {
            show()
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TAndCReminderBlockMonolith() }
        }
    }

    /**
     * Dismisses the dialog opened by leaveAccount or the leave confirmation before finishing.
     */
    private fun closeActivity(accountActivity: AccountActivity<*>) {
        accountActivity.dismissProgressDialog()
        accountActivity.finish()
    }

    /**
     * The dialog shown here stays up until the observer sees AccountDeleted or
     * AccountDeletedError.
     */
    private fun leaveAccount(account: ActiveAccount, accountActivity: AccountActivity<*>) {
        accountActivity.showProgressDialog()
        accountActivity.accountViewModel.deleteAccountFor(account)
    }

    /**
     * The toast uses the activity context, so it stays visible after the activity finishes.
     */
    private fun showAccountDeletedToast(accountActivity: AccountActivity<*>) {
        Toast.makeText(accountActivity, Res.string.account_activity_account_deleted, Toast.LENGTH_SHORT)
            .show()
        closeActivity(accountActivity)
    }

    /**
     * Reached on ContributorAccessRevoked, after the user has left the shared account.
     */
    private fun showAccountLeftToast(accountActivity: AccountActivity<*>) {
        Toast.makeText(accountActivity, Res.string.account_activity_account_left, Toast.LENGTH_SHORT)
            .show()
        closeActivity(accountActivity)
    }
}
