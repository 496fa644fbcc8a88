/*
 * Declares two conversions: a full member database record plus an optional offer into MemberInfo,
 * and a Member into its database entity.
 */
package com.jalbenex.feature.member.model

import com.jalbenex.core.models.Member
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.database.features.member.entity.MemberDO
import com.jalbenex.database.features.member.entity.MemberInfoFullDO

interface MemberMapper {
    fun toMemberInfo(memberFullDO: MemberInfoFullDO, lydiaOffer: LydiaOffer?): MemberInfo
    fun toMemberDO(member: Member): MemberDO
}
