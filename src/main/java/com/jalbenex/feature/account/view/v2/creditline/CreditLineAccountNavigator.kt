/*
 * Provides navigation from the credit line account screen. One call opens the display settings
 * activity for a result and refreshes the account header when that activity reports a change. The
 * other call shows the maturity settings fragment under a fixed tag.
 */
package com.jalbenex.feature.account.view.v2.creditline

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.account.view.activity.AccountDisplaySettingsActivity
import com.jalbenex.feature.account.view.v2.AccountActivity
import com.jalbenex.feature.creditline.model.CreditLineAccount
import app.strings.O
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor

@Singleton
class CreditLineAccountNavigator @Inject constructor() {
    fun navigateToCreditLineAccountSettings(activity: AccountActivity<*>, account: CreditLineAccount) {
        // The account is passed in the PARAM_ACCOUNT extra, and the result comes back through the
        // inline listener below rather than through the activity's own result callback.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<AccountDisplaySettingsActivity>("PARAM_ACCOUNT" to account),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                }

                override fun onSuccess(result: Result?) {
                    // The header refreshes only for a non-null OK result whose data intent carries
                    // the boolean extra keyed by O.a(4712) set to true; if that extra is missing,
                    // it defaults to false and nothing refreshes.
                    if (result != null && result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        if (data != null && data.getBooleanExtra(O.a(4712), false)) {
                            activity.refreshAccountHeader()
                        }
                    } else result?.data
                }
            }
        )
    }

    /**
     * The fixed tag identifies the fragment within the activity's support fragment manager.
     */
    fun showMaturitySettings(account: CreditLineAccount, activity: AppCompatActivity) {
        CreditLineMaturitySettingsFragment.newInstance(account).show(
            activity.supportFragmentManager,
            "credit_line_maturity_settings_fragment"
        )
    }
}
