/*
 * A paywalled callout is either Unlocked or Locked. Locked carries a button or switch unlock
 * control and a click callback that defaults to a no-op.
 */
package com.jalbenex.designsystem.electrum.organism.callout.compose.paywall

sealed interface PayWallCallOutStatus {
    data class Locked(
        val type: Type,
        val onUnlockClick: () -> Unit = {}
    ) : PayWallCallOutStatus {
        sealed interface Type {
            data class Button(val text: String? = null) : Type
            object Switch : Type
        }
    }
    object Unlocked : PayWallCallOutStatus
}
