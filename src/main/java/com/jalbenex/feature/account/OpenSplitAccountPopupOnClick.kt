/*
 * Click handler for the split-account popup. It closes the popup, records a tracking event built
 * from the sub account, then asks the navigator to open the sub account IBAN screen. The supplied
 * function is not called here. It is handed to a SplitAccountPopupResultListener passed to that
 * navigation call.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.splitaccount.tracking.properties.SplitAccountTrackingProperties

class OpenSplitAccountPopupOnClick(private val popup: LydiaPopup,
                                   private val navigator: AccountNavigator,
                                   private val account: SubAccount,
                                   private val activity: BaseActivity,
                                   private val function: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        // The popup is dismissed first, before tracking and navigation run.
        popup.dismiss()
        // Properties are sent as strings. Balance goes through toString and contributors becomes
        // its list size, for example three contributors gives "3". accountType may be null, and
        // then the code sent is null.
        val splitAccountTrackingProperties =
            SplitAccountTrackingProperties(
                account = account.balance.toString(),
                contributors = account.contributors.size.toString(),
                accountType = account.accountType?.code
            )
        navigator.splitAccountTracker
            .trackTransferMoneyClickedInPopup(splitAccountTrackingProperties)
        // The same balance is passed both inside account and as a separate argument.
        navigator.navigateToSubAccountIban(
            activity = activity,
            account = account,
            balance = account.balance,
            listener = SplitAccountPopupResultListener(function)
        )
    }
}
