/*
 * Click handler that opens either the recurring-transactions introduction or the programs list,
 * depending on a stored flag, and then dismisses the bottom sheet. Navigator, context and sheet
 * are lateinit and must be assigned before invoke.
 */
package com.jalbenex.feature.account

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.home.tracking.HomeTracking
import com.jalbenex.feature.recurringtransaction.ProgramsActivity
import com.jalbenex.feature.recurringtransaction.RecurringTransactionsInitActivity
import org.jetbrains.anko.startActivity

class AccountsTabMoreProgramsClick : (View) -> Unit {
    lateinit var navigator: AccountNavigator
    lateinit var context: Context
    lateinit var sheet: LydiaBottomSheet

    override fun invoke(view: View) {
        // The flag defaults to true, so the introduction screen opens until something stores false
        // under this key.
        if (navigator.sharedPreferencesManager.getBoolean("shouldDisplayPresentation", true)) {
            context.startActivity<RecurringTransactionsInitActivity>(*HomeTracking.defaultProperties)
        } else {
            context.startActivity<ProgramsActivity>(*HomeTracking.defaultProperties)
        }
        sheet.dismiss()
    }
}
