/*
 * Writes a member to the local repository once the Completable is subscribed; a null member writes
 * nothing.
 */
package com.jalbenex.feature.member.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.UpdateLocalMember
import io.reactivex.Completable
import javax.inject.Inject

class UpdateLocalMemberImpl @Inject constructor(
    @Local private val memberRepository: MemberRepository
) : UpdateLocalMember() {

    override fun buildCompletable(member: Member?) = Completable.create { emitter ->
        member?.let {
            memberRepository.setMember(it)
        }
        // Reached for both null and non-null input, so subscribers see success even when nothing
        // was stored.
        emitter.onComplete()
    }
}
