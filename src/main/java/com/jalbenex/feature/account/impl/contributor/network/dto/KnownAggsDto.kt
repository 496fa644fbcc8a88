/*
 * Holds the two top-contributor aggregations, split by whether a member id is present; either may
 * be missing from the reply and then decodes as null.
 */
package com.jalbenex.feature.account.impl.contributor.network.dto

import com.google.gson.annotations.SerializedName

data class KnownAggsDto(
    @SerializedName("top_contributors_with_member_id")
    var topContributorsWithMemberId: TopContributorsWithMemberIdDto?,
    @SerializedName("top_contributors_without_member_id")
    var topContributorsWithoutMemberId: TopContributorsWithoutMemberIdDto?
)
