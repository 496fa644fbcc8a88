/*
 * Models the video-selfie step of the KYC flow and picks the activity that hosts it, choosing
 * between two selfie video screens from a session flag and the source string.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.view.activity.KycVideoSelfieActivity
import com.jalbenex.feature.sivt.ui.SivtSelfieVideoActivity

class KycVideoState(
    override val source: String,
    val vouchers: List<KycVoucher>,
    val isSivtSession: Boolean,
) : KycState() {

    /**
     * The SIVT screen opens when either condition holds, so isSivtSession = false with source
     * "kyc_sivt" still opens SivtSelfieVideoActivity; vouchers play no part in the choice.
     */
    override fun createIntent(context: Context): Intent =
        if (isSivtSession || source == "kyc_sivt") {
            Intent(context, SivtSelfieVideoActivity::class.java)
        } else {
            Intent(context, KycVideoSelfieActivity::class.java)
        }

    companion object
}
