/*
 * Maps each checkpoint state to its title and description text colors, card background, optional
 * tinted icon and card opacity.
 */
package com.jalbenex.core.platform.view.checkpoints

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import com.jalbenex.designsystem.R as DesignSystem

/**
 * Icon and tint default to null and opacity to 1, so states that omit them get no icon resource
 * and a fully opaque card.
 */
enum class CheckpointStatus(
    @ColorRes
    val titleColorId: Int,
    @ColorRes
    val descriptionColorId: Int,
    @ColorRes
    val cardBackgroundColor: Int,
    @DrawableRes
    val imageResourceId: Int? = null,
    @ColorRes
    val imageTintColor: Int? = null,
    @FloatRange(0.0, 1.0)
    val cardAlpha: Float = 1f,
) {
    /**
     * Neutral text and background, with no icon, at full opacity.
     */
    TO_DO(
        titleColorId = DesignSystem.color.text_primary,
        descriptionColorId = DesignSystem.color.text_secondary,
        cardBackgroundColor = DesignSystem.color.background_neutral_z1,
    ),
    /**
     * Same neutral colors as TO_DO, plus an update icon with a neutral tint, and the card at half
     * opacity.
     */
    WAITING(
        titleColorId = DesignSystem.color.text_primary,
        descriptionColorId = DesignSystem.color.text_secondary,
        cardBackgroundColor = DesignSystem.color.background_neutral_z1,
        imageResourceId = com.jalbenex.monolith.R.drawable.ic_standard_fill_update_circle,
        imageTintColor = DesignSystem.color.background_neutral_z4,
        cardAlpha = .5f,

    ),
    /**
     * Confirmation-palette text and background, with a check icon, at full opacity.
     */
    DONE(
        titleColorId = DesignSystem.color.confirmation_60,
        descriptionColorId = DesignSystem.color.confirmation_70,
        cardBackgroundColor = DesignSystem.color.background_status_confirmation,
        imageResourceId = com.jalbenex.monolith.R.drawable.ic_standard_fill_check_circle,
        imageTintColor = DesignSystem.color.confirmation_20,
    )
}
