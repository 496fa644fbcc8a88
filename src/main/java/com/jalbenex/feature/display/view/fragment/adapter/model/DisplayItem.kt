/*
 * Models the rows of a preference list: each row points to a DisplayPreferenceType and is either a
 * switch with its checked state or an arrow row.
 */
package com.jalbenex.feature.display.view.fragment.adapter.model

import com.jalbenex.feature.display.view.fragment.model.DisplayPreferenceType

sealed interface DisplayItem {
    /**
     * showSeparator is a var, so a row's divider can be turned off after the item is built.
     */
    data class DisplayToggleItem(
        val displayPreferenceType: DisplayPreferenceType,
        var showSeparator: Boolean = true,
        val isChecked: Boolean,
        val tagId: Int? = null,
    ) : DisplayItem

    data class DisplayArrowItem(
        val displayPreferenceType: DisplayPreferenceType,
        var showSeparator: Boolean = true,
    ) : DisplayItem
}
