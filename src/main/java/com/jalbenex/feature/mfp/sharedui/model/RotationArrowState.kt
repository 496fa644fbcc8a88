/*
 * Describes which rotation-hint arrow is shown, if any, and maps each case to a raw resource id,
 * with None giving null. The Horizontal and Vertical marker interfaces group the arrow cases by
 * axis, so an is-check can tell a state's direction without listing each object.
 */
package com.jalbenex.feature.mfp.sharedui.model

import androidx.annotation.RawRes

import com.jalbenex.feature.mfp.sharedui.R

/**
 * 旋转箭头的状态。
 *
 * @property rawResource 对应的 raw 资源 ID，null 表示不显示箭头。
 */
sealed interface RotationArrowState {
    val rawResource: Int?

    /** 不显示箭头 */
    object None : RotationArrowState {
        override val rawResource: Int? = null
    }

    /** 同时显示左右箭头 */
    object ToLeftAndRight : RotationArrowState, Horizontal {
        /**
         * Narrowing the inherited Int? to Int means every arrow object returns a non-null resource
         * id.
         */
        @get:RawRes
        override val rawResource: Int get() = R.raw.left_and_right_arrows
    }

    /** 向左箭头 */
    object ToLeft : RotationArrowState, Horizontal {
        @get:RawRes
        override val rawResource: Int get() = R.raw.mfp_arrow_left
    }

    /** 向右箭头 */
    object ToRight : RotationArrowState, Horizontal {
        @get:RawRes
        override val rawResource: Int get() = R.raw.mfp_arrow_right
    }

    /** 向上箭头 */
    object ToTop : RotationArrowState, Vertical {
        @get:RawRes
        override val rawResource: Int get() = R.raw.mfp_arrow_up
    }

    /** 向下箭头 */
    object ToBottom : RotationArrowState, Vertical {
        @get:RawRes
        override val rawResource: Int get() = R.raw.mfp_arrow_down
    }

    /** 左右方向箭头概念 */
    interface Horizontal

    /** 垂直方向箭头概念 */
    interface Vertical
}
