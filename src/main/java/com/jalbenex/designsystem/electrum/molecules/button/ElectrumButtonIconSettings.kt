package com.jalbenex.designsystem.electrum.molecules.button

import androidx.annotation.DrawableRes

/**
 * Settings for drawing icon inside [ElectrumButton].
 *
 * @param iconResId for icon.
 * @see ElectrumButton
 */
data class ElectrumButtonIconSettings(
    @DrawableRes
    val iconResId: Int,
    val applyColorFilter: Boolean = true
)
