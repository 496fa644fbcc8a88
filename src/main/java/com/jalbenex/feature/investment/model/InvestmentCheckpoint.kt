package com.jalbenex.feature.investment.model

import com.jalbenex.core.platform.view.checkpoints.Checkpoint
import com.jalbenex.core.platform.view.checkpoints.CheckpointStatus

/**
 * Holds all the information related to a Checkpoint.
 *
 * @property type Type of the Checkpoint.
 * @property status Status of the Checkpoint.
 */
data class InvestmentCheckpoint(
    override val type: InvestmentCheckpointType,
    override var status: CheckpointStatus,
) : Checkpoint
