/*
 * Describes a recycler row of segmented tabs: its tab pages, two boolean flags, and a shared
 * layout resource.
 */
package com.jalbenex.core.platform.view.recycler.item

import com.jalbenex.core.R
import com.jalbenex.core.platform.view.tablayout.LydiaTabPage

data class SegmentedTabsItem(
    val tabs: List<LydiaTabPage>,
    val offscreenPageLimit: Boolean = true,
    val userInputEnabled: Boolean = false
) {

    companion object {
        val LAYOUT_RES = R.layout.item_segmented_tabs
    }
}
