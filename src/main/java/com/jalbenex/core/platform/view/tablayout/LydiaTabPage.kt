package com.jalbenex.core.platform.view.tablayout

import androidx.fragment.app.Fragment
import com.jalbenex.core.platform.util.StringOrRes

/**
 * Interface representing a single tab page.
 *
 * This interface provides the necessary information to create a tab
 * and associate it with a corresponding fragment.
 */
interface LydiaTabPage {
    /**
     * Function that returns the fragment to be displayed in this tab page.
     */
    val fragmentProvider: () -> Fragment

    /**
     * The title of the tab, which can be a string resource or a direct string.
     */
    val tabTitle: StringOrRes
}
