/*
 * On click, dismisses popup, sends a tracking event describing account, and opens the split
 * account screen for it through navigator, wrapping the two callbacks for that screen.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.splitaccount.tracking.properties.SplitAccountTrackingProperties

@Suppress("MagicNumber")
class SplitAccountPopupClick(
    private val popup: LydiaPopup,
    private val navigator: AccountNavigator,
    private val account: SubAccount,
    private val activity: BaseActivity,
    private val runCallback: () -> Unit,
    private val resultCallback: () -> Unit,
) : (View) -> Unit {

    override fun invoke(v: View) {
        popup.dismiss()
        // Balance and contributor count are sent as strings; when accountType is null,
        // splitAccountType is null too.
        navigator.splitAccountTracker.track(
            SplitAccountTrackingProperties(
                cashBalance = account.balance.toString(),
                contributorsN = account.contributors.size.toString(),
                splitAccountType = account.accountType?.code
            )
        )
        // runCallback and resultCallback are wrapped so each simply invokes the function passed to
        // this class.
        navigator.splitAccountNavigator.showSplitAccount(
            activity = activity,
            subAccount = account,
            runCallback = SplitAccountRunCallback(callback = runCallback),
            resultCallback = SplitAccountResultCallback(callback = resultCallback)
        )
    }
}
