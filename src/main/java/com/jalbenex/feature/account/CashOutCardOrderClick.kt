/*
 * Click handler that opens the card order payment bottom sheet from the given activity and then
 * dismisses the current sheet.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class CashOutCardOrderClick(
    private val navigator: AccountNavigator,
    private val activity: Activity,
    private val sheet: LydiaBottomSheet
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The activity is cast to AppCompatActivity, so the activity passed in must be one, or a
        // ClassCastException is thrown.
        navigator
            .lydiaCardOrderNavigator
            .navigateToPaymentBottomSheet(activity as AppCompatActivity)
        sheet.dismiss()
    }

}
