/*
 * Wraps a selfie challenge failure under a fixed message, keeping it as cause.
 */
package com.jalbenex.feature.kyc.usecase

internal class GetVideoSentenceException(error: Throwable) :
    Exception("Failed to get Selfie challenge", error)
