/*
 * Wallet token states; findByName throws NoSuchElementException unless the name exactly matches an
 * entry.
 */
package com.jalbenex.core.models.lydiacard

enum class XPayState {
    ACTIVE,
    BLOCKED,
    REQUESTED,
    TERMINATED,
    NONE;

    companion object {
        fun findByName(name: String): XPayState {
            return entries.first { it.toString() == name }
        }
    }
}
