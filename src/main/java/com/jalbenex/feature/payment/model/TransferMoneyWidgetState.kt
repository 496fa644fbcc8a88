/*
 * Models the transfer-money widget as either still loading or loaded with the user's account and
 * member info, both of which can be reassigned in place.
 */
package com.jalbenex.feature.payment.model

import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.member.model.MemberInfo

internal sealed interface TransferMoneyWidgetState {
    object Loading : TransferMoneyWidgetState
    data class Loaded(
        var account: LydiaAccount,
        var memberInfo: MemberInfo,
    ) : TransferMoneyWidgetState
}
