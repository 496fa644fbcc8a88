/*
 * Renders a credit line account's maturity settings block: it shows the current maturity taken
 * from the account's credit type and, while the account is open, sends taps to the maturity
 * settings screen or the credit line intro. The view binding is created once in onViewCreated and
 * reused by each bindView call, so onViewCreated has to run first.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.view.View
import com.jalbenex.core.extension.openWebView
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountCreditLineSettingsDueDateBlockBinding
import com.jalbenex.core.R as CoreR

class CreditLineMaturitySettingsBlock : BlockViewBinder<CreditLineAccount>(
    R.layout.account_credit_line_settings_due_date_block,
) {

    /**
     * Set in onViewCreated; reading it from bindView before that call throws because the property
     * is still uninitialized.
     */
    lateinit var binding: AccountCreditLineSettingsDueDateBlockBinding

    override fun onViewCreated(view: View, item: CreditLineAccount, activity: AccountActivity<*>) {
        super.onViewCreated(view, item, activity)

        binding = AccountCreditLineSettingsDueDateBlockBinding.bind(view)
    }

    override fun bindView(view: View, item: CreditLineAccount, activity: AccountActivity<*>) {
        super.bindView(view, item, activity)

        // The credit type string is parsed to an integer for the format argument, so a credit type
        // of "6" fills the resource's placeholder with 6.
        binding.maturity.text = binding.root.context.getString(
            CoreR.string.credit_line_account_due_date_settings_maturity,
            item.creditType.toInt(),
        )

        // Maturity can only be changed while the credit line is open
        if (item.isStatusOpen) {
            binding.maturity.setOnClickListener {
                activity.navigator.creditLineAccountNavigator.showMaturitySettings(
                    item, activity
                )
            }

            binding.editMaturity.setOnClickListener {
                activity.navigator.creditLineAccountNavigator.showMaturitySettings(
                    item, activity
                )
            }

            binding.makeSimulation.setOnClickListener {
                activity.navigator.creditLineNavigator.openCreditLineIntro(activity)
            }
        }

        // Bound whatever the account's status is, so the information page stays reachable on
        // closed credit lines too.
        binding.infoIcon.setOnClickListener {
            activity.openWebView(
                activity.getString(CoreR.string.credit_line_account_information_url_placeholder)
            )
        }
    }

}
