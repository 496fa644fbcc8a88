/*
 * Describes two step-line layouts: Minimal always reports a null icon click handler, while Default
 * carries an optional drawable icon and icon handler plus a required action text and action
 * callback.
 */
package com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style

import androidx.annotation.DrawableRes

sealed interface ElectrumOnboardingStepLineStyle {
    val onIconClicked: (() -> Unit)?

    data object Minimal : ElectrumOnboardingStepLineStyle {
        override val onIconClicked: (() -> Unit)?
            get() = null
    }

    data class Default(
        @DrawableRes val iconRes: Int? = null,
        override val onIconClicked: (() -> Unit)? = null,
        val actionText: String,
        val onActionClicked: () -> Unit,
    ) : ElectrumOnboardingStepLineStyle
}
