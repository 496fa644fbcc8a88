package com.jalbenex.designsystem.core.compose.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Every property getter below is marked Composable, so even plain values like url can only be read
 * from composable code.
 */
sealed class StartLineStyle {
    object None : StartLineStyle()
    data class Emoji(
        @get:Composable
        val emojiText: String,
        @get:Composable
        val isEnabled: Boolean = true
    ) : StartLineStyle()

    data class Url(
        @get:Composable
        val url: String,
        @get:Composable
        val placeholderResId: Int? = null
    ) : StartLineStyle()

    data class Icon(
        @get:Composable
        val iconResId: Int,
        @get:Composable
        val iconColor: Color? = null,
        @get:Composable
        val backgroundColor: Color? = null
    ) : StartLineStyle()
}
