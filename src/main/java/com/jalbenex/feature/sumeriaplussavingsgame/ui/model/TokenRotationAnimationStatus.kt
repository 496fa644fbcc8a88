/*
 * Tracks how far a token rotation animation has got, from idle to done.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.model

enum class TokenRotationAnimationStatus {
    IDLE,
    IN_PROGRESS,
    DONE
}
