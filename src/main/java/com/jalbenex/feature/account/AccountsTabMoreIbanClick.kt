/*
 * Click handler that opens the IBAN home screen and then dismisses the bottom sheet; navigator,
 * context and sheet are lateinit and must be set before invoke.
 */
package com.jalbenex.feature.account

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class AccountsTabMoreIbanClick : (View) -> Unit {
    lateinit var navigator: AccountNavigator
    lateinit var context: Context
    lateinit var sheet: LydiaBottomSheet

    override fun invoke(view: View) {
        navigator.ibanNavigator.navigateToIbanHome(context)
        sheet.dismiss()
    }
}
