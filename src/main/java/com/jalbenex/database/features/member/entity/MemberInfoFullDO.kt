/*
 * Pairs a member row with the ThreeDSDO row whose parent_id matches its id; threeDS is null when
 * no row matches.
 */
package com.jalbenex.database.features.member.entity

import androidx.room.Embedded
import androidx.room.Relation

data class MemberInfoFullDO(
    @Embedded
    val memberInfo: MemberInfoDO,
    @Relation(parentColumn = "id", entityColumn = "parent_id")
    val threeDS: ThreeDSDO? = null
)
