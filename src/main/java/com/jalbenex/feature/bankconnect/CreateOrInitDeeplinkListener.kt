/*
 * Deep-link version of the same routing: it picks the list or init bank-connect screen from the
 * IBANs, passes only the DEEP_LINK reason, and logs a plain click event through a lazily created
 * TrackingManager.
 */
package com.jalbenex.feature.bankconnect

import android.app.Activity
import android.content.Intent
import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.bankconnect.view.activity.BankConnectActivityParams
import com.jalbenex.feature.bankconnect.view.activity.BankConnectInitActivity
import com.jalbenex.feature.bankconnect.view.activity.BankConnectListActivity
import com.jalbenex.feature.tracking.TrackingManager
import kotlin.Lazy

class CreateOrInitDeeplinkListener(
    private val activity: Activity,
    private val lazyTrackingManager: Lazy<TrackingManager>
) : (List<BeneficiaryIban>) -> Unit {
    override fun invoke(ibans: List<BeneficiaryIban>) {
        val targetActivity = if (ibans.any { it.isOwner })
            BankConnectListActivity::class.java
        else
            BankConnectInitActivity::class.java
        activity.startActivityForResult(
            Intent(activity, targetActivity).apply {
                putExtra(
                    "PARAMS_BANK_CONNECT",
                    BankConnectActivityParams(BankConnectTrackingReason.DEEP_LINK)
                )
            },
            18495
        )

        // Reading value creates the TrackingManager on first use, after the activity has already
        // been started.
        lazyTrackingManager
            .value
            .trackEvent("user_clicked_on_connect_a_bank", "button_used", "deeplink")
    }
}
