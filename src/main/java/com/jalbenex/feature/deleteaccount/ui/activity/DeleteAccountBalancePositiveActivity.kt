/*
 * Shows the positive-balance Compose screen inside the design-system theme. Its primary action
 * opens the account area through the navigator that BaseActivity supplies, then closes this
 * activity; back only closes it.
 */
package com.jalbenex.feature.deleteaccount.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.deleteaccount.ui.compose.DeleteAccountBalancePositiveScreen

class DeleteAccountBalancePositiveActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // In these lambdas `this` is the activity, passed as the Context for navigation;
                // finish() after navigating keeps this screen out of the task once the account
                // area opens.
                DeleteAccountBalancePositiveScreen(
                    onPrimaryClick = {
                        navigator.accountNavigator.navigateToAccount(this)
                        finish()
                    },
                    onBackPressed = {
                        finish()
                    }
                )
            }
        }
    }
}
