/*
 * Holds either a drawable icon ID or a raw-resource animation ID as one sealed choice.
 */
package com.jalbenex.designsystem.electrum.organism.successmessage

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

sealed interface IconOrAnim {
    data class Icon(@DrawableRes val iconResId: Int) : IconOrAnim

    data class Anim(@RawRes val animResId: Int) : IconOrAnim
}
