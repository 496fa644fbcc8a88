/*
 * Adds the fields shared by money-holding accounts: label, emoji, balance and means code. It also
 * maps these accounts to and from history entries. The label and meansCode pair is the key a
 * HistoryAccount is built from and compared against, so the two methods stay consistent.
 */
package com.jalbenex.feature.account.model.v2.account

import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount

abstract class ActiveAccount : AccountV2() {
    abstract val label: String
    abstract val emoji: String
    abstract val balance: Float
    abstract val alternateEmoji: String?
    abstract val meansCode: String

    /**
     * Both parts must match: label against emitterId and meansCode against emitterType, the same
     * pair toHistoryAccount writes.
     */
    fun matchesHistoryAccount(historyAccount: HistoryAccount): Boolean {
        return label == historyAccount.emitterId && meansCode == historyAccount.emitterType
    }

    fun toHistoryAccount(): HistoryAccount {
        return HistoryAccount(label, meansCode)
    }

    /**
     * An empty emoji falls back to alternateEmoji, which itself may be null.
     */
    val displayLabel: String? get() = emoji.takeIf { it.isNotEmpty() } ?: alternateEmoji

    fun isBankOrSavings() = meansCode == MeansType.BANK_ACCOUNT.code || meansCode == MeansType.REMUNERATED_SAVINGS.code

    /**
     * Only SubAccount, SharedInAppMoneyPotAccount and FreeMoneyPotAccount return their web info.
     * Every other subtype gets null here, even if it overrides moneyPotWebInfo.
     */
    fun findMoneyPotWebInfo(): MoneyPotWebInfo? {
        return when (this) {
            is SubAccount -> this.moneyPotWebInfo
            is SharedInAppMoneyPotAccount -> this.moneyPotWebInfo
            is FreeMoneyPotAccount -> this.moneyPotWebInfo
            else -> null
        }
    }
}
