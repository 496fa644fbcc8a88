/*
 * Asks the network-qualified member repository to refresh the member by suspending on
 * refreshMember; it takes no parameters and returns nothing.
 */
package com.jalbenex.feature.member.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.BlockAccount
import javax.inject.Inject

/**
 * 封鎖帳號
 */
class BlockAccountImpl @Inject constructor(
    @Network
    private val memberRepository: MemberRepository
) : BlockAccount() {

    override suspend fun run(params: Unit) {
        memberRepository.refreshMember()
    }
}
