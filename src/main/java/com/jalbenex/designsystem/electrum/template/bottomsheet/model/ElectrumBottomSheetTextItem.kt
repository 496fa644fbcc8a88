/*
 * Describes a block of styled text in a bottom sheet, with a colour, optional spacing above and
 * below, centred alignment by default, and optional tap and long-press handlers. Equality and
 * hashing cover all seven fields, the handlers included.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

class ElectrumBottomSheetTextItem(
    val text: AnnotatedString,
    val textColor: Color,
    val topPadding: ElectrumBottomSheetSpacers? = null,
    val bottomPadding: ElectrumBottomSheetSpacers? = null,
    val textAlign: TextAlign = TextAlign.Center,
    val onClick: (() -> Unit)? = null,
    val onLongClick: (() -> Unit)? = null,
) : ElectrumBottomSheetItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumBottomSheetTextItem) return false

        // AnnotatedString equality also compares its styles and annotations, not just the
        // characters.
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (textAlign != other.textAlign) return false
        // Handlers compare through their own equals, which for ordinary lambdas is identity. A
        // recreated lambda therefore makes the item unequal even when every other field matches.
        if (onClick != other.onClick) return false
        if (onLongClick != other.onLongClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + (topPadding?.hashCode() ?: 0)
        result = 31 * result + (bottomPadding?.hashCode() ?: 0)
        result = 31 * result + textAlign.hashCode()
        // A null handler or padding adds 0, which matches equals treating two nulls as equal.
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (onLongClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ElectrumBottomSheetTextItem(text=$text, textColor=$textColor, topPadding=$topPadding, bottomPadding=$bottomPadding, textAlign=$textAlign, onClick=$onClick, onLongClick=$onLongClick)"
    }

}
