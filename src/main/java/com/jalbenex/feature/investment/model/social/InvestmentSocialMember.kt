/*
 * Models social members as a sealed hierarchy of follower and following variants that share id and
 * name fields. Each variant's fromDto factory copies the DTO's fields, renaming picture to
 * thumbnailUrl. The following variant also maps positions to positionAssetsCount and converts the
 * nested performance DTO. Only the following variant is Parcelable and implements
 * PerformanceItemView.
 */
package com.jalbenex.feature.investment.model.social

import android.os.Parcelable
import com.jalbenex.feature.investment.model.InvestmentPerformance
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialFollowerMemberDto
import com.jalbenex.feature.investment.network.dto.social.InvestmentSocialFollowingMemberDto
import com.jalbenex.feature.investment.view.performance.PerformanceItemView
import app.strings.O
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

sealed class InvestmentSocialMember {
    abstract val id: String
    abstract val firstName: String
    abstract val lastName: String
    /**
     * Recomputed on every read from the current names, with the O.a(4450) string placed between
     * the first and last name.
     */
    val displayName get() =  "$firstName${O.a(4450)}${lastName}"

    /**
     * Has no performance data and is not Parcelable, unlike the following variant.
     */
    data class InvestmentSocialFollowerMember(
        override val id: String,
        val thumbnailUrl: String,
        override val firstName: String,
        override val lastName: String,
        val connectedAt: DateTime,
        val memberId: Long,
    ): InvestmentSocialMember() {

        companion object {
            fun fromDto(dto: InvestmentSocialFollowerMemberDto) = with(dto) {
                InvestmentSocialFollowerMember(
                    id = id,
                    thumbnailUrl = picture,
                    firstName = firstName,
                    lastName = lastName,
                    connectedAt = connectedAt,
                    memberId = memberId
                )
            }
        }
    }

    /**
     * Parcelize writes every constructor property to the parcel, so any property added here needs
     * a type that Parcelize can handle.
     */
    @Parcelize
    data class InvestmentSocialFollowingMember(
        override val id: String,
        val thumbnailUrl: String,
        override val firstName: String,
        override val lastName: String,
        val connectedAt: DateTime,
        val memberId: Long,
        val positionAssetsCount: Int,
        val performance: InvestmentPerformance,
        val perfsLoading: Boolean = false,
    ): InvestmentSocialMember(), Parcelable, PerformanceItemView {
        /**
         * Exposes perfsLoading through PerformanceItemView. fromDto leaves it at its false
         * default, so a copy with true is needed to show a loading state.
         */
        override val isLoading: Boolean get() = perfsLoading

        companion object {
            fun fromDto(dto: InvestmentSocialFollowingMemberDto) = with(dto) {
                InvestmentSocialFollowingMember(
                    id = id,
                    thumbnailUrl = picture,
                    firstName = firstName,
                    lastName = lastName,
                    connectedAt = connectedAt,
                    memberId = memberId,
                    positionAssetsCount = positions,
                    performance = InvestmentPerformance.fromDto(performance)
                )
            }
        }
    }
}
