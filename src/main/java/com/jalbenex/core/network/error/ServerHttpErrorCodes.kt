/*
 * Declares an internal singleton object with no members.
 */
package com.jalbenex.core.network.error

internal object ServerHttpErrorCodes {
}
