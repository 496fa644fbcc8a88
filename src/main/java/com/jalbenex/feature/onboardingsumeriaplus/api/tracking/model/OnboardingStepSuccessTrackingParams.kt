/*
 * Carries the data needed to track a step's success, and is parcelable so it can travel inside a
 * Bundle or Intent.
 */
package com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the four step variants is exhaustive. Each variant carries stepNumber.
 * Steps 1 and 3 add the same choices that trackStep1Completed and trackStep3Completed take.
 */
@Parcelize
sealed interface OnboardingStepSuccessTrackingParams : Parcelable {

    @Parcelize
    data class Step1TrackingParams(
        val stepNumber: String,
        val isObjectiveDefined: Boolean,
        val skipped: Boolean,
    ) : OnboardingStepSuccessTrackingParams

    @Parcelize
    data class Step2TrackingParams(
        val stepNumber: String,
    ) : OnboardingStepSuccessTrackingParams

    @Parcelize
    data class Step3TrackingParams(
        val stepNumber: String,
        val isEuroRoundingEnabled: Boolean,
        val isStartOfMonthWireTransferEnabled: Boolean,
        val isSavingsChallengeEnabled: Boolean,
    ) : OnboardingStepSuccessTrackingParams

    @Parcelize
    data class Step4TrackingParams(
        val stepNumber: String,
    ) : OnboardingStepSuccessTrackingParams
}
