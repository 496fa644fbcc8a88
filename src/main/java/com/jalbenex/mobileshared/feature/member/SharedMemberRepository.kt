/*
 * Defines two sources of member data behind one interface whose methods return Either, with a
 * SharedFailure on the left or the model on the right. Network calls MemberService and maps its
 * DTO into SharedMember. Local reads from the platform bridge held by MemberBridgeInjector, so
 * setBridge must have run before any Local call.
 */
package com.jalbenex.mobileshared.feature.member

import com.jalbenex.mobileshared.core.exception.SharedFailure
import arrow.core.Either
import com.jalbenex.mobileshared.core.functional.map
import com.jalbenex.mobileshared.feature.member.bridge.SharedMemberBridge
import com.jalbenex.mobileshared.feature.member.exception.NoMemberFailure
import com.jalbenex.mobileshared.feature.member.exception.NoMemberInfoFailure
import com.jalbenex.mobileshared.feature.member.model.SharedMember
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo
import com.jalbenex.mobileshared.feature.member.network.service.MemberService

sealed interface SharedMemberRepository {
    suspend fun getMember(): Either<SharedFailure, SharedMember>

    suspend fun getMemberInfo(): Either<SharedFailure, SharedMemberInfo>

    class Network(private val service: MemberService) : SharedMemberRepository {
        override suspend fun getMember(): Either<SharedFailure, SharedMember> =
            service.getMember().map {
                SharedMember.fromDto(it)
            }

        override suspend fun getMemberInfo(): Either<SharedFailure, SharedMemberInfo> {
            TODO()
        }
    }

    class Local : SharedMemberRepository {
        /**
         * Read again on each access rather than cached, so a bridge set later through setBridge is
         * used.
         */
        private val bridge: SharedMemberBridge
            get() {
                // Verify bridge is initialized before use
                MemberBridgeInjector.checkInitialized()
                return MemberBridgeInjector.getBridge()
            }

        /**
         * A null from the bridge becomes Left(NoMemberFailure), and any non-null member is wrapped
         * unchanged in Right.
         */
        override suspend fun getMember(): Either<SharedFailure, SharedMember> =
            bridge.member()?.let {
                Either.Right(it)
            } ?: Either.Left(NoMemberFailure)

        override suspend fun getMemberInfo(): Either<SharedFailure, SharedMemberInfo> =
            bridge.memberInfo()?.let {
                Either.Right(it)
            } ?: Either.Left(NoMemberInfoFailure)
    }
}
