/*
 * Hooks that track the card details, PIN reveal and PIN set calls, by status code or by success.
 */
package com.jalbenex.feature.lcardpin.tracking

public interface LCardPinTracker {

    public fun trackPanCall(statusCode: Int)
    public fun trackPanSuccess()
    public fun trackPinRevealCall(statusCode: Int)
    public fun trackPinRevealSuccess()
    public fun trackPinSetCall(statusCode: Int)
    public fun trackPinSetSuccess()
}
