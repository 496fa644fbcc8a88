/*
 * Presents a stored investment account through the InvestAccount contract, mostly by returning
 * private fields under other public names. Each getter is a plain field read except two: account
 * always throws, and homeAccountViewItem builds a new DefaultAccountViewItem on every access from
 * the other getters.
 */
package com.jalbenex.feature.investment.database.entity

import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.payment.model.recipient.Recipient
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@Parcelize
data class InvestAccountImpl(
    override val id: Long = 0,
    override val name: String = "",
    private val pictureUrl: String? = null,
    override var order: Int = 6,
    private val lastDateUpdated: LocalDateTime = LocalDateTime.now(),
    private val isUpdateToDate: Boolean = true,
    private val isAppropriatenessQuizRequired: Boolean = false,
    private val balance: Float,
    private var isPendingForRegistration: Boolean,
    private val registeredAt: LocalDateTime?,
    private val performance: Float = 0f
) : InvestAccount() {

    /**
     * Reads isUpdateToDate, so with its default of true a new instance reports itself closed.
     */
    override val isClosed: Boolean
        get() = isUpdateToDate

    override val imageUrl: String?
        get() = pictureUrl

    /**
     * Every read throws, so code handling this type must not use account.
     */
    override val account: Account
        get() {
            throw IllegalStateException("Can't convert InvestAccount to legacy account")
        }

    override val profit: Float
        get() = balance

    override val recipient: Recipient
        get() = TODO()

    override val openedAt: LocalDateTime
        get() = lastDateUpdated

    override val totalValue: Float
        get() = performance

    /**
     * isEnabled resolves to isPendingForRegistration || !isUpdateToDate; with the defaults false
     * and true it is false || !true, so the item is disabled, and flipping either flag enables it.
     */
    override val homeAccountViewItem: HomeAccountViewItem
        get() = DefaultAccountViewItem(
            timestamp = id,
            title = name,
            description = imageUrl,
            subtitle = "\uD83C\uDF31",
            order = order.toFloat(),
            account = this,
            balance = profit,
            currency = "",
            isFreeMoneyPot = false,
            canSpendMoney = false,
            isEnabled = isFunded || !isClosed,
            contributors = emptyList(),
            accountListCategory = AccountListCategory.INVEST
        )

    override val closedAt: LocalDateTime?
        get() = registeredAt

    override val isPending: Boolean
        get() = isAppropriatenessQuizRequired

    override val isFunded: Boolean
        get() = isPendingForRegistration
}
