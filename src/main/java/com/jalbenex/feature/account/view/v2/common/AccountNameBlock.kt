package com.jalbenex.feature.account.view.v2.common

import android.view.View
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.AccountComposeViewBinding

/**
 * Both blocks share the same compose layout and pass 0f to the base binder.
 */
class AccountNameBlock:
    BlockViewBinder<ActiveAccount>(R.layout.account_compose_view, 0f) {

    override fun bindView(
        view: View,
        account: ActiveAccount,
        activity: AccountActivity<*>,
    ) {
        super.bindView(view, account, activity)

        AccountComposeViewBinding.bind(view)
            .apply {
                composeView.setContent {
                    NameView(
                        account.name,
                        account is LydiaAccount && account.contributors.size > 1)
                }
            }
    }
}
