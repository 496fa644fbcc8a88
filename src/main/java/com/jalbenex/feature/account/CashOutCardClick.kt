/*
 * Click handler that opens the card renewal flow from the given activity and then dismisses the
 * bottom sheet it was launched from.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class CashOutCardClick(
    private val navigator: AccountNavigator,
    private val activity: Activity,
    private val sheet: LydiaBottomSheet
) : (View) -> Unit {

    override fun invoke(view: View) {
        navigator
            .lydiaCardV2Navigator
            .navigateToRenewCard(activity)
        sheet.dismiss()
    }

}
