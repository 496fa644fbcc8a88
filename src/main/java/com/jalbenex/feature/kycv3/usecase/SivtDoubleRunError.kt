package com.jalbenex.feature.kycv3.usecase

/**
 * Exception raised when a SIVT double run is detected.
 */
internal class SivtDoubleRunError(
    message: String?,
    cause: Throwable?
) : Exception(message, cause)
