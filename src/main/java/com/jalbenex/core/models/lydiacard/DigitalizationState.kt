/*
 * Card digitalization states; findByName needs an exact, case-sensitive entry name and throws
 * NoSuchElementException otherwise.
 */
package com.jalbenex.core.models.lydiacard

enum class DigitalizationState {
    ACTIVE,
    SUSPENDED,
    TERMINATED,
    REQUEST_DECLINED,
    REQUESTED,
    NONE;

    companion object {
        fun findByName(name: String): DigitalizationState {
            return entries.first { it.toString() == name }
        }
    }
}
