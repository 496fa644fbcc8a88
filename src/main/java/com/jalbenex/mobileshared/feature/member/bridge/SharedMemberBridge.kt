package com.jalbenex.mobileshared.feature.member.bridge

import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo

/**
 * Both functions may return null, so callers must handle a missing member or member info.
 */
interface SharedMemberBridge {
    fun memberInfo(): SharedMemberInfo?
    fun member(): SharedMember?
}
