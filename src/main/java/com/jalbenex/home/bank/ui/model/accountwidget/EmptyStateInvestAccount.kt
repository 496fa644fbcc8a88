/*
 * Placeholder invest account with default id -2 and order 6, made parcelable through @Parcelize.
 * Each inherited property is served by a getter that returns a constructor field under a different
 * name, and three getters throw instead of returning.
 */
package com.jalbenex.home.bank.ui.model.accountwidget

import com.jalbenex.feature.investment.InvestAccount
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class EmptyStateInvestAccount(
    override val id: Long = -2,
    override val name: String = "Empty State Invest Account",
    val pictureUrl: String? = null,
    override var order: Int = 6,
    val balance: Float = 0.0f,
    val performance: Float = 0.0f,
    val lastDateUpdated: LocalDateTime = LocalDateTime.now(),
    val registeredAt: LocalDateTime = LocalDateTime.now(),
    val isUpdateToDate: Boolean = true,
    var isPendingForRegistration: Boolean = true,
    var isAppropriatenessQuizRequired: Boolean = false,
) : InvestAccount() {
    /**
     * Reading account, recipient or homeAccountViewItem throws UnsupportedOperationException, so
     * callers must not touch them on this type.
     */
    override val account: Nothing
        get() = throw UnsupportedOperationException()
    /**
     * With the defaults, isClosed and isFunded are true, isPending is false, and profit and
     * totalValue are zero.
     */
    override val isClosed: Boolean
        get() = isUpdateToDate
    override val imageUrl: String?
        get() = pictureUrl
    override val profit: Float
        get() = balance
    override val totalValue: Float
        get() = performance
    override val openedAt: LocalDateTime
        get() = lastDateUpdated
    override val closedAt: LocalDateTime
        get() = registeredAt
    override val isFunded: Boolean
        get() = isPendingForRegistration
    override val isPending: Boolean
        get() = isAppropriatenessQuizRequired
    override val recipient: Nothing
        get() = throw UnsupportedOperationException()
    override val homeAccountViewItem: Nothing
        get() = throw UnsupportedOperationException()
}
