/*
 * Selects which of two animation states the tokens are displayed in.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.model

enum class TokensAnimationState {
    EXPAND,
    GROUP
}
