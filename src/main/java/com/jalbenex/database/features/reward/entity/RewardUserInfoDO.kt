/*
 * Room row for the user's reward status: an activation flag, the accumulated amount and an opt-in
 * date that may be null.
 */
package com.jalbenex.database.features.reward.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDate

@Entity
data class RewardUserInfoDO(
    @PrimaryKey
    @ColumnInfo
    val id: Int,
    @ColumnInfo
    val isActivated: Boolean,
    @ColumnInfo
    val totalAmount: Float,
    @ColumnInfo
    val optInDate: LocalDate?,
) {

    companion object {
        /**
         * Shared default with id 0, not activated, a total of zero and no opt-in date.
         */
        val empty = RewardUserInfoDO(
            id = 0,
            isActivated = false,
            totalAmount = 0f,
            optInDate = null,
        )
    }
}
