package com.jalbenex.feature.lydiacard3ds.api.ui

import android.app.Activity
import android.content.Intent

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason

/**
 * Only context and threeDS are required for navigateToThreeDSFlow, because reason and both
 * callbacks default to null. The challenge's onSuccess is required and receives the result Intent.
 * For the validated payment, historyAmount and ephemeralAmount may be null, and
 * isFromDetailsLydiaCard is false unless passed.
 */
interface LydiaCard3DSNavigator {
    /**
     * Navigates to the 3DS flow for the given 3DS.
     * @param context the current activity
     * @param threeDS the 3DS to process
     * @param reason the tracking reason for the 3DS
     * @param onSuccess callback invoked when the 3DS is successfully completed
     * @param onFailed callback invoked when the 3DS fails
     */
    fun navigateToThreeDSFlow(
        context: Activity,
        threeDS: ThreeDS,
        reason: ThreeDSTrackingReason? = null,
        onSuccess: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
    )

    /**
     * Navigate to the 3DS challenge for the given 3DS.
     * @param context the current activity
     * @param threeDS the 3DS to process
     * @param onSuccess callback invoked when the 3DS challenge is successfully completed
     */
    fun navigateToThreeDSChallenge(
        context: Activity,
        threeDS: ThreeDS,
        onSuccess: (Intent) -> Unit,
    )

    /**
     * Navigate to the LydiaCard payment flow for a validated 3DS authentication
     * @param context the current activity
     * @param card the Lydia card used for payment
     * @param historyId the history ID associated with the payment
     * @param onSuccess callback invoked when the payment is successfully completed
     */
    fun navigateToValidatedLydiaCardPayment(
        context: Activity,
        card: LydiaCardV2,
        historyId: String,
        historyAmount: Float?,
        ephemeralAmount: Float?,
        isFromDetailsLydiaCard: Boolean = false,
        onSuccess: () -> Unit
    )
}
