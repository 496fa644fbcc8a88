/*
 * Implements MemberMapper with no state of its own, handing each conversion to the domain-model
 * extension functions, so the actual field mapping lives in fromFullEntity and toEntity.
 */
package com.jalbenex.feature.member.data.local

import com.jalbenex.core.models.Member
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.database.features.member.entity.MemberDO
import com.jalbenex.database.features.member.entity.MemberInfoFullDO
import com.jalbenex.feature.member.domain.model.fromFullEntity
import com.jalbenex.feature.member.domain.model.toEntity
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberMapper
import javax.inject.Inject

class MemberMapperImpl @Inject constructor() : MemberMapper {

    /**
     * The offer is nullable and passed through unchanged, so fromFullEntity decides what a missing
     * offer means.
     */
    override fun toMemberInfo(memberFullDO: MemberInfoFullDO, lydiaOffer: LydiaOffer?): MemberInfo =
        MemberInfo.fromFullEntity(memberFullDO, lydiaOffer)

    override fun toMemberDO(member: Member): MemberDO =
        member.toEntity()
}
