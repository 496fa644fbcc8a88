/*
 * Contract for a checkpoint row: the type supplies its texts, the status its styling.
 */
package com.jalbenex.core.platform.view.checkpoints

interface Checkpoint {
    val type: CheckpointType

    val status: CheckpointStatus

}
