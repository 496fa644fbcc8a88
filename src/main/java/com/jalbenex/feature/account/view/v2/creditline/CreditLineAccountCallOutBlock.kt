/*
 * Binds the credit line callout layout. onViewCreated stores a view binding, and bindView then
 * fills in the callout text and wires two taps: the upgrade action opens the credit line contract
 * screen, and the info icon opens a web view that loads a URL string resource.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.extension.openWebView
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountCreditLineCalloutBlockBinding

class CreditLineAccountCallOutBlock : BlockViewBinder<CreditLineAccount>(R.layout.account_credit_line_callout_block) {

    /**
     * Set in onViewCreated and read in bindView, so onViewCreated must run first or the lateinit
     * access throws.
     */
    private lateinit var binding: AccountCreditLineCalloutBlockBinding

    override fun bindView(view: View, account: CreditLineAccount, activity: AccountActivity<*>) {
        with(view.context) {
            binding.callout.setText(getString(com.jalbenex.core.R.string.credit_line_account_call_out_balance))
            binding.callout.setOnUpgradeClickListener {
                activity.navigator.creditLineNavigator.openCreditLineContract(activity)
            }
            binding.infoIcon.setOnClickListener {
                activity.openWebView(
                    activity.getString(com.jalbenex.core.R.string.credit_line_account_information_url_placeholder)
                )
            }
        }
    }

    override fun onViewCreated(view: View, account: CreditLineAccount, activity: AccountActivity<*>) {
        binding = AccountCreditLineCalloutBlockBinding.bind(view)
    }
}
