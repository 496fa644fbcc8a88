/*
 * Defines the five fixed steps of the credit line checkpoint list as singletons. Each step carries
 * its title and description string resources in a CreditLineCheckPointType, plus a mutable status
 * that starts as TO_DO unless it is reassigned.
 */
package com.jalbenex.feature.creditline.checkpoint

import com.jalbenex.core.platform.view.checkpoints.Checkpoint
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus
import com.jalbenex.feature.creditline.impl.R

sealed class CreditLineCheckPointState(
    override val type: CreditLineCheckPointType,
    override var status: CheckpointStatus = CheckpointStatus.TO_DO,
) : Checkpoint {

    /**
     * Each step builds its type inline from two string resources of this feature's R.
     */
    object Settings : CreditLineCheckPointState(CreditLineCheckPointType(
        titleResourceId = R.string.credit_line_checkpoint_settings_title,
        descriptionResourceId = R.string.credit_line_checkpoint_settings_description))

    object Terms : CreditLineCheckPointState(CreditLineCheckPointType(
        titleResourceId = R.string.credit_line_checkpoint_terms_title,
        descriptionResourceId = R.string.credit_line_checkpoint_terms_description))

    object Information : CreditLineCheckPointState(CreditLineCheckPointType(
        titleResourceId = R.string.credit_line_checkpoint_information_title,
        descriptionResourceId = R.string.credit_line_checkpoint_information_description))

    object Identity : CreditLineCheckPointState(CreditLineCheckPointType(
        titleResourceId = R.string.credit_line_checkpoint_identity_title,
        descriptionResourceId = R.string.credit_line_checkpoint_identity_description))

    object Welcoming : CreditLineCheckPointState(CreditLineCheckPointType(
        titleResourceId = R.string.credit_line_checkpoint_welcoming_title,
        descriptionResourceId = R.string.credit_line_checkpoint_welcoming_description))

}
