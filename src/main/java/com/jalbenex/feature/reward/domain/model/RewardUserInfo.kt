/*
 * Exposes a user's reward membership, cashback balance and join date, which may be null.
 */
package com.jalbenex.feature.reward.domain.model

import org.joda.time.LocalDate

interface RewardUserInfo {
    fun isJoined(): Boolean
    fun getCashbackBalance(): Float
    fun getJoinDate(): LocalDate?
}
