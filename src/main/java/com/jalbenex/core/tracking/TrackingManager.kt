/*
 * Declares a sink that receives caught exceptions and plain log messages for tracking.
 */
package com.jalbenex.core.tracking

interface TrackingManager {
   fun logException(exception: Exception)
   fun logMessage(message: String)
}
