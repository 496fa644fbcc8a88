package com.jalbenex.designsystem.core.compose.styles

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumIconSize
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumIconStyle

/**
 * Sealed, so a `when` over it is exhaustive, and each new subtype must be handled there.
 */
sealed class EndLineStyle {
    object None : EndLineStyle()
    object PayWall : EndLineStyle()
    object Arrow : EndLineStyle()
    data class CheckBox(
        @get:Composable val isChecked: Boolean
    ) : EndLineStyle()

    data class Switch(
        @get:Composable val isChecked: Boolean
    ) : EndLineStyle()

    data class ImageWithText(
        @get:Composable @DrawableRes val iconResId: Int,
        @get:Composable val text: String
    ) : EndLineStyle()

    /**
     * The default wraps `text` in `EndLineStyleText.Default` only when the object is built. A
     * later `copy(text = ...)` keeps the old `endLineStyleText`. Passing only `endLineStyleText`
     * leaves `text` empty.
     */
    data class Text(
        val text: String = "",
        @get:Composable val endLineStyleText: EndLineStyleText = EndLineStyleText.Default(text)
    ) : EndLineStyle()

    data class Icon(
        @get:Composable @DrawableRes val iconResId: Int,
        @get:Composable val iconSize: ElectrumIconSize = ElectrumIconSize(),
        @get:Composable val electrumIconStyle: ElectrumIconStyle = ElectrumIconStyle.None,
        @get:Composable val tintColor: Color? = null
    ) : EndLineStyle()

    data class Button(
        @get:Composable val text: String,
        @get:Composable val electrumButtonType: ElectrumButtonType = ElectrumButtonType.Primary
    ) : EndLineStyle()

    /**
     * Every field is optional, so `Label()` with all nulls is valid.
     */
    data class Label(
        @get:Composable val text: String? = null,
        @get:Composable @DrawableRes val iconResId: Int? = null,
        @get:Composable val emojiText: String? = null,
        @get:Composable val labelType: ElectrumLabelType? = null
    ) : EndLineStyle()

    data class Url(
        @get:Composable val url: String,
        @get:Composable @DrawableRes val placeholderResId: Int? = null
    ) : EndLineStyle()
}
