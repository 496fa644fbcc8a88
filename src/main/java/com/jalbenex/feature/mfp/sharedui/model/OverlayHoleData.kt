package com.jalbenex.feature.mfp.sharedui.model

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * 蒙版“挖孔”的位置与尺寸。
 */
data class OverlayHoleData(
    val offset: Offset,
    val size: Size,
)
