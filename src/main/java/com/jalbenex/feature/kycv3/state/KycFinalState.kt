/*
 * Final KYC step that carries a default mode (pending, verified or remediation) and opens
 * KycFinalActivity through an intent with no extras.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import com.jalbenex.feature.kycv3.view.activity.KycFinalActivity

class KycFinalState(
    override val source: String,
    val defaultMode: DefaultMode
) : KycState() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, KycFinalActivity::class.java)
    }

    enum class DefaultMode {
        PENDING,
        VERIFIED,
        REMEDIATION
    }
}
