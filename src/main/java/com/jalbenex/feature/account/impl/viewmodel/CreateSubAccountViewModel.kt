/*
 * Builds the state for the sub-account creation screen by merging four observed sources: member
 * info, MMB-plus access, the account list and the bank home theme. Each source is exposed as a
 * Flow, and combine produces a new UiState whenever any of them emits, once all four have emitted
 * at least once. The A/B test value is read inside that block rather than observed, so a change to
 * it shows up only when one of the four sources next emits.
 */
package com.jalbenex.feature.account.impl.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.domain.model.ABTestingValue
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.account.view.model.createsubaccount.CreateSubAccountItem
import com.jalbenex.feature.lydiaoffer.domain.usecase.ObserveHasAccessToMMBPlusFeature
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.home.api.ObserveBankHomeTheme
import com.jalbenex.home.sharedui.BankHomeTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

@HiltViewModel
internal class CreateSubAccountViewModel @Inject constructor(
    observeMemberInfo: ObserveMemberInfo,
    observeHasAccessToMMBPlusFeature: ObserveHasAccessToMMBPlusFeature,
    observeAccountsV2: ObserveAccountsV2,
    abTestingState: ABTestingState,
    observeBankHomeTheme: ObserveBankHomeTheme<BankHomeTheme>
) : BaseViewModel() {

    /**
     * Member info and the account list come from live results passed through toSuccessValues
     * before becoming flows, while the MMB-plus flow is bound to viewModelScope.
     */
    private val memberInfo = observeMemberInfo.executeLive(null).toSuccessValues().asFlow()
    private val hasMmbPlusAccess = observeHasAccessToMMBPlusFeature.asFlow(Unit, viewModelScope)

    private val accounts = observeAccountsV2
        .executeLive(Unit)
        .toSuccessValues()
        .asFlow()

    /**
     * A null lydiaOffer makes hasBankingOffer false. A banking offer alone marks the member as
     * onboarded without looking at accounts. Otherwise only SubAccount entries are checked, so an
     * empty list yields false.
     */
    val uiState = combine(memberInfo, hasMmbPlusAccess, accounts, observeBankHomeTheme.asFlow(Unit)) { memberInfo, hasMmbPlusAccess, subAccounts, bankTheme ->
        val hasBankingOffer = memberInfo.get().lydiaOffer?.run {
            isBanking
        } ?: false

        // A member is onboard if,
        // 1. Has a banking offer OR
        // 2. Has both Project and Safety/Mattress accounts
        val isUserOnboarded = hasBankingOffer || subAccounts
            .filterIsInstance<SubAccount>()
            .run {
                // check Project account is created
                find { it.accountType == SubAccount.AccountType.PROJECT } != null &&
                    // check Safety mattress sub account is created
                    find { it.accountType == SubAccount.AccountType.SAFETY_MATTRESS } != null
            }

        // The list always holds the same six categories in this order. BUDGET and PROJECT also
        // receive hasMmbPlusAccess || hasBankingOffer: for example, MMB-plus access without a
        // banking offer gives true for both, and having neither gives false.
        UiState(
            isVerified = memberInfo.get().verifiedState == MemberVerifiedState.VERIFIED,
            isUserOnboarded = isUserOnboarded,
            isSubscribeToSumeriaPlusViaManualPage = abTestingState.valueFor(
                key = ABTestingKey.SUMERIA_PLUS_SUBSCRIPTION_FROM_POT
            ) == ABTestingValue.A,
            list = listOf(
                CreateSubAccountItem.StrictAccountItem(
                    subAccountCategoryItem = SubAccountCategoryItem.BASIC
                ),
                CreateSubAccountItem.StrictAccountItem(
                    subAccountCategoryItem = SubAccountCategoryItem.SHARED,
                ),
                CreateSubAccountItem.StrictAccountItem(
                    subAccountCategoryItem = SubAccountCategoryItem.BUDGET,
                    hasMmbPlusAccess || hasBankingOffer
                ),
                CreateSubAccountItem.StrictAccountItem(
                    subAccountCategoryItem = SubAccountCategoryItem.PROJECT,
                    hasMmbPlusAccess || hasBankingOffer
                ),
                CreateSubAccountItem.OtherAccountItem(
                    subAccountCategoryItem = SubAccountCategoryItem.SOCIAL_MONEYPOT,
                ),
                CreateSubAccountItem.OtherAccountItem(
                    subAccountCategoryItem = SubAccountCategoryItem.BANK_ACCOUNT,
                ),
            ),
            bankTheme = bankTheme
        )
    }

    /**
     * Every default is false, empty or null except isSubscribeToSumeriaPlusViaManualPage, which
     * defaults to true, but the combine block above sets every field explicitly.
     */
    data class UiState(
        val isVerified: Boolean = false,
        val isUserOnboarded: Boolean = false,
        val isSubscribeToSumeriaPlusViaManualPage: Boolean = true,
        val list: List<CreateSubAccountItem> = emptyList(),
        val bankTheme: BankHomeTheme? = null
    )
}
