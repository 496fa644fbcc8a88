/*
 * Models a money pot account that can be built from a network DTO or from a stored database
 * record, and turned back into either form. fromDto fills recent history and web info straight
 * from the DTO. fromEntity leaves history empty and rebuilds web info from the stored record.
 * toFullDO writes the account row plus web info keyed by the same id. The legacy account property
 * serialises the toDto output to JSON, so any detail toDto drops is missing there as well.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountDO
import com.jalbenex.database.features.account.entity.FreeMoneyPotAccountFullDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.MoneyPotWebInfo
import com.jalbenex.feature.account.model.toDto
import com.jalbenex.feature.account.model.toTransaction
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.DefaultAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.payment.model.recipient.Recipient
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * order is the only mutable field, so list position can change after construction while everything
 * else stays fixed.
 */
@Parcelize
data class FreeMoneyPotAccount(
    override val id: Long,
    override val name: String,
    val pictureUrl: String?,
    override val balance: Float,
    override val currency: String,
    override val emoji: String,
    val emitterId: String,
    val emitterType: String,
    override var order: Int,
    val recentHistory: List<Transaction>,
    override val moneyPotWebInfo: MoneyPotWebInfo,
    val ibanCashoutFee: Float,
    val lydiaCashoutFee: Float,
) : SharedMoneyPotAccount() {

    override val alternateEmoji: String get() = "\ud83c\udf89"
    /**
     * Several base-class properties are derived from stored fields instead of being kept
     * separately: the label is the emitter id, meansCode is the emitter type and imageUrl is the
     * picture URL.
     */
    override val label: String get() = emitterId
    override val meansCode: String get() = emitterType
    override val imageUrl: String? get() = pictureUrl
    override val isCompleted: Boolean get() = true
    override val recipient: Recipient get() = throw NotImplementedError()
    /**
     * The goal is defined as the current balance, so a goal amount and a held amount can never
     * differ for this account type.
     */
    override val goalAmount: Float get() = balance

    companion object {
        /**
         * The entity carries no transaction history, so an account reloaded from the database
         * always starts with an empty recentHistory.
         */
        fun fromEntity(accountFullDO: FreeMoneyPotAccountFullDO): FreeMoneyPotAccount =
            FreeMoneyPotAccount(
                id = accountFullDO.account.id,
                name = accountFullDO.account.name,
                pictureUrl = accountFullDO.account.pictureUrl,
                balance = accountFullDO.account.balance,
                currency = accountFullDO.account.currency,
                emoji = accountFullDO.account.emoji,
                emitterId = accountFullDO.account.emitterId,
                emitterType = accountFullDO.account.emitterType,
                order = accountFullDO.account.order,
                recentHistory = emptyList(),
                moneyPotWebInfo = MoneyPotWebInfo.toMoneyPotWebInfo(accountFullDO.moneyPotWebInfo),
                ibanCashoutFee = accountFullDO.account.ibanCashoutFee,
                lydiaCashoutFee = accountFullDO.account.lydiaCashoutFee,
            )

        /**
         * An empty picture URL becomes null both on the account and in its web info. An amount
         * that does not parse as a number, such as the masked "****", gives a balance of 0f. The
         * order is always 6, whatever the DTO holds.
         */
        fun fromDto(dto: AccountsDto.FreeMoneyPotDto): FreeMoneyPotAccount =
            FreeMoneyPotAccount(
                id = dto.id,
                name = dto.message,
                pictureUrl = dto.pictureUrl.ifEmpty { null },
                balance = dto.amount.toFloatOrNull() ?: 0f,
                currency = dto.currency,
                emoji = dto.displayEmoji,
                emitterId = dto.emitterId,
                emitterType = dto.emitterType,
                order = 6,
                recentHistory = dto.recentHistory.map { Transaction.toTransaction(it) },
                moneyPotWebInfo = MoneyPotWebInfo(
                    dto.id,
                    dto.pictureUrl.ifEmpty { null },
                    dto.cagnotteDescription,
                    // A masked amount never shows the balance
                    if (dto.amount != "****") dto.cagnotteShowBalance else false,
                    dto.cagnotteShowTotal,
                    dto.cagnotteTitle,
                    dto.cagnotteUrl,
                    dto.cagnotteDashboardUrl,
                    dto.cagnotteShareUrl,
                    true
                ),
                ibanCashoutFee = dto.ibanCashoutFee,
                lydiaCashoutFee = dto.lydiaCashoutFee,
            )
    }

    /**
     * recentHistory is not written, which matches fromEntity reading it back as an empty list.
     */
    fun toFullDO(): FreeMoneyPotAccountFullDO = FreeMoneyPotAccountFullDO(
        FreeMoneyPotAccountDO(
            id = id,
            name = name,
            pictureUrl = pictureUrl,
            balance = balance,
            currency = currency,
            emoji = emoji,
            emitterId = emitterId,
            emitterType = emitterType,
            order = order,
            ibanCashoutFee = ibanCashoutFee,
            lydiaCashoutFee = lydiaCashoutFee
        ),
        moneyPotWebInfo.toEntity(id)
    )

    /**
     * Recomputed on every read: each access builds a fresh DTO, serialises it with the legacy Gson
     * instance and parses the result into a new JSONObject.
     */
    override val account: Account get() = Account(
        JSONObject(
            gsonForLegacySerialization.toJson(toDto())
        ),
        Account.Type.MONEY_POT
    )

    /**
     * Mostly reverses fromDto, but anything fromDto changed stays changed. A null pictureUrl is
     * written as an empty string. The balance is written with Float.toString, so 12.5f gives
     * "12.5". A balance that arrived masked is now sent as its parsed value, "0.0".
     */
    fun toDto(): AccountsDto.FreeMoneyPotDto = AccountsDto.FreeMoneyPotDto(
        amount = balance.toString(),
        cagnotteDescription = moneyPotWebInfo.description,
        cagnotteShowBalance = moneyPotWebInfo.isShowBalance,
        cagnotteShowTotal = moneyPotWebInfo.isShowTotal,
        cagnotteTitle = moneyPotWebInfo.title,
        currency = currency,
        displayEmoji = emoji,
        emitterId = emitterId,
        emitterType = emitterType,
        ibanCashoutFee = ibanCashoutFee,
        id = id,
        lydiaCashoutFee = lydiaCashoutFee,
        message = name,
        pictureUrl = pictureUrl.orEmpty(),
        recentHistory = recentHistory.map { it.toDto() },
        cagnotteUrl = moneyPotWebInfo.url,
        cagnotteDashboardUrl = moneyPotWebInfo.dashboardUrl,
        cagnotteShareUrl = moneyPotWebInfo.shareUrl
    )

    /**
     * The id doubles as the item's timestamp and the picture URL as its description. The item is
     * always enabled, flagged as a free money pot, has no contributors and cannot spend money.
     */
    override val homeAccountViewItem: AccountViewItem get() = DefaultAccountViewItem(
        timestamp = id,
        title = name,
        description = pictureUrl,
        subtitle = displayLabel,
        order = order.toFloat(),
        account = this,
        balance = balance,
        currency = currency,
        isEnabled = true,
        isFreeMoneyPot = true,
        canSpendMoney = false,
        contributors = emptyList(),
        accountListCategory = AccountListCategory.DEFAULT,
    )

}
