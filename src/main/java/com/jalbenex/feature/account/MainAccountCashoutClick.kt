/*
 * Handler that opens MainAccountActivity for the given account, with PARAM_OPEN_TRANSFER set to
 * true.
 */
package com.jalbenex.feature.account

import android.app.Activity
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.view.v2.main.MainAccountActivity
import org.jetbrains.anko.startActivity

internal class MainAccountCashoutClick(
    private val activity: Activity
) : (MainAccount) -> Unit {

    override fun invoke(account: MainAccount) {
        // Anko's startActivity accepts only extra types an Intent can hold, so MainAccount must be
        // one of them.
        activity.startActivity<MainAccountActivity>(
            "PARAM_ACCOUNT" to account,
            "PARAM_OPEN_TRANSFER" to true
        )
    }

}
