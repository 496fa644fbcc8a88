/*
 * Step that opens KycUploadActivity with no extras; the UploadKycVoucher params stay on this state
 * rather than in the intent.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import com.jalbenex.feature.kycv3.usecase.UploadKycVoucher
import com.jalbenex.feature.kycv3.view.activity.KycUploadActivity

class KycUploadState(
    override val source: String,
    val params: UploadKycVoucher.Params
) : KycState() {
    override fun createIntent(context: Context): Intent =
        Intent(context, KycUploadActivity::class.java)
}
