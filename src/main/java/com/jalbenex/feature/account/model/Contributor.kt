/*
 * Models a member of a shared account and converts it to and from the network DTO, the database
 * entity and a SharedAccountParticipant, and into an avatar view item. Because it is Parcelable,
 * it can be passed between Android components. fromDto grants every access flag except spending to
 * owners, but toContributorDto writes the stored flags back unchanged. So an owner's DTO that goes
 * through both conversions can come back with more flags set than it started with.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable
import com.jalbenex.database.features.account.entity.ContributorDO
import com.jalbenex.feature.account.network.dto.ContributorDto
import com.jalbenex.feature.account.view.MemberAvatarViewItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contributor(
    val canGrantAccess: Boolean,
    val canSeeBalance: Boolean,
    val canSeeHistory: Boolean,
    val canSpend: Boolean,
    val firstName: String,
    val id: Long,
    val isKyc: Boolean,
    val isMeta: Boolean,
    val isOwner: Boolean,
    val lastName: String,
    val pictureUrl: String,
    val status: String,
    val inviteId: String?,
    val sharedHistoryRevocationDate: String?
) : Parcelable {

    /**
     * Each part is trimmed here, but toMemberAvatarViewItem joins the raw names. For example, "Ann
     * " and "Lee" give "Ann Lee" here and "Ann  Lee" there.
     */
    val fullName: String
        get() = firstName.trim() + " " + lastName.trim()

    /**
     * Both status checks are exact and case-sensitive. The "accepted" and "--" values set by
     * fromParticipant make neither isPending nor isActive true.
     */
    val isPending: Boolean get() = status == "pending"

    val isActive: Boolean get() = status == "active"

    fun isPersonal(): Boolean = !isMeta

    fun toMemberAvatarViewItem(): MemberAvatarViewItem {
        return MemberAvatarViewItem(
            "$firstName $lastName",
            pictureUrl,
            isOwner
        )
    }

    /**
     * The account id is passed in because this model does not keep it. The arguments are
     * positional, so their order has to match the ContributorDO constructor, with id and accountId
     * first.
     */
    fun toContributorDO(accountId: Long): ContributorDO {
        return ContributorDO(
            id,
            accountId,
            canGrantAccess,
            canSeeBalance,
            canSeeHistory,
            canSpend,
            firstName,
            isKyc,
            isMeta,
            isOwner,
            lastName,
            pictureUrl,
            status,
            inviteId,
            sharedHistoryRevocationDate
        )
    }

    fun toContributorDto(): ContributorDto {
        return ContributorDto(
            canGrantAccess,
            canSeeBalance,
            canSeeHistory,
            canSpend,
            firstName,
            id,
            isKyc,
            isMeta,
            isOwner,
            lastName,
            pictureUrl,
            status,
            inviteId,
            sharedHistoryRevocationDate
        )
    }

    companion object {

        /**
         * The stored flags are copied as they are, without the owner widening that fromDto
         * applies.
         */
        fun fromEntity(entity: ContributorDO): Contributor {
            return Contributor(
                entity.canGrantAccess,
                entity.canSeeBalance,
                entity.canSeeHistory,
                entity.canSpend,
                entity.firstName,
                entity.id,
                entity.isKyc,
                entity.isMeta,
                entity.isOwner,
                entity.lastName,
                entity.pictureUrl,
                entity.status,
                entity.inviteId,
                entity.sharedHistoryRevocationDate
            )
        }

        /**
         * An owner always gets grant, balance and history access, even when the DTO says false.
         * canSpend is copied as it is, so an owner DTO with canSpend false stays unable to spend.
         */
        fun fromDto(dto: ContributorDto): Contributor {
            return Contributor(
                dto.canGrantAccess || dto.isOwner,
                dto.canSeeBalance || dto.isOwner,
                dto.canSeeHistory || dto.isOwner,
                dto.canSpend,
                dto.firstName,
                dto.id,
                dto.isKyc,
                dto.isMeta,
                dto.isOwner,
                dto.lastName,
                dto.pictureUrl,
                dto.status,
                dto.inviteId,
                dto.sharedHistoryRevocationDate
            )
        }

        /**
         * The participant's name fills both the first and the last name, and the !! throws a
         * NullPointerException when it is null. The type value, converted to Long, becomes the id.
         * A missing picture becomes an empty string, and the status is "accepted" or "--".
         */
        fun fromParticipant(participant: SharedAccountParticipant): Contributor {
            return Contributor(
                participant.canInvite,
                participant.canSeeBalance,
                participant.canAccessHistory,
                participant.canSpend,
                participant.name!!,
                participant.type.toLong(),
                participant.isKyc,
                participant.isMeta,
                participant.owner,
                participant.name!!,
                participant.picture ?: "",
                if (participant.statusAccepted) "accepted" else "--",
                participant.inviteId,
                participant.sharedHistoryRevocationDate
            )
        }
    }

}
