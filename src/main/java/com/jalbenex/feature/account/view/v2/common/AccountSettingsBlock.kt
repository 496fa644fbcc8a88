/*
 * A block for an active account where tapping the whole view opens the account settings screen;
 * the first callback refreshes the activity's account header only when its result intent carries a
 * boolean extra, keyed by O.a(629), that is true.
 */
package com.jalbenex.feature.account.view.v2.common

import android.view.View

import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R

import app.strings.O

class AccountSettingsBlock(
    marginTopDp: Float = 16f,
) : BlockViewBinder<ActiveAccount>(
    blockXmlRes = R.layout.account_settings_block,
    marginTopDp = marginTopDp,
) {
    override fun onViewCreated(view: View, account: ActiveAccount, activity: AccountActivity<*>) {
        view.setOnClickListener {
            // The second callback passed here is empty, so only the first one reacts to the
            // result.
            activity.accountSettingsNavigator
                .openActiveAccountWithCallbacks(
                    activity,
                    account,
                    { intent ->
                        if (intent?.getBooleanExtra(O.a(629), false) == true) {
                            // A null intent or a missing extra falls back to false, so the header
                            // is left unchanged.
                            activity.refreshAccountHeader()
                        }
                    },
                    {}
                )
        }
    }
}
