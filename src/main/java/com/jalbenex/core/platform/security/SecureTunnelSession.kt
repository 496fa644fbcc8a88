/*
 * Holds process-wide static state in the companion object: an active flag and a counter. All
 * callers share both, and nothing ties the flag to the count.
 */
package com.jalbenex.core.platform.security

class SecureTunnelSession {
    companion object{
        private var sessionActive = false
        private var sessionCount  = 0

        /**
         * The counter has no bounds. Unmatched decrements drive it below zero.
         */
        fun incrementCount() {
            sessionCount = getCount() + 1
        }

        fun decrementCount() {
            sessionCount = getCount() - 1
        }

        fun getCount() = sessionCount

        fun activate() {
            setActive(true)
        }

        fun deactivate() {
            setActive(false)
        }

        fun isActive(): Boolean {
           return sessionActive
        }

        fun setActive(active: Boolean) {
            sessionActive = active
        }
    }
}
