/*
 * Holds the mandatory identity-document step: it keeps the vouchers passed in and, when followed,
 * opens the video scan picker screen with no extras. Its title, description and icon are plain
 * values from the core resources, not overrides.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.AnimOrDrawable
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv4.picker.view.KycVideoScanPickerActivity

class KycMainIdState(
    override val source: String,
    override val vouchers: List<KycVoucher>
) : KycSelectionState() {

    val titleRes = R.string.kyc_mandatory_id_header_title
    val descriptionRes = R.string.kyc_mandatory_id_header_description
    val icon = AnimOrDrawable.Icon(R.drawable.ic_kyc_id)

    override fun createIntent(context: Context): Intent =
        Intent(context, KycVideoScanPickerActivity::class.java)
}
