/*
 * Describes one contributor on an account: identity fields, permission flags from the can_* keys,
 * role and status markers, and an unparsed shared_history_view_limit_date string exposed as
 * sharedHistoryRevocationDate. Properties are val, so an instance is fixed once Gson builds it,
 * and only inviteId and that date are nullable.
 */
package com.jalbenex.feature.account.network.dto

import com.google.gson.annotations.SerializedName

data class ContributorDto(
    @SerializedName("can_grant_access")
    val canGrantAccess: Boolean,
    @SerializedName("can_see_balance")
    val canSeeBalance: Boolean,
    @SerializedName("can_see_history")
    val canSeeHistory: Boolean,
    @SerializedName("can_spend")
    val canSpend: Boolean,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_kyc")
    val isKyc: Boolean,
    @SerializedName("is_meta")
    val isMeta: Boolean,
    @SerializedName("is_owner")
    val isOwner: Boolean,
    @SerializedName("lastname")
    val lastName: String,
    @SerializedName("picture_url")
    val pictureUrl: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("invite_id")
    val inviteId: String?,
    @SerializedName("shared_history_view_limit_date")
    val sharedHistoryRevocationDate: String?
) {
    /**
     * Spells out every property by name, unlike the other DTOs here, whose prefix comes from
     * NativeHelper.decode.
     */
    override fun toString(): String {
        return "ContributorDto(canGrantAccess=$canGrantAccess, canSeeBalance=$canSeeBalance, canSeeHistory=$canSeeHistory, canSpend=$canSpend, firstName=$firstName, id=$id, isKyc=$isKyc, isMeta=$isMeta, isOwner=$isOwner, lastName=$lastName, pictureUrl=$pictureUrl, status=$status, inviteId=$inviteId, sharedHistoryRevocationDate=$sharedHistoryRevocationDate)"
    }
}
