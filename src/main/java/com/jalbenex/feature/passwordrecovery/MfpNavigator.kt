/*
 * Declares how a caller opens the password-recovery screen from an activity, passing contact
 * details, a reason and a request code.
 */
package com.jalbenex.feature.passwordrecovery

import android.app.Activity
import com.jalbenex.feature.passwordrecovery.view.MfpReason

interface MfpNavigator {
    fun navigateToMfp(
        activity: Activity,
        email: String?,
        phone: String?,
        reason: MfpReason?,
        requestCode: Int,
        pubUuid: String? = null,
        isCniScanNeeded: Boolean? = null
    )
}
