package com.jalbenex.feature.kycsign.viewmodel

/**
 * Steps of the OTP flow, with a separate state for each failure point.
 */
sealed interface KycQesOtpState {

    object Loading : KycQesOtpState

    // Start OTP process
    object StartFailed : KycQesOtpState

    // Demand OTP code
    object SendOtpCodeFailed : KycQesOtpState

    // Wait OTP code
    object PendingCode : KycQesOtpState

    object Canceled : KycQesOtpState

    // OTP validation errors
    object OtpCodeInvalid : KycQesOtpState

    data class RetryError(val errorMessage: String?) : KycQesOtpState

    // Finished and success
    object Succeed : KycQesOtpState

}
