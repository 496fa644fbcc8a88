/*
 * Handles taps on the "add" rows of the payment-source list. The row's AddButtonType picks the
 * action: a sub-account row opens account creation for a project sub-account, a card row hands off
 * to the credit-card navigator, and a bank row starts bank connection or the KYC flow. For cards,
 * the success callback refreshes the list through the same adapter that shows the rows. The sheet
 * is closed afterwards in every case.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.activity.AccountCreateActivity
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.creditcard.api.tracking.model.ExternalCardReason
import org.jetbrains.anko.startActivity

class AddButtonClickListener(
    private val layout: PaymentSourceLayout,
    private val sheet: LydiaBottomSheet,
    private val adapter: PaymentSourcesAdapter
) : RecyclerMultipleAdapter.OnItemClickListener<Any> {

    override fun onItemClick(entity: Any) {
        // The cast throws if this listener is ever registered for another row class;
        // PaymentSourceBottomSheetItem registers it only for AddButton.
        val item = entity as PaymentSourcesAdapter.AddButton

        when (item.type) {
            PaymentSourcesAdapter.AddButtonType.ADD_SUB_ACCOUNT -> {
                sheet.context.startActivity<AccountCreateActivity>(
                    "PARAMS_ACCOUNT_CREATE" to AccountCreateActivity.Params(
                        creationTrackingParams = AccountCreationTrackingParams(AccountTrackingEvent.Reason.OTHER),
                        subAccountType = SubAccount.AccountType.PROJECT
                    )
                )
            }
            PaymentSourcesAdapter.AddButtonType.ADD_CARD -> {
                (sheet.context.getAppCompatActivity() as? BaseActivity)?.let {
                    // Runs only when the sheet's context resolves to a BaseActivity; otherwise
                    // nothing opens, but the sheet is still dismissed below.
                    it.navigator.creditCardNavigator.navigateToLinkBankAccount(
                        it,
                        reason = ExternalCardReason.P2P,
                        onSuccess = RefreshPaymentSourcesDelayed(layout, adapter)
                    )
                }
            }
            PaymentSourcesAdapter.AddButtonType.ADD_BANK -> {
                // selectAllCheckedOf decides the route: when true, bank connection starts at once;
                // otherwise the user goes through KYC first.
                if (layout.selectAllCheckedOf()) {
                    layout.connectBankAccountOf()
                } else {
                    layout.openKycOf()
                }
            }
            else -> Unit
        }
        // Reached after every branch, including the no-op else, so any add tap closes the sheet.
        sheet.dismiss()
    }
}
