/*
 * Wraps the activity as a function object that forwards each checkpoint it receives to
 * onCheckpointClick.
 */
package com.jalbenex.home.bank.ui.activity

import com.jalbenex.home.bank.domain.model.CheckPoint

internal class CheckpointClickHandler(
    private val activityRef: BankHomeActivity,
) : (CheckPoint) -> Unit {
    override fun invoke(checkpoint: CheckPoint) {
        activityRef.onCheckpointClick(checkpoint)
    }
}
