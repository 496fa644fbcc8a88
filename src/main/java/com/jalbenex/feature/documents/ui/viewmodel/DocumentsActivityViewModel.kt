/*
 * Builds the documents screen state by combining the current offer-detail and member-info streams
 * and filtering the possible rows through AppConfig flags. Each use case's live result is reduced
 * to its success values and converted to a Flow. combine emits only after both flows have produced
 * a value, so until then uiState holds the loading state. Every later emission from either source
 * rebuilds the whole row list.
 */
package com.jalbenex.feature.documents.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.common.base.Optional
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.ACCOUNTS_STATEMENTS
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.ACCOUNT_AGREEMENTS
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.BANK_STATEMENTS
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.FEE_STATEMENTS
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.INSURANCE
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.PRIVACY_POLICY
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.TARIFFS
import com.jalbenex.feature.documents.ui.values.DocumentsListItemValues.TICKETS
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class DocumentsActivityViewModel @Inject constructor(
    observeCurrentOfferDetail: ObserveCurrentOfferDetail,
    observeMemberInfo: ObserveMemberInfo,
    val appConfig: AppConfig,
) : ViewModel() {

    private val offerDetailFlow = observeCurrentOfferDetail.executeLive(Unit)
        .toSuccessValues()
        .asFlow()

    private val memberInfoFlow = observeMemberInfo.executeLive(Unit)
        .toSuccessValues()
        .asFlow()

    val uiState: StateFlow<DocumentsUiState> = offerDetailFlow.combine(memberInfoFlow) { offeDetailOptional: Optional<LydiaOfferDetail>, memberInfoOptional: Optional<MemberInfo> ->
        val isLydiaOfferBlack = offeDetailOptional
            .orNull()
            ?.offer
            ?.isBlack == true

        // Only exactly VERIFIED counts as verified. Absent member info or any other state gives
        // false, which hides the bank statements row.
        val isMemberVerified = memberInfoOptional
            .orNull()
            ?.verifiedState == MemberVerifiedState.VERIFIED

        DocumentsUiState(
            isLoading = false,
            listItems = listItemsFor(isLydiaOfferBlack, isMemberVerified)
        )
    }.toStateFlow(
        scope = viewModelScope,
        initialValue = DocumentsUiState(isLoading = true)
    )

    /**
     * Example: an unverified member with a non-black offer and all flags on gets
     * ACCOUNTS_STATEMENTS, FEE_STATEMENTS, TARIFFS, TICKETS, ACCOUNT_AGREEMENTS and
     * PRIVACY_POLICY. The four unconditional rows mean the list is never empty.
     */
    private fun listItemsFor(
        isLydiaOfferBlack: Boolean,
        isVerified: Boolean
    ): List<DocumentsListItemValues> = buildList {
        if (appConfig.isAccountStatementsEnabled()) add(ACCOUNTS_STATEMENTS)
        if (isVerified && appConfig.isBankStatementsEnabled()) add(BANK_STATEMENTS)
        add(FEE_STATEMENTS)
        add(TARIFFS)
        if (isLydiaOfferBlack && appConfig.isInsuranceEnabled()) add(INSURANCE)
        if (appConfig.isTicketsEnabled()) add(TICKETS)
        add(ACCOUNT_AGREEMENTS)
        add(PRIVACY_POLICY)
    }

    /**
     * listItems is null only in the initial loading state. Every combined emission sets a list and
     * clears isLoading.
     */
    data class DocumentsUiState(
        val isLoading: Boolean,
        val listItems: List<DocumentsListItemValues>? = null,
    )
}
