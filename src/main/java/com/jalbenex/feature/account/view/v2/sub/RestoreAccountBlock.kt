/*
 * Offers a restore action for an archived sub-account and closes the screen once the restore
 * succeeds. When the account is not archived, bindView greys out the label and routes taps to an
 * unavailable message. Otherwise a tap shows a progress dialog and asks the view model to restore
 * the account. onViewCreated observes the view model's account state, and the AccountRestored
 * state shows a toast, dismisses that dialog and finishes the activity.
 */
package com.jalbenex.feature.account.view.v2.sub

import android.view.View
import android.widget.Toast
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.observe
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountDeleteBlockBinding

internal class RestoreAccountBlock : BlockViewBinder<SubAccount>(R.layout.account_archived_restore_block) {

    override fun bindView(view: View, account: SubAccount, activity: AccountActivity<*>) {
        val binding = AccountDeleteBlockBinding.bind(view)

        if (!account.isAbleToRestore()) {
            binding.text.setTextColor(view.context.getColorCompat(com.jalbenex.designsystem.R.color.text_disabled))
        }

        binding.root.setOnClickListener {
            // Checked again at tap time instead of relying on the colour chosen at bind.
            if (account.isAbleToRestore()) {
                activity.showProgressDialog()
                activity.accountViewModel.restoreAccount(account)
            } else {
                activity.navigator.accountNavigator.showRestoreUnavailable(activity)
            }
        }
    }

    override fun onViewCreated(view: View, account: SubAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, account, activity)
        // The progress dialog opened by a tap is dismissed only here, when the restored state
        // arrives.
        activity.observe(activity.accountViewModel.accountState) { accountState ->
            if (accountState == AccountViewModel.AccountState.AccountRestored) {
                showRestoredToast(activity)
            }
        }
    }

    private fun SubAccount.isAbleToRestore(): Boolean = isArchived


    private fun showRestoredToast(activity: AccountActivity<*>) {
        Toast.makeText(activity, com.jalbenex.core.R.string.account_archive_toast_restored, Toast.LENGTH_SHORT).show()
        activity.dismissProgressDialog()
        activity.finish()
    }
}
