/*
 * Chip with fixed design-system colors for the normal and selected states and a label passed to
 * the constructor; the class is open, so subclasses can extend it.
 */
package com.jalbenex.core.platform.view.chip

import androidx.annotation.ColorRes
import androidx.compose.runtime.Stable
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.designsystem.R as DesignSystem

@Stable
open class DefaultBlueChip(override val stringId: StringOrRes): Chip {
    @ColorRes override val textColorId: Int = DesignSystem.color.text_tertiary
    @ColorRes override val textColorSelectedId: Int = DesignSystem.color.brand_primary
    @ColorRes override val backgroundColorId: Int = DesignSystem.color.background_neutral_z1
    @ColorRes override val backgroundColorSelectedId: Int = DesignSystem.color.background_highlight_z0
    /**
     * The badge starts hidden, and the forced height and custom icon start unset; all three can be
     * changed after construction.
     */
    override var newBadgeVisible: Boolean = false
    override var forceHeight: Int? = null
    override var customIcon: Int? = null
}
