/*
 * Data-free signal event, and the private constructor leaves INSTANCE as its only instance.
 */
package app.core

internal class SseRetryEvent private constructor() {
    companion object {
        @JvmField
        val INSTANCE = SseRetryEvent()
    }
}
