package com.jalbenex.feature.kycrejection.model

/**
 * One-shot events the rejection screen handles.
 */
sealed interface KycRejectionEvent {
    /**
     * Opens the booking of a help call with the member's contact details.
     */
    data class BookPhoneCall(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phoneNumber: String?,
    ) : KycRejectionEvent
}
