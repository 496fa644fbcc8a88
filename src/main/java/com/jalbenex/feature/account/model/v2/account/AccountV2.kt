/*
 * Defines the parcelable base of the account model hierarchy. Each account exposes an id, a
 * mutable display order, a name and an optional image. It also exposes views of itself as a legacy
 * Account, a payment Recipient and a home-screen item. Subclasses supply all of these. The base
 * adds a lazily built Gson for legacy serialization and a primary-account test that branches on
 * the runtime subtype.
 */
package com.jalbenex.feature.account.model.v2.account

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalbenex.core.json.serializer.BooleanIntSerializer
import com.jalbenex.core.json.serializer.LocalDateTimeSerializer
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.adapter.item.HomeAccountViewItem
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import org.joda.time.LocalDateTime

abstract class AccountV2 : Parcelable {

    abstract val id: Long
    abstract var order: Int
    abstract val name: String
    abstract val imageUrl: String?
    abstract val account: Account
    abstract val recipient: Recipient
    abstract val homeAccountViewItem: HomeAccountViewItem
    open val moneyPotWebInfo: MoneyPotWebInfo? = null
    /**
     * Built once per instance on first access, with custom adapters registered for Boolean and
     * Joda LocalDateTime values.
     */
    val gsonForLegacySerialization: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Boolean::class.java, BooleanIntSerializer())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializer())
            .create()
    }

    open var featureFlipping: FeatureFlipping? = null

    /**
     * A MainAccount is always primary. Any other account is primary only if it is a LydiaAccount
     * owned by the user, is not a BankAccount, CreditLineAccount or SavingAccount, and is not an
     * archived SubAccount. For example, an owned but archived SubAccount returns false.
     */
    fun isPrimaryAccount(): Boolean {

        // Non-SubAccounts default to false, so the archive check can only exclude sub-accounts.
        val isArchivableSubAccount = (this as? SubAccount)?.isArchived ?: false
        val isLydiaAccount = this is LydiaAccount
        val isContributorOrOwnerInLydiaAccount =
            this is LydiaAccount && isOwnedByUser()

        return this is MainAccount ||
                (isLydiaAccount &&
                        this !is BankAccount &&
                        this !is CreditLineAccount &&
                        this !is SavingAccount &&
                        isContributorOrOwnerInLydiaAccount && !isArchivableSubAccount
                        )
    }
}
