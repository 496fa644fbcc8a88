/*
 * Given the user's beneficiary IBANs, opens a bank-connect screen for a result. It then records a
 * promotion-click tracking event built from the same reason and buttonUsed that were passed in.
 */
package com.jalbenex.feature.bankconnect

import android.app.Activity
import android.content.Intent
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.feature.bankconnect.tracking.event.BankConnectTrackingEvent
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.bankconnect.view.activity.BankConnectActivityParams
import com.jalbenex.feature.bankconnect.view.activity.BankConnectInitActivity
import com.jalbenex.feature.bankconnect.view.activity.BankConnectListActivity

class CreateOrInitBankAccountListener(
    private val activity: Activity,
    private val navigator: BankConnectNavigator,
    private val reason: BankConnectTrackingReason,
    private val buttonUsed: BankConnectTrackingEvent.BankConnectPromotionClicked.ButtonUsed,
    private val beneficiariesAllowed: Boolean,
    private val origin: BankConnectNavigator.BankConnectOrigin?
) : (List<BeneficiaryIban>) -> Unit {
    override fun invoke(ibans: List<BeneficiaryIban>) {
        // If any IBAN has isOwner set, the user goes to the list screen. An empty list, or one
        // with no owner IBAN, goes to the init screen instead.
        val targetActivity = if (ibans.any { it.isOwner })
            BankConnectListActivity::class.java
        else
            BankConnectInitActivity::class.java
        activity.startActivityForResult(
            Intent(activity, targetActivity).apply {
                putExtra(
                    "PARAMS_BANK_CONNECT",
                    BankConnectActivityParams(
                        reason,
                        beneficiaries = beneficiariesAllowed,
                        bankConnectOrigin = origin ?: BankConnectNavigator.BankConnectOrigin.OTHER
                    )
                )
            },
            18495
        )
        // Tracking runs after startActivityForResult returns, so the click is recorded whichever
        // screen was chosen.
        navigator.tracker
            .trackBankConnectPromotionClicked(
                BankConnectTrackingEvent.BankConnectPromotionClicked.BankConnectPromotionClickedProperties(
                    reason,
                    buttonUsed
                )
            )
    }
}
