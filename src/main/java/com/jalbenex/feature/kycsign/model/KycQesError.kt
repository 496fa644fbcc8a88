/*
 * Sealed throwable errors; each case is one shared singleton instance.
 */
package com.jalbenex.feature.kycsign.model

sealed class KycQesError : Throwable() {
    object IncorrectOtpCode : KycQesError()
    object SignatureCanceled : KycQesError()
}
