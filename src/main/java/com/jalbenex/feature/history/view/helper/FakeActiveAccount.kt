/*
 * Implements ActiveAccount from plain constructor values that default to zero, empty or null, and
 * is made Parcelable through @Parcelize. Four overrides read from constructor fields under other
 * names. The account, recipient and homeAccountViewItem getters have no backing value.
 */
package com.jalbenex.feature.history.view.helper

import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem
import com.jalbenex.feature.payment.model.recipient.Recipient

import kotlinx.parcelize.Parcelize

@Parcelize
data class FakeActiveAccount(
    override val id: Long = 0,
    override val name: String = "",
    val pictureUrl: String? = null,
    override var order: Int = 0,
    override val balance: Float = 0f,
    val currency: String = "",
    override val emoji: String = "",
    val emitterId: String = "",
    val emitterType: String = "",
    val recentHistory: List<Transaction> = listOf(),
    val defaultEmoji: String = ""
) : ActiveAccount() {
    /**
     * label returns emitterId, not name.
     */
    override val label: String
        get() = emitterId
    override val imageUrl: String?
        get() = pictureUrl
    override val alternateEmoji: String
        get() = defaultEmoji
    /**
     * meansCode is taken from emitterType.
     */
    override val meansCode: String
        get() = emitterType

    /**
     * Each read throws NotImplementedError. The same holds for recipient and homeAccountViewItem
     * below, so a caller that reads any of these three gets an exception.
     */
    override val account: Account
        get() = throw NotImplementedError()

    override val recipient: Recipient
        get() = throw NotImplementedError()

    override val homeAccountViewItem: HomeAccountViewItem
        get() = throw NotImplementedError()
}
