/*
 * Contract for tab entries: an implementer supplies one title, and @get:StringRes marks that
 * getter as returning a string id.
 */
package com.jalbenex.feature.ui.values

import androidx.annotation.StringRes

interface LimitTabLayoutCaps {
    @get:StringRes
    val title: Int
}
