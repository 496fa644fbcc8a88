/*
 * Holds a checkpoint's title and description string resource ids; equal ids make equal instances.
 */
package com.jalbenex.feature.creditline.checkpoint

import com.jalbenex.core.platform.view.checkpoints.CheckpointType

data class CreditLineCheckPointType(
    override val titleResourceId: Int,
    override val descriptionResourceId: Int,
) : CheckpointType
