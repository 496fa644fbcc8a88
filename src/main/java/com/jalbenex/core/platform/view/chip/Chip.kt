package com.jalbenex.core.platform.view.chip

import androidx.annotation.ColorRes
import com.jalbenex.core.platform.util.StringOrRes

interface Chip {
    @ColorRes val textColorId: Int
    @ColorRes val textColorSelectedId: Int
    @ColorRes val backgroundColorId: Int
    @ColorRes val backgroundColorSelectedId: Int
    val stringId: StringOrRes
    /**
     * These three are mutable, so they can change after the chip is built.
     */
    var newBadgeVisible: Boolean
    var forceHeight: Int?
    var customIcon: Int?
}
