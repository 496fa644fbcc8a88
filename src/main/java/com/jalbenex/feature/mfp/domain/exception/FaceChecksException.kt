/*
 * Wraps the cause of a failed face check under a fixed message.
 */
package com.jalbenex.feature.mfp.domain.exception

internal class FaceChecksException(
    throwable: Throwable,
) : Exception("Failed to perform face checks", throwable)
