package com.jalbenex.feature.investment.model

import androidx.annotation.StringRes
import com.jalbenex.core.platform.view.checkpoints.CheckpointType
import com.jalbenex.feature.investment.impl.R

/**
 * Taxonomy referencing the investment Checkpoints.
 *
 * @property titleResourceId Title's Resource ID of the Checkpoint.
 * @property descriptionResourceId Description's Resource ID of the Checkpoint.
 */
enum class InvestmentCheckpointType(
    @StringRes override val titleResourceId: Int,
    @StringRes override val descriptionResourceId: Int,
) : CheckpointType {
    /**
     * Checkpoint's type for the Information.
     */
    INFORMATION(
        R.string.investment_checkpoint_information_title,
        R.string.investment_checkpoint_information_description
    ),

    /**
     * Checkpoint's type for the Identity part.
     */
    IDENTITY(
        R.string.investment_checkpoint_identity_title,
        R.string.investment_checkpoint_identity_description
    ),

    /**
     * Checkpoint's type for the Investment Terms & Conditions part.
     */
    TERMS(
        R.string.investment_checkpoint_terms_title,
        R.string.investment_checkpoint_terms_description
    ),

    /**
     * Checkpoint's type for the Investment Profile part.
     */
    PROFILE(
        R.string.investment_checkpoint_profile_title,
        R.string.investment_checkpoint_profile_description
    ),
}
