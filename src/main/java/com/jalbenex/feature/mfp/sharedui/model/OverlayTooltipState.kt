package com.jalbenex.feature.mfp.sharedui.model

/**
 * 所有 Tooltip 状态都实现此接口。
 */
interface OverlayTooltipState {
    /** 可选的锚点 ID */
    val anchorId: Int?
}
