package com.jalbenex.feature.kyc.tracking

/**
 * This interface contains the tracking for the KYC Bottom Sheet.
 * It is intended to log the Bottom Sheet shown in order to complete IDV.
 * */
interface KycBottomSheetTracker {
    /**
     * Logs one bottom sheet display, tagged with why it was shown.
     */
    fun track(reason: IdvBottomSheetReason)
}
