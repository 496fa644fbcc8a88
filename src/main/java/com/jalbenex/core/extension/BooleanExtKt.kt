/*
 * runIfTrue returns the block's result when the receiver is true, and null otherwise.
 */
package com.jalbenex.core.extension

inline fun <R> Boolean.runIfTrue(block: () -> R?): R? {
    return if (this) block() else null
}
