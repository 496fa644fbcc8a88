/*
 * Parcelable domain summary of an account, built from the network DTO. The id and display name are
 * copied across, while the DTO's raw status string is mapped to a MinimalAccountInfoStatus value.
 */
package com.jalbenex.feature.account.impl.model

import com.jalbenex.feature.account.impl.network.dto.MinimalAccountInfoDto
import com.jalbenex.feature.account.model.MinimalAccountInfo
import com.jalbenex.feature.account.model.MinimalAccountInfoStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinimalAccountInfoImpl(
    val lydiaAccountId: Int,
    override val displayName: String,
    val status: MinimalAccountInfoStatus
) : MinimalAccountInfo() {

    companion object {

        fun fromDto(
            dto: MinimalAccountInfoDto
        ): MinimalAccountInfoImpl = with(dto) {
            MinimalAccountInfoImpl(
                lydiaAccountId = accountId,
                displayName = displayName,
                status = dto.status.parseStatus()
            )
        }

        // Unknown values fall back to UNDEFINED.
        private fun String.parseStatus(): MinimalAccountInfoStatus =
            if (this == MinimalAccountInfoStatus.DELETED.value) {
                MinimalAccountInfoStatus.DELETED
            } else if (this == MinimalAccountInfoStatus.AVAILABLE.value) {
                MinimalAccountInfoStatus.AVAILABLE
            } else {
                MinimalAccountInfoStatus.UNDEFINED
            }

    }

}
