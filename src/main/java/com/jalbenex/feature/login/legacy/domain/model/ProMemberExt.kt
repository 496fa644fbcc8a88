package com.jalbenex.feature.login.legacy.domain.model

import com.jalbenex.core.models.member.ProMember
import com.jalbenex.feature.member.network.dto.ProMemberDto

/**
 * Converts a [ProMemberDto] object to its corresponding [ProMember] domain model representation.
 *
 * @return A new [ProMember] instance populated
 *         with data from this [ProMemberDto] instance.
 */
fun ProMember.Companion.fromDto(dto: ProMemberDto): ProMember = with(dto) {
    // Copies six fields one to one with no conversion, so DTO values reach the domain model
    // unchanged.
    ProMember(
        firstName = firstName,
        lastName = lastName,
        id = id,
        email = email,
        mobileNumber = mobileNumber,
        hasP2PProduct = hasP2PProduct
    )
}
