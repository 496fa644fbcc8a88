/*
 * Turns a contributors response DTO into a Parcelable summary. It copies the total, builds payer
 * entries from the items, and joins two optional aggregation groups into a single contributor
 * list.
 */
package com.jalbenex.feature.account.impl.contributor.model

import android.os.Parcelable
import com.jalbenex.feature.account.impl.contributor.network.dto.ContributorsDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountContributors(
    val total: Int,
    val accountPayingContributors: List<AccountPayingContributorImpl>,
    val accountContributors: List<AccountContributor>
) : Parcelable {
    companion object {
        fun fromDto(dto: ContributorsDto): AccountContributors {
            // If the aggregation group or its contributors list is absent, the result is an empty
            // list rather than a failure, and the DTO order is kept.
            val topContributors = dto.knownAggs.topContributorsWithMemberId?.contributors?.map {
                AccountContributor.fromDto(it)
            } ?: emptyList()

            // Contributors without a member id are appended to the list
            val topContributorsWithoutMemberId = dto.knownAggs.topContributorsWithoutMemberId?.contributors?.map {
                AccountContributor.fromDto(it)
            } ?: emptyList()

            // Items with a null payer are dropped, while total is copied and not recounted. For
            // example, three items with one null payer give two paying contributors and the DTO's
            // total. Contributors with a member id come first, and duplicates are not merged.
            return AccountContributors(
                total = dto.total,
                accountPayingContributors = dto.items.mapNotNull { contribution ->
                    contribution.payer?.let { AccountPayingContributorImpl.fromDto(it) }
                },
                accountContributors = topContributors + topContributorsWithoutMemberId
            )
        }
    }
}
