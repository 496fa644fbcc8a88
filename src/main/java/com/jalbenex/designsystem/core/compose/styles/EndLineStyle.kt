/*
 * Describes the trailing content a line can show as a closed set of variants. Cases that need no
 * data are singleton objects. The others are data classes that carry the values read when code
 * matches on the variant: text, drawable resource ids, check state, colour and styles.
 */
package com.jalbenex.designsystem.core.compose.styles

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumIconSize
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumIconStyle

/**
 * Because the class is sealed, a when expression over it can be exhaustive without an else branch,
 * so adding a variant forces every such when to handle it.
 */
sealed class EndLineStyle {
    object None : EndLineStyle()
    object PayWall : EndLineStyle()
    object Arrow : EndLineStyle()
    data class CheckBox(
        val isChecked: Boolean
    ) : EndLineStyle()

    data class Switch(
        val isChecked: Boolean
    ) : EndLineStyle()

    data class ImageWithText(
        @DrawableRes val iconResId: Int,
        val text: String
    ) : EndLineStyle()

    /**
     * The default endLineStyleText is built from text at construction, so Text("Hi") wraps "Hi" in
     * EndLineStyleText.Default. An explicitly passed endLineStyleText is kept as given, whatever
     * text holds.
     */
    data class Text(
        val text: String = "",
        val endLineStyleText: EndLineStyleText = EndLineStyleText.Default(text)
    ) : EndLineStyle()

    data class Icon(
        @DrawableRes val iconResId: Int,
        val iconSize: ElectrumIconSize = ElectrumIconSize(),
        val electrumIconStyle: ElectrumIconStyle = ElectrumIconStyle.None,
        val tintColor: Color? = null
    ) : EndLineStyle()

    data class Button(
        val text: String,
        val electrumButtonType: ElectrumButtonType = ElectrumButtonType.Primary
    ) : EndLineStyle()

    /**
     * Every field is nullable and defaults to null, so Label() is a valid value with nothing set.
     */
    data class Label(
        val text: String? = null,
        @DrawableRes val iconResId: Int? = null,
        val emojiText: String? = null,
        val labelType: ElectrumLabelType? = null
    ) : EndLineStyle()

    data class Url(
        val url: String,
        @DrawableRes val placeholderResId: Int? = null
    ) : EndLineStyle()
}
