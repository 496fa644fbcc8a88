/*
 * Holds a shared in-app money pot account and converts it between the network DTO, the database
 * entity pair, an Android Parcel and the legacy JSON-backed Account. fromDto and fromFullDO build
 * instances, and toDto and toFullDO go the other way. The account property reuses toDto to produce
 * its JSON. The show flags in moneyPotWebInfo decide both goalAmount and isCompleted, which feed
 * the home list item. writeToParcel and CREATOR must keep the same field order so a parcelled
 * instance reads back intact.
 */
package com.jalbenex.feature.account.impl.model

import android.os.Parcel
import android.os.Parcelable
import com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountDO
import com.jalbenex.database.features.account.entity.SharedInAppMoneyPotAccountFullDO
import com.jalbenex.feature.account.impl.network.dto.SharedInAppMoneyPotDto
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.toEntity
import com.jalbenex.feature.account.model.v2.toMoneyPotWebInfo
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.model.recipient.SharedInAppMoneyPotAccountRecipient
import org.joda.time.LocalDateTime
import org.json.JSONObject

data class SharedInAppMoneyPotAccountImpl(
    override val id: Long,
    override val name: String,
    val pictureUrl: String?,
    override val balance: Float,
    override val currency: String,
    override val emoji: String,
    val emitterId: String,
    val emitterType: String,
    override var order: Int,
    override val moneyPotWebInfo: MoneyPotWebInfo,
    val currentContributor: Contributor?,
    val isPinned: Boolean,
    val creationDate: LocalDateTime,
    val collectedAmount: Float,
    val slug: String
): SharedInAppMoneyPotAccount() {

    override val label: String get() = emitterId

    override val meansCode: String get() = emitterType

    override val imageUrl: String? get() = pictureUrl

    override val contributor: Contributor? get() = currentContributor

    override val isAutoSave: Boolean get() = isPinned

    override val goalName: String get() = name

    /**
     * Picks the amount to display from the web info flags, with the total taking priority. With
     * isShowTotal true, collectedAmount 120 and balance 80, the result is 120. With only
     * isShowBalance true it is 80. With neither flag set it is 0.
     */
    override val goalAmount: Float
        get() = if (moneyPotWebInfo.isShowTotal) {
            collectedAmount
        } else if (moneyPotWebInfo.isShowBalance) {
            balance
        } else {
            0f
        }
    /**
     * True when either amount may be shown. homeAccountViewItem passes it as isDisplayBalance, so
     * a pot with both flags off shows no balance.
     */
    override val isCompleted: Boolean
        get() = moneyPotWebInfo.isShowBalance || moneyPotWebInfo.isShowTotal

    /**
     * Builds the legacy Account by serializing toDto with gsonForLegacySerialization and parsing
     * the result into a JSONObject. Any field added to the DTO therefore also reaches this JSON.
     */
    override val account: Account get() =
        Account(JSONObject(gsonForLegacySerialization.toJson(toDto())), Account.Type.SHARED_MONEY_POT)

    override val recipient: Recipient get() {
        return SharedInAppMoneyPotAccountRecipient(this)
    }

    /**
     * Builds a new item on each access. The id doubles as the timestamp, and the balance shown is
     * goalAmount rather than the raw balance. Spending is disabled and the contributor list is
     * always empty.
     */
    override val homeAccountViewItem: AccountViewItem get() {
        return DefaultAccountViewItem(
            timestamp = id,
            title = name,
            description = pictureUrl,
            subtitle = displayLabel,
            order = order.toFloat(),
            account = this,
            balance = goalAmount,
            currency = currency,
            isEnabled = true,
            isFreeMoneyPot = false,
            isSharedMoneyPot = true,
            canSpendMoney = false,
            isDisplayBalance = isCompleted,
            contributors = emptyList(),
            accountListCategory = AccountListCategory.DEFAULT
        )
    }

    /**
     * collectedAmount is stored as text here. fromFullDO reads it back with toFloat, so the stored
     * text must stay a valid float. The web info and optional contributor rows are keyed by this
     * account's id.
     */
    fun toFullDO() = SharedInAppMoneyPotAccountFullDO(
        SharedInAppMoneyPotAccountDO(
            id,
            name,
            pictureUrl,
            balance,
            currency,
            emoji,
            emitterId,
            emitterType,
            order,
            isPinned,
            creationDate,
            collectedAmount.toString(),
            slug
        ),
        moneyPotWebInfo.toEntity(id),
        currentContributor?.toContributorDO(id)
    )

    /**
     * name fills both cagnotteTitle and name. A null pictureUrl is written as an empty string into
     * both picture fields, and fromDto turns an empty string back into null.
     */
    fun toDto() = SharedInAppMoneyPotDto(
        balance = balance.toString(),
        cagnotteDescription = moneyPotWebInfo.description,
        cagnotteShowBalance = moneyPotWebInfo.isShowBalance,
        cagnotteShowTotal = moneyPotWebInfo.isShowTotal,
        cagnotteTitle = name,
        moneyPotPictureUrl = pictureUrl.orEmpty(),
        currency = currency,
        displayEmoji = emoji,
        emitterId = emitterId,
        emitterType = emitterType,
        id = id,
        name = name,
        pictureUrl = pictureUrl.orEmpty(),

        cagnotteUrl = moneyPotWebInfo.url,
        cagnotteDashboardUrl = moneyPotWebInfo.dashboardUrl,
        cagnotteShareUrl = moneyPotWebInfo.shareUrl,

        currentContributor = currentContributor?.toContributorDto(),
        isPinned = isPinned,
        creationDate = creationDate,
        collectedAmount = collectedAmount,
        slug = slug
    )
    companion object {
        // A balance that does not parse as a float falls back to 0. The order is always set to 7
        // here, whereas fromFullDO keeps the stored order. The web info is always created enabled
        // and shares the DTO id.
        fun fromDto(dto: SharedInAppMoneyPotDto): SharedInAppMoneyPotAccount = SharedInAppMoneyPotAccountImpl(
            id = dto.id,
            name = dto.cagnotteTitle,
            pictureUrl = dto.pictureUrl.ifEmpty { null },
            balance = dto.balance.toFloatOrNull() ?: 0f,
            currency = dto.currency,
            emoji = dto.displayEmoji,
            emitterId = dto.emitterId,
            emitterType = dto.emitterType,
            order = 7,
            moneyPotWebInfo = MoneyPotWebInfo(
                id = dto.id,
                pictureUrl = dto.pictureUrl.ifEmpty { null },
                description = dto.cagnotteDescription,
                // A masked balance is never shown
                isShowBalance = if(dto.balance != "****") { dto.cagnotteShowBalance } else false,
                isShowTotal = dto.cagnotteShowTotal,
                title = dto.cagnotteTitle,
                url = dto.cagnotteUrl,
                dashboardUrl = dto.cagnotteDashboardUrl,
                shareUrl = dto.cagnotteShareUrl,
                enabled = true
            ),
            currentContributor = dto.currentContributor?.let { Contributor.fromDto(it) },
            isPinned = dto.isPinned,
            creationDate = dto.creationDate,
            collectedAmount = dto.collectedAmount,
            slug = dto.slug
        )

        // Name and picture come from the web info row, not the account row. As a result, title and
        // pictureUrl changes must be saved there to survive a reload.
        fun fromFullDO(entity: SharedInAppMoneyPotAccountFullDO): SharedInAppMoneyPotAccount = SharedInAppMoneyPotAccountImpl(
            id = entity.account.id,
            name = entity.moneyPotWebInfo.title,
            pictureUrl = entity.moneyPotWebInfo.pictureUrl,
            balance = entity.account.balance,
            currency = entity.account.currency,
            emoji = entity.account.emoji,
            emitterId = entity.account.emitterId,
            emitterType = entity.account.emitterType,
            order = entity.account.order,
            moneyPotWebInfo = MoneyPotWebInfo.toMoneyPotWebInfo(entity.moneyPotWebInfo),
            currentContributor = entity.currentContributor?.let { Contributor.fromEntity(it) },
            isPinned = entity.account.isPinned,
            creationDate = entity.account.creationDate,
            collectedAmount = entity.account.collectedAmount.toFloat(),
            slug = entity.account.slug
        )

        // The JVM field annotation exposes CREATOR as a static field, which Android looks up when
        // unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<SharedInAppMoneyPotAccountImpl> =
            object : Parcelable.Creator<SharedInAppMoneyPotAccountImpl> {
                // Reads fields in exactly the order writeToParcel writes them. Non-null properties
                // are asserted with !!, so a parcel written in a different order or with nulls
                // there fails here.
                override fun createFromParcel(source: Parcel) =
                    SharedInAppMoneyPotAccountImpl(
                        source.readLong(),
                        source.readString()!!,
                        source.readString(),
                        source.readFloat(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readParcelable<MoneyPotWebInfo>(SharedInAppMoneyPotAccountImpl::class.java.classLoader)!!,
                        source.readParcelable<Contributor>(SharedInAppMoneyPotAccountImpl::class.java.classLoader),
                        source.readInt() != 0,
                        source.readSerializable() as LocalDateTime,
                        source.readFloat(),
                        source.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<SharedInAppMoneyPotAccountImpl>(size)
            }
    }

    /**
     * The order of these writes is the contract with createFromParcel. Inserting, removing or
     * reordering a field requires the same change on the read side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(pictureUrl)
        dest.writeFloat(balance)
        dest.writeString(currency)
        dest.writeString(emoji)
        dest.writeString(emitterId)
        dest.writeString(emitterType)
        dest.writeInt(order)
        // The web info is non-null, so it is always written. The contributor may be null, and the
        // reader accepts a null back for it.
        dest.writeParcelable(moneyPotWebInfo, flags)
        dest.writeParcelable(currentContributor, flags)
        // The Boolean is encoded as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if(isPinned) 1 else 0)

        // Relies on Java serialization of the date type, and the reader casts the result back to
        // LocalDateTime.
        dest.writeSerializable(creationDate)
        dest.writeFloat(collectedAmount)
        dest.writeString(slug)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
    /**
     * A fixed value that does not depend on the emoji property.
     */
    override val alternateEmoji: String
        get() = "\uD83C\uDF81"
}
