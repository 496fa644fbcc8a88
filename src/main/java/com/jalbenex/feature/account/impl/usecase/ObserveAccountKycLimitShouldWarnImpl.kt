/*
 * Emits whether the member should be warned about an account KYC limit, recomputed whenever member
 * info or the locally stored accounts change. Both reactive sources become Flows and are merged
 * with combine, which waits for one value from each before emitting.
 */
package com.jalbenex.feature.account.impl.usecase

import androidx.lifecycle.asFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.domain.usecase.ObserveAccountKycLimitShouldWarn
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class ObserveAccountKycLimitShouldWarnImpl @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository,
    private val observeMemberInfo: ObserveMemberInfo
) : ObserveAccountKycLimitShouldWarn() {
    override suspend fun run(params: Unit): Flow<Boolean> {
        val memberFlow = observeMemberInfo.buildFlowable(Unit).asFlow()
        val accountFlow = accountRepository.observeAccounts().asFlow()

        return combine(memberFlow, accountFlow) { memberInfo, accounts ->
            val isMemberKyc = memberInfo.orNull()?.verifiedState == MemberVerifiedState.VERIFIED
            // True only when the member's state is anything other than VERIFIED and at least one
            // account passes filterEligible.
            !isMemberKyc && accounts.filterEligible().isNotEmpty()
        }
    }
}
