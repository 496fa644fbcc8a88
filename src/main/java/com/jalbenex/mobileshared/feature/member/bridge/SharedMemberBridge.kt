package com.jalbenex.mobileshared.feature.member.bridge

import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo

/**
 * Both properties are nullable, so callers must handle a missing member or member info.
 */
interface SharedMemberBridge {
    val memberInfo: SharedMemberInfo?
    val member: SharedMember?
}
