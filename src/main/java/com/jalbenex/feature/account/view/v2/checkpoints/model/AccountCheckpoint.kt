/*
 * Immutable model of one stored checkpoint. fromEntity and toEntity copy the same six values
 * across, renaming completed to isCompleted and type to stepLabel. The typed step is derived from
 * stepLabel and is never stored.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.model

import com.jalbenex.database.features.account.entity.AccountCheckpointDO

data class AccountCheckpoint(
    val isCompleted: Boolean,
    val isVisible: Boolean,
    val stepLabel: String,
    val accountId: Long,
    val orderedCardType: String? = null,
    val order: Int
) {
    /**
     * Worked out once per instance by matching stepLabel against each entry's label. An unknown
     * label gives null, and the first match wins. Being declared in the body, it is left out of
     * equals and hashCode, but copy recomputes it.
     */
    val step: AccountCheckpointStep? = AccountCheckpointStep.entries.firstOrNull { it.label == stepLabel }

    companion object {
        fun fromEntity(entity: AccountCheckpointDO) = AccountCheckpoint(
            isCompleted = entity.completed,
            isVisible = entity.isVisible,
            stepLabel = entity.type,
            accountId = entity.accountId,
            orderedCardType = entity.orderedCardType,
            order = entity.order
        )
    }

    fun toEntity(): AccountCheckpointDO = AccountCheckpointDO(
        completed = isCompleted,
        isVisible = isVisible,
        type = stepLabel,
        accountId = accountId,
        orderedCardType = orderedCardType,
        order = order
    )
}
