/*
 * Next-checkpoint prompt data: the first open checkpoint, the count of open visible checkpoints,
 * and a mutable visibility flag.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel

import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint

data class DuoAccountShowNextCheckpointState(
    val nextCheckpoint: AccountCheckpoint?,
    val remainingCheckpointsCount: Int,
    var isVisible: Boolean
)
