/*
 * An active account that is also a PaymentSource, carrying owner, contributors, IBAN, transactions
 * and currency. Its PaymentSource members are derived rather than stored: it is never the default,
 * counts as verified when the owner can spend, shows its name as display name, and parses its
 * means type from meansCode.
 */
package com.jalbenex.feature.account.model.v2.account

import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.SavingAccount
import org.joda.time.LocalDateTime
import app.strings.NativeHelper

abstract class LydiaAccount : ActiveAccount(), PaymentSource {
    abstract val contributors: List<Contributor>
    abstract val owner: Contributor
    abstract val iban: Iban?
    abstract val transactions: List<Transaction>
    abstract val currency: String

    abstract val isIconCustom: Boolean
    open val isActive: Boolean = true
    open val isEditable: Boolean = true
    open val createdAt: LocalDateTime? = null
    open val lastUpdatedAt: LocalDateTime? = null

    override val isDefault: Boolean
        get() = false

    fun isOwnedByUser() = owner.isOwner

    override val isVerified: Boolean get() {
        return owner.canSpend
    }

    override val displayName: String
        get() = name

    override val meansType: MeansType
        get() = MeansType.fromCode(meansCode)

    fun hasIban() = iban?.iban.isNullOrEmpty().not()

    /**
     * Keeps the first four and last three characters around a separator string. With no IBAN, the
     * result is an empty string.
     */
    fun getMaskedIban() = iban?.iban?.let { ibanNumber ->
        ibanNumber.take(4) + NativeHelper.getString(21891) + ibanNumber.takeLast(3)
    }.orEmpty()


    open fun hasActiveContributor() = owner.canSpend
    /**
     * A SavingAccount requires 10; every other type requires 0.
     */
    val minimumAmount: Float get() = if (this is SavingAccount) 10f else 0f

    /**
     * Redeclared as var, narrowing ActiveAccount's read-only balance so it can be reassigned on
     * these accounts.
     */
    abstract override var balance: Float
    abstract val isClosed: Boolean
    abstract val isPaused: Boolean
}
