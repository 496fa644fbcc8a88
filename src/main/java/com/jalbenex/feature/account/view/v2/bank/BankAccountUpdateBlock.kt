/*
 * Adds a tappable update block to a bank account screen for every provider except Tink. A tap
 * anywhere on the block opens the bank-connect flow.
 */
package com.jalbenex.feature.account.view.v2.bank

import android.view.View
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountTinkProviderInfo
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.BankAccountUpdateBlockBinding

public class BankAccountUpdateBlock : BlockViewBinder<BankAccount>(R.layout.bank_account_update_block) {
    public override fun bindView(
        view: View,
        account: BankAccount,
        activity: AccountActivity<*>
    ) {
        val binding: BankAccountUpdateBlockBinding = BankAccountUpdateBlockBinding.bind(view)
        // Casts the host to BankAccountActivity, so the block must be shown only there.
        // openBankConnect then picks the target screen by provider type.
        binding.getRoot().setOnClickListener {
            (activity as BankAccountActivity).openBankConnect(account)
        }
    }

    public override fun isApplicable(account: BankAccount): Boolean =
            !(account.providerInfo is BankAccountTinkProviderInfo)
}
