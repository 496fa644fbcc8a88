/*
 * Wraps the profile DTO's marital status as a domain profile; a null or unknown status becomes
 * SavingsMaritalStatus.UNDEFINED.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsUserDto

data class SavingsProfile(
    val maritalStatus: SavingsMaritalStatus,
) {

    companion object {
        fun fromDto(profileDto: SavingsUserDto.ProfileDto) =
            SavingsProfile(
                maritalStatus = SavingsMaritalStatus.fromDto(profileDto.maritalStatus),
            )
    }
}
