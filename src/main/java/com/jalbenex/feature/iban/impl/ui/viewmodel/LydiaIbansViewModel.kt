/*
 * Builds screen state for a list of Lydia IBAN accounts by observing the account list and the
 * member's info, keeping only the successful values of each stream. The two streams are combined
 * into one LydiaIbansData holding the filtered, name-sorted accounts and a verification flag.
 */
package com.jalbenex.feature.iban.impl.ui.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.iban.network.usecase.ObserveLydiaIbanAccounts
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.GetMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LydiaIbansViewModel @Inject constructor(
    observeAccounts: ObserveLydiaIbanAccounts,
    observeMemberInfo: GetMemberInfo,
) : BaseViewModel() {
    val accounts: LiveData<List<AccountV2>> = observeAccounts.executeLive(null).toSuccessValues()
    val memberInfo: LiveData<MemberInfo> = observeMemberInfo.executeLive(null).toSuccessValues()

    /**
     * Keeps LydiaAccount instances that are not credit lines and that either have an IBAN or are
     * owned by the user, so an unowned account with no IBAN is dropped.
     */
    val state: LiveData<LydiaIbansData> = accounts.combineTwo(memberInfo) { accounts, memberInfo ->
        val accountsV2 = accounts
            .filter { it is LydiaAccount && it !is CreditLineAccount && (it.iban != null || it.isOwnedByUser()) }
            .sortedBy { it.name }
        // Any verified state other than VERIFIED counts as not KYC.
        val isKYC = memberInfo.verifiedState == MemberVerifiedState.VERIFIED
        LydiaIbansData(accountsV2, isKYC)
    }

    data class LydiaIbansData(
        val accountsV2: List<AccountV2>,
        val isKYC: Boolean
    )
}
