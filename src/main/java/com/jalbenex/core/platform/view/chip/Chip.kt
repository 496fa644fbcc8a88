/*
 * Chip contract: label, normal and selected text and background colors, plus mutable badge,
 * forced-height and custom-icon settings.
 */
package com.jalbenex.core.platform.view.chip

import androidx.annotation.ColorRes
import com.jalbenex.core.platform.util.StringOrRes

interface Chip {
    @get:ColorRes val textColorId: Int
    @get:ColorRes val textColorSelectedId: Int
    @get:ColorRes val backgroundColorId: Int
    @get:ColorRes val backgroundColorSelectedId: Int
    val stringId: StringOrRes
    var newBadgeVisible: Boolean
    var forceHeight: Int?
    var customIcon: Int?
}
