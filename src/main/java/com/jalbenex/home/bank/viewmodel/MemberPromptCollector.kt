/*
 * Combines the member, member info and prompt flag, and emits one identity verification request
 * each time the combined condition becomes true.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectMemberPrompts(
    model: BankHomeViewModel,
) {
    // combine starts producing only after all three flows have emitted, then recomputes whenever
    // any of them emits.
    combine(
        model.member,
        model.memberInfo,
        model.passwordChangeFlag,
    ) { member, memberInfo, isAlreadyPrompted ->
        (member?.isReopener == true || member?.isNeedKyc == true) &&
                memberInfo != null &&
                memberInfo.verifiedState != MemberVerifiedState.VERIFIED &&
                !isAlreadyPrompted &&
                !isDebugMode()
    }.distinctUntilChanged()
        .collect { shouldPrompt ->
            if (shouldPrompt) {
                // Because of distinctUntilChanged, repeated true results emit nothing more until
                // the condition turns false and then true again.
                model.events.emit(BankHomeEvent.RequestIDVFlowEvent)
            }
        }
}
