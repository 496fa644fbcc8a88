/*
 * Holds one collapsible bottom-sheet entry whose body is itself a list of sheet items, so entries
 * can nest inside each other. Equality and hashing cover all four fields and agree with each
 * other.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCardType

class ElectrumBottomSheetExpandableItem(
    val title: String,
    val type: ElectrumExpandableCardType,
    val isExpanded: Boolean,
    val content: List<ElectrumBottomSheetItem>,
) : ElectrumBottomSheetItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumBottomSheetExpandableItem) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (isExpanded != other.isExpanded) return false
        // List equality compares elements in order through each element's own equals, so nested
        // items compare field by field.
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type.hashCode()
        // The flag adds 1 or 0, for example a hash of 5 becomes 5 * 31 + 1 = 156 when expanded.
        result = 31 * result + (if (isExpanded) 1 else 0)
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "ElectrumBottomSheetExpandableItem(title=$title, type=$type, isExpanded=$isExpanded, content=$content)"
    }
}
