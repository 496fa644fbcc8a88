/*
 * Contract for starting remediation for a given persona, either from a plain Activity without
 * callbacks or from a FragmentActivity with success and failure callbacks.
 */
package com.jalbenex.feature.kyc.api.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams

interface RemediationNavigator {
    fun navigateToRemediationFromActivity(activity: Activity, persona: RemediationPersona, trackingParams: KycInitTrackingParams? = null)
    /**
     * Both callbacks take a nullable Intent and default to no-ops, so callers may omit either one.
     */
    fun navigateToRemediation(
        activity: FragmentActivity,
        persona: RemediationPersona,
        trackingParams: KycInitTrackingParams? = null,
        onSuccess: (intent: Intent?) -> Unit = {},
        onFailed: (intent: Intent?) -> Unit = {}
    )
}
