/*
 * Contributor list from the known_aggs entry for contributors without a member id.
 */
package com.jalbenex.feature.account.impl.contributor.network.dto

import com.google.gson.annotations.SerializedName

data class TopContributorsWithoutMemberIdDto(
    @SerializedName("contributors")
    var contributors: List<ContributorDto>,
)
