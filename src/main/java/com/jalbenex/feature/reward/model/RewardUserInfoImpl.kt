/*
 * Holds the reward user's state behind the RewardUserInfo interface and converts it between the
 * network DTO and the database entity. fromDto and fromEntity build instances, and toEntity writes
 * them back, so data usually goes from DTO to this class to entity. The interface getters just
 * return the stored fields, and the data class gives value equality on all three.
 */
package com.jalbenex.feature.reward.model

import com.jalbenex.database.features.reward.entity.RewardUserInfoDO
import com.jalbenex.feature.reward.domain.model.RewardUserInfo
import com.jalbenex.feature.reward.network.dto.RewardUserInfoDto
import app.strings.NativeHelper
import org.joda.time.LocalDate

data class RewardUserInfoImpl(val isActivated: Boolean,
                              val totalAmount: Float,
                              val optInDate: LocalDate?) : RewardUserInfo {

    override fun isJoined(): Boolean = isActivated

    override fun getCashbackBalance(): Float = totalAmount

    override fun getJoinDate(): LocalDate? = optInDate

    companion object {
        fun fromEntity(entity: RewardUserInfoDO): RewardUserInfoImpl {
            return RewardUserInfoImpl(
                    isActivated = entity.isActivated,
                    totalAmount = entity.totalAmount,
                    optInDate = entity.optInDate)
        }

        fun fromDto(dto: RewardUserInfoDto): RewardUserInfoImpl {
            // A DTO with a null cashbackTotalAmount gives a balance of 0F, so a user with no
            // amount reads as 0.0 rather than failing.
            return RewardUserInfoImpl(
                    isActivated = dto.isActive,
                    totalAmount = dto.cashbackTotalAmount?.value ?: 0F,
                    optInDate = dto.optInDate)
        }
    }

    fun toEntity(): RewardUserInfoDO {
        // The first constructor argument is always the constant 0 here; the other three values
        // follow in the order of this class's fields.
        return RewardUserInfoDO(
                0,
                this.isActivated,
                this.totalAmount,
                this.optInDate)
    }

    override fun toString(): String {
        // The text before isActivated comes from NativeHelper.get, and the result ends with a
        // closing parenthesis after optInDate.
        return NativeHelper.get(11651) + isActivated + ", totalAmount=" + totalAmount + ", optInDate=" + optInDate + ")"
    }
}
