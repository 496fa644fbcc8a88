/*
 * Bundles the resource IDs, styling choices and callbacks for one success message into an
 * immutable value. Only the title, text, main button label and main action have no default.
 */
package com.jalbenex.designsystem.electrum.organism.successmessage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * As a data class, its equality includes the lambda fields, which compare by instance, so two
 * states built with fresh lambdas are unequal.
 */
data class ElectrumSuccessMessageState(
    @DrawableRes
    val illustrationResId: Int? = null,
    val iconOrAnim: IconOrAnim? = null,
    @StringRes
    val titleResId: Int,
    @StringRes
    val textResId: Int,
    @StringRes
    val callOutTextResId: Int? = null,
    @StringRes
    val mainButtonTextResId: Int,
    val mainButtonTextAccessibilityId: String = "",
    @StringRes
    val secondaryButtonTextResId: Int? = null,
    @StringRes
    val actionLabelResId: Int? = null,
    val gradient: ElectrumSuccessMessageGradient = ElectrumSuccessMessageGradient.None,
    val type: ElectrumSuccessMessageType = ElectrumSuccessMessageType.Primary,
    val isDisplayingConfetti: Boolean = false,
    val onClose: (() -> Unit)? = null,
    val onSecondaryAction: (() -> Unit)? = null,
    val onMainAction: () -> Unit,
)
