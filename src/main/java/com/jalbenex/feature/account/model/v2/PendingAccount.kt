/*
 * Models an account that is still pending and converts it between three forms: the network DTO,
 * the database entity with its contributor rows, and the legacy Account, which is built by
 * serializing the DTO to JSON. Data comes in through fromDto or fromEntity in the companion and
 * goes out through toDto or toEntity. No conversion carries the display order: each one fixes it
 * at Int.MAX_VALUE. The invitationPopupShown flag survives only the database path.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.database.features.account.entity.PendingAccountDO
import com.jalbenex.database.features.account.entity.PendingAccountFullDO
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem
import com.jalbenex.feature.account.view.adapter.item.PendingAccountViewItem
import com.jalbenex.feature.account.view.model.AccountListCategory
import com.jalbenex.feature.payment.model.recipient.Recipient

import org.json.JSONObject

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed between Android components. Only order and invitationPopupShown
 * can change after construction, and data-class equality compares every constructor property,
 * including contributors.
 */
@Parcelize
data class PendingAccount(
    override val id: Long,
    override val name: String,
    val pictureUrl: String?,
    override var order: Int,
    val canGrantAccess: Boolean,
    val canSeeBalance: Boolean,
    val canSeeHistory: Boolean,
    val canSpend: Boolean,
    val firstName: String,
    val lastName: String,
    val lydiaAccountId: String,
    val memberIdReceiver: String,
    val memberIdSender: String,
    var invitationPopupShown: Boolean,
    val contributors: List<Contributor>,
) : AccountV2() {
    /**
     * Joins the two names with one space, so an empty last name leaves a trailing space; for
     * example, firstName "Ana" with lastName "" gives "Ana ".
     */
    val displayName: String
        get() = "$firstName $lastName"

    override val imageUrl: String? get() = pictureUrl

    /**
     * Builds a new item on each access, with a fixed wave emoji, this account as its payload and
     * the default list category.
     */
    override val homeAccountViewItem: AccountViewItem
        get() = PendingAccountViewItem(this.id, this.name, pictureUrl, "👋", this, contributors = contributors, accountListCategory = AccountListCategory.DEFAULT)

    /**
     * Goes through toDto, turns the DTO into JSON text and parses that back into a JSONObject for
     * the legacy Account, so any field toDto leaves out, such as invitationPopupShown, is missing
     * here too.
     */
    override val account: Account
        get() = Account(
            JSONObject(gsonForLegacySerialization.toJson(this.toDto())),
            Account.Type.ACCOUNT
        )

    override val recipient: Recipient
        get() = TODO()

    /**
     * Writes Int.MAX_VALUE as the order whatever the current value is, and tags each contributor
     * with this account's id so those rows link back to it.
     */
    fun toEntity() = PendingAccountFullDO(
        account =
        PendingAccountDO(
            id = id,
            name = name,
            pictureUrl = pictureUrl,
            canGrantAccess = canGrantAccess,
            canSeeBalance = canSeeBalance,
            canSeeHistory = canSeeHistory,
            canSpend = canSpend,
            firstName = firstName,
            lastName = lastName,
            lydiaAccountId = lydiaAccountId,
            memberIdReceiver = memberIdReceiver,
            memberIdSender = memberIdSender,
            invitationPopupShown = invitationPopupShown,
            order = Int.MAX_VALUE,
        ),
        contributors = contributors.map { it.toContributorDO(id) },
    )

    /**
     * The account name is sent as lydiaAccountName and a null picture as an empty string; order
     * and invitationPopupShown are not sent.
     */
    fun toDto() = AccountsDto.PendingAccountDto(
        canGrantAccess = canGrantAccess,
        canSeeBalance = canSeeBalance,
        canSeeHistory = canSeeHistory,
        canSpend = canSpend,
        firstName = firstName,
        id = id,
        lastName = lastName,
        lydiaAccountId = lydiaAccountId,
        lydiaAccountName = name,
        memberIdReceiver = memberIdReceiver,
        memberIdSender = memberIdSender,
        pictureUrl = pictureUrl ?: "",
        otherContributors = contributors.map { it.toContributorDto() },
    )

    companion object {
        // Order is reset to Int.MAX_VALUE here as well, so a value assigned to the var is lost
        // after a save and reload.
        fun fromEntity(entity: PendingAccountFullDO) = PendingAccount(
            id = entity.account.id,
            name = entity.account.name,
            pictureUrl = entity.account.pictureUrl,
            order = Int.MAX_VALUE,
            canGrantAccess = entity.account.canGrantAccess,
            canSeeBalance = entity.account.canSeeBalance,
            canSeeHistory = entity.account.canSeeHistory,
            canSpend = entity.account.canSpend,
            firstName = entity.account.firstName,
            lastName = entity.account.lastName,
            lydiaAccountId = entity.account.lydiaAccountId,
            memberIdReceiver = entity.account.memberIdReceiver,
            memberIdSender = entity.account.memberIdSender,
            invitationPopupShown = entity.account.invitationPopupShown,
            contributors = entity.contributors.map { Contributor.fromEntity(it) },
        )

        // Reverses toDto's encoding: an empty pictureUrl becomes null and a missing contributor
        // list becomes an empty one. The popup flag starts false because the DTO does not carry
        // it.
        fun fromDto(dto: AccountsDto.PendingAccountDto) = PendingAccount(
            id = dto.id,
            name = dto.lydiaAccountName,
            pictureUrl = dto.pictureUrl.takeIf { it.isNotEmpty() },
            order = Int.MAX_VALUE,
            canGrantAccess = dto.canGrantAccess,
            canSeeBalance = dto.canSeeBalance,
            canSeeHistory = dto.canSeeHistory,
            canSpend = dto.canSpend,
            firstName = dto.firstName,
            lastName = dto.lastName,
            lydiaAccountId = dto.lydiaAccountId,
            memberIdReceiver = dto.memberIdReceiver,
            memberIdSender = dto.memberIdSender,
            invitationPopupShown = false,
            contributors = dto.otherContributors?.map { Contributor.fromDto(it) } ?: emptyList(),
        )
    }
}
