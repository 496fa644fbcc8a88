/*
 * Top-level helpers that keep only the checkpoints belonging to one account type's steps and check
 * whether the leading checkpoint is still open.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint

fun filterCheckpointsByAccountType(
    accountType: SubAccount.AccountType,
    checkpoints: List<AccountCheckpoint>
) = checkpoints.filter {
    // A checkpoint stays when its stepLabel matches the label of any step for the account type.
    SubAccount.AccountType.checkpointSteps(accountType).map { step -> step.label }
        .contains(it.stepLabel)
}

/**
 * An empty list counts as not pending, because the null falls back to true and is then negated.
 */
fun isFirstCheckpointPending(checkpoints: List<AccountCheckpoint>) =
    !(checkpoints.firstOrNull()?.isCompleted ?: true)
