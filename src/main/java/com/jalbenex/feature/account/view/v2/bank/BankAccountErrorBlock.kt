/*
 * Adds an error card to a bank account screen only when the account reports a provider error.
 * Tapping the card opens the bank-connect flow through the host activity.
 */
package com.jalbenex.feature.account.view.v2.bank

import android.view.View
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.BankAccountErrorBlockBinding

public class BankAccountErrorBlock :
        BlockViewBinder<BankAccount>(R.layout.bank_account_error_block) {
    public override fun bindView(
        view: View,
        account: BankAccount,
        activity: AccountActivity<*>
    ) {
        val binding: BankAccountErrorBlockBinding =
                BankAccountErrorBlockBinding.bind(view)
        // The host is cast to BankAccountActivity, so this block works only inside that activity.
        binding.defaultAccountCardError.setOnClickListener {
            (activity as BankAccountActivity).openBankConnect(account)
        }
    }

    public override fun isApplicable(account: BankAccount): Boolean =
            account.hasProviderError
}
