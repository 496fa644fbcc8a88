/*
 * Supplies a tooltip state for previews; its only case, a centred face, has no anchor id.
 */
package com.jalbenex.feature.mfp.sharedui.model

/**
 * 预览用的 Tooltip 状态。
 */
sealed interface MfpTooltipStatePreview : OverlayTooltipState {
    /** 人脸居中 */
    data object CenterFace : MfpTooltipStatePreview {
        override val anchorId: Int? = null
    }
}
