package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import androidx.annotation.RawRes
import androidx.compose.ui.unit.Dp

/**
 * Raw animation with default size
 *
 * @property animation The animation source.
 * @property width The width of the animation in dp.
 * @property height The height of the animation in dp.
 */
class ElectrumBottomSheetAnimation(
    @RawRes val animation: Int,
    val width: Dp,
    val height: Dp
)
