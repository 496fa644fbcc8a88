/*
 * Click handler that opens the recipients picker for the given main account and then dismisses the
 * bottom sheet. It passes the chips and the result function through unchanged.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.recipient.view.RecipientsPickerActivity

internal class CashOutRecipientPickerClick(
    private val sheet: LydiaBottomSheet,
    private val activity: Activity,
    private val function: (Any?) -> Unit,
    private val chips: RecipientsPickerActivity.RecipientPickerChips,
    private val account: MainAccount
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Called on the AccountNavigator type itself, so this class holds no navigator instance.
        AccountNavigator.openRecipientsPicker(
            activity,
            function,
            chips,
            account
        )
        sheet.dismiss()
    }

}
