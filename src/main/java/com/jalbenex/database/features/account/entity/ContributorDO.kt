/*
 * Room entity for one contributor of an account, holding the contributor's name, picture, status,
 * optional invite id and revocation date, and the permission flags that say what the contributor
 * may do.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is the pair of contributor id and account id, so one contributor id can appear once per
 * account and in several accounts, and a second row with the same pair collides on the key.
 */
@Entity(
    primaryKeys = [Schema.Contributor.ID, Schema.Contributor.ACCOUNT_ID])
data class ContributorDO(
    @ColumnInfo(name = Schema.Contributor.ID)
    val id: Long,
    @ColumnInfo(name = Schema.Contributor.ACCOUNT_ID)
    val accountId: Long,
    @ColumnInfo(name = Schema.Contributor.CAN_GRANT_ACCESS)
    val canGrantAccess: Boolean,
    @ColumnInfo(name = Schema.Contributor.CAN_SEE_BALANCE)
    val canSeeBalance: Boolean,
    @ColumnInfo(name = Schema.Contributor.CAN_SEE_HISTORY)
    val canSeeHistory: Boolean,
    @ColumnInfo(name = Schema.Contributor.CAN_SPEND)
    val canSpend: Boolean,
	@ColumnInfo(name = Schema.Contributor.FIRST_NAME)
    val firstName: String,
    @ColumnInfo(name = Schema.Contributor.IS_KYC)
    val isKyc: Boolean,
    @ColumnInfo(name = Schema.Contributor.IS_META)
    val isMeta: Boolean,
    @ColumnInfo(name = Schema.Contributor.IS_OWNER)
    val isOwner: Boolean,
    @ColumnInfo(name = Schema.Contributor.LAST_NAME)
    val lastName: String,
	@ColumnInfo(name = Schema.Contributor.PICTURE_URL)
    val pictureUrl: String,
    @ColumnInfo(name = Schema.Contributor.STATUS)
    val status: String,
    @ColumnInfo(name = Schema.Contributor.INVITE_ID)
    val inviteId: String?,
    @ColumnInfo(name = Schema.Contributor.SHARED_HISTORY_REVOCATION_DATE)
    val sharedHistoryRevocationDate: String?
) {
    /**
     * The empty companion lets other files attach extension functions or factories as
     * ContributorDO.name.
     */
    companion object
}
