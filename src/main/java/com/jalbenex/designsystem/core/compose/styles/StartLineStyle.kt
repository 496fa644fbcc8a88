/*
 * Describes what leads a line: nothing, an emoji that can be disabled, a URL with an optional
 * placeholder resource, or an icon resource with optional colors; callers pick by matching the
 * sealed subtypes.
 */
package com.jalbenex.designsystem.core.compose.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

sealed class StartLineStyle {
    object None : StartLineStyle()
    data class Emoji(
        val emojiText: String,
        val isEnabled: Boolean = true
    ) : StartLineStyle()

    data class Url(
        val url: String,
        val placeholderResId: Int? = null
    ) : StartLineStyle()

    /**
     * Both colors default to null, meaning this style supplies no color of its own.
     */
    data class Icon(
        val iconResId: Int,
        val iconColor: Color? = null,
        val backgroundColor: Color? = null
    ) : StartLineStyle()
}
