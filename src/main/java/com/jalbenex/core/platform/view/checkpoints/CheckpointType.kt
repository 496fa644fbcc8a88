/*
 * Checkpoint kinds supply string resource IDs for their title and description.
 */
package com.jalbenex.core.platform.view.checkpoints

import androidx.annotation.StringRes

interface CheckpointType {
    @get:StringRes
    val titleResourceId: Int
    @get:StringRes
    val descriptionResourceId: Int
}
