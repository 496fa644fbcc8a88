/*
 * Handles a tap on the add-payment-source control of a bottom sheet and picks the flow from the
 * layout params. When both a credit card and a bank account can be added, it opens a second sheet
 * offering both, whose own dismiss listener carries the callback. When only one is allowed, it
 * starts that flow directly and runs the callback. When neither is allowed, it only closes the
 * sheet. The original sheet is dismissed at the end in every case.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.bottomsheet.addDismissButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.addHeader
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason

internal class PaymentSourceSheetClickListener(
    private val dialog: LydiaBottomSheet,
    private val layout: PaymentSourceLayout,
    private val function: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clearing the listener first keeps the closing dismiss below from firing whatever
        // callback the sheet held, so function is run by the branches instead.
        dialog.setOnDismissListener(null)
        if (layout.params.canAddCreditCard() && layout.params.canAddBankAccount()) {
            // Both kinds of payment source can be added: let the user pick one
            val context = layout.context
            // This local dialog shadows the field only inside this block, so the dismiss at the
            // end still closes the original sheet.
            val dialog = LydiaBottomSheet.create(context)
            dialog.setOnDismissListener(PaymentSourceDismissListener(function))
            dialog.addHeader(StringOrRes.of(R.string.payment_source_creation_selection_bottom_sheet_title), description = StringOrRes.of(R.string.payment_source_creation_selection_bottom_sheet_desc))
            dialog.addItem(LydiaDialogItem.Button(StringOrRes.of(R.string.payment_source_creation_selection_bottom_sheet_add_credit_card).resolve(dialog.context), false, 17, false, null, null, null).setOnClick(AddCreditCardAction(dialog, layout)))
            dialog.addItem(LydiaDialogItem.Button(StringOrRes.of(R.string.payment_source_creation_selection_bottom_sheet_add_bank_account).resolve(dialog.context), false, 17, false, null, null, null).setOnClick(AddBankAccountAction(layout, dialog)))
            dialog.addDismissButton(StringOrRes.of(R.string.cancel))
            val activity = context.getAppCompatActivity()
            // The sheet is shown unless the host activity is finishing, and a context with no
            // AppCompatActivity still shows it.
            if ((activity == null || !activity.isFinishing)) {
                dialog.show()
            }
        } else {
            if (layout.params.canAddCreditCard()) {
                val activity = layout.context.getAppCompatActivity()
                (activity as? BaseActivity)?.let { baseActivity ->
                    baseActivity.navigator.creditCardNavigator().navigateToLinkBankAccount(navigationHost = baseActivity, reason = ExternalCardReason.P2P, onNotSupported = SetAddPopupVisible(layout = layout))
                }
                function?.invoke()
            } else {
                if (layout.params.canAddBankAccount()) {
                    layout.connectBankAccountOf()
                    function?.invoke()
                }
            }
        }
        dialog.dismiss()
    }
}
