/*
 * Bottom-sheet click handler that opens the link-bank-account screen with reason P2P, then closes
 * the sheet.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason

class CreationSheetNavigateAction(
    private val sheet: LydiaBottomSheet,
    private val layout: PaymentSourceLayout
) : (View) -> Unit {

    override fun invoke(v: View) {
        // Navigation is skipped if the sheet's context does not resolve to a BaseActivity.
        // OpenCreationDialogAction runs when all bank accounts are deleted, which makes the layout
        // refresh.
        getAppCompatActivity(sheet.context)
            .takeIf { it is BaseActivity }
            ?.let {
                (it as BaseActivity).navigator.creditCardNavigator()
                    .navigateToLinkBankAccount(
                        it,
                        reason = ExternalCardReason.P2P,
                        onAllBankAccountsDeleted = OpenCreationDialogAction(
                            layout
                        )
                    )
            }

        // The sheet is dismissed whether or not navigation happened.
        sheet.dismiss()
    }
}
