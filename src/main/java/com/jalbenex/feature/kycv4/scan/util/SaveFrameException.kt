/*
 * Signals that a frame could not be saved to a file, and keeps the underlying cause.
 */
package com.jalbenex.feature.kycv4.scan.util

class SaveFrameException(cause: Throwable) : Exception("Couldn't save frame to file", cause)
