/*
 * Defines this feature's overlay tooltip states; the single case, None, reports a null anchor id.
 */
package com.jalbenex.feature.sivt.model

import com.jalbenex.feature.mfp.sharedui.model.OverlayTooltipState

sealed interface SivtTooltipState : OverlayTooltipState {
    data object None : SivtTooltipState {
        override val anchorId: Int? = null
    }
}
