/*
 * Implements MfpNavigator by launching MfpInitActivity for a result under the caller's request
 * code, so the outcome returns to that activity. The contact details, reason, pubUuid and scan
 * flag are bundled positionally into one MfpParams under "PARAMS", with pubUuid first, and any of
 * them may be null.
 */
package com.jalbenex.feature.mfp

import android.app.Activity
import com.jalbenex.feature.mfp.domain.model.MfpParams
import com.jalbenex.feature.mfp.ui.activity.MfpInitActivity
import com.jalbenex.feature.passwordrecovery.MfpNavigator
import com.jalbenex.feature.passwordrecovery.view.MfpReason
import org.jetbrains.anko.startActivityForResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MfpNavigatorImpl @Inject constructor() : MfpNavigator {

    override fun navigateToMfp(
        activity: Activity,
        email: String?,
        phone: String?,
        reason: MfpReason?,
        requestCode: Int,
        pubUuid: String?,
        isCniScanNeeded: Boolean?
    ) {
        activity.startActivityForResult<MfpInitActivity>(
            requestCode,
            "PARAMS" to MfpParams(
                pubUuid,
                email,
                phone,
                reason,
                isCniScanNeeded
            )
        )

    }

}
