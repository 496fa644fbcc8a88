/*
 * Serves the shared module's member lookups from the cache of the local MemberRepository,
 * converting the Android models to shared models; each lookup returns null when nothing is cached.
 */
package com.jalbenex.core.brigde

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.mobileshared.feature.member.bridge.SharedMemberBridge
import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidMemberBridge @Inject constructor(
    @Local private val memberRepository: MemberRepository,
) : SharedMemberBridge {
    override fun memberInfo(): SharedMemberInfo? {
        val member = memberRepository.getCachedMemberInfo()
        return member?.toSharedMemberInfo()
    }

    override fun member(): SharedMember? {
        val member = memberRepository.getCachedMember()
        return member?.toSharedMember()
    }
}
