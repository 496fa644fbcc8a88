/*
 * Step that opens SivtUploadActivity; the intent carries no extras, so the upload params stay on
 * this state object for whoever holds it.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import com.jalbenex.feature.sivt.ui.SivtUploadActivity
import com.jalbenex.feature.sivt.usecase.SivtUpload

class KycSivtUploadState(
    override val source: String,
    val params: SivtUpload.Params
) : KycState() {
    override fun createIntent(context: Context): Intent =
        Intent(context, SivtUploadActivity::class.java)
}
