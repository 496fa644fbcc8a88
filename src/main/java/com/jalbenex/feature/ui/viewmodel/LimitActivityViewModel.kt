/*
 * Builds the state of a limits screen from five sources: limits, card limits, the member's cards,
 * the main account and member info. Each source is started once from init and posts into its own
 * MutableLiveData. combineFive merges the five into one function that picks the screen state, and
 * toMediator exposes the result through uiState(). The mediator is set to Loading before any
 * source is observed. Members who are not verified get a NotKyc state instead of limit data.
 */
package com.jalbenex.feature.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.combineFive
import com.jalbenex.core.extension.noCardsNeedAttention
import com.jalbenex.core.extension.toMediator
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.GetMainAccount
import com.jalbenex.feature.domain.model.extensions.toViewItem
import com.jalbenex.feature.domain.usecase.ObserveLimits
import com.jalbenex.feature.limit.domain.model.Limit
import com.jalbenex.feature.limit.impl.R
import com.jalbenex.feature.lydiacard.model.LydiaCardV2Limit
import com.jalbenex.feature.lydiacard.model.LydiaCardV2LimitViewItem
import com.jalbenex.feature.lydiacard.network.usecase.GetCardLimits
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.ui.model.LimitViewItem
import com.jalbenex.feature.ui.values.LimitItemValues
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * featureSynchronizer has no val, so it is not kept as a property and is used only in init.
 */
@HiltViewModel
class LimitActivityViewModel @Inject constructor(
    private val observeLimits: ObserveLimits,
    private val getCardLimits: GetCardLimits,
    private val observeMemberInfo: ObserveMemberInfo,
    private val observeLydiaCards: ObserveLydiaCards,
    private val getMainAccount: GetMainAccount,
    featureSynchronizer: FeatureSynchronizer,
) : ViewModel() {

    /**
     * Each of these five holds the latest value posted by one source in observeSources, and
     * nothing else in this class writes to them.
     */
    private val limitsLiveData = MutableLiveData<List<Limit>>()
    private val limitCardsLiveData = MutableLiveData<List<LydiaCardV2Limit>>()
    private val memberInfoLiveData = MutableLiveData<MemberInfo>()
    private val lydiaCardsLiveData = MutableLiveData<List<LydiaCardV2>>()
    private val mainAccountLiveData = MutableLiveData<ActiveAccount>()

    /**
     * Verification is checked before any card or account data is read, so for an unverified member
     * the result depends only on memberInfo.
     */
    private val uiStateMediator =
        combineFive(
            limitsLiveData,
            limitCardsLiveData,
            lydiaCardsLiveData,
            mainAccountLiveData,
            memberInfoLiveData,
        ) { limits, limitCards, lydiaCards, mainAccount, memberInfo ->
            if (memberInfo.verifiedState != MemberVerifiedState.VERIFIED) {
                // Inside this branch the state is never VERIFIED. PENDING and UNVERIFIED map to
                // their NotKyc screens, and any other state falls back to Loading.
                when (memberInfo.verifiedState) {
                    MemberVerifiedState.PENDING -> LimitFragmentUiState.NotKyc.Pending
                    MemberVerifiedState.UNVERIFIED -> LimitFragmentUiState.NotKyc.Unverified
                    else -> LimitFragmentUiState.Loading
                }
            } else {
                // The limit items shown depend on the member's cards
                val items =
                    if (lydiaCards!!.noCardsNeedAttention()) {
                        // Chosen when noCardsNeedAttention() is true: four items, with
                        // GetLydiaCard offered and no card payment, withdrawal or card count rows.
                        listOf(
                            LimitItemValues.CardTopUp,
                            LimitItemValues.InstantTransfer,
                            LimitItemValues.GetLydiaCard,
                            LimitItemValues.PaymentsFailures,
                        )
                    } else if (lydiaCards.any { it.isPhysical }) {
                        // Chosen when at least one of the member's cards is physical: six items,
                        // and the only list that includes Withdrawal.
                        listOf(
                            LimitItemValues.LcardPayment,
                            LimitItemValues.Withdrawal,
                            LimitItemValues.CardTopUp,
                            LimitItemValues.InstantTransfer,
                            LimitItemValues.NumberOfCards,
                            LimitItemValues.PaymentsFailures,
                        )
                    } else {
                        // Chosen when no card is physical: the physical list minus Withdrawal, so
                        // five items in the same order.
                        listOf(
                            LimitItemValues.LcardPayment,
                            LimitItemValues.CardTopUp,
                            LimitItemValues.InstantTransfer,
                            LimitItemValues.NumberOfCards,
                            LimitItemValues.PaymentsFailures,
                        )
                    }

                // Limits and card limits are converted to view items here, so the raw domain lists
                // never reach the UI state.
                LimitFragmentUiState.Success(
                    limits = limits!!.map { it.toViewItem() },
                    limitCard = limitCards!!.map { it.toViewItem() },
                    items = items,
                    mainAccount = mainAccount!!,
                )
            }
        }.toMediator()

    /**
     * Steps run in order: the sync request, then Loading, then the source subscriptions. The
     * mediator therefore starts at Loading rather than empty.
     */
    init {
        featureSynchronizer.requestSync(SyncFeature.LIMITS, true)
        uiStateMediator.value = LimitFragmentUiState.Loading
        observeSources()
    }

    /**
     * Returns the mediator itself, so every call yields the same instance.
     */
    fun uiState(): MediatorLiveData<LimitFragmentUiState> = uiStateMediator

    /**
     * postValue can be called from any thread and delivers on the main thread. If several posts to
     * one LiveData arrive before delivery, only the last value is kept.
     */
    private fun observeSources() {
        observeLimits.execute(Unit, { limitsLiveData.postValue(it) })
        getCardLimits.executeOnSuccess(Unit, { limitCardsLiveData.postValue(it) })
        observeLydiaCards.execute(Unit, { lydiaCardsLiveData.postValue(it) })
        getMainAccount.executeOnSuccess(Unit, { mainAccountLiveData.postValue(it) })
        // Member info arrives wrapped in an optional. An empty value posts nothing, so
        // memberInfoLiveData keeps whatever it last held.
        observeMemberInfo.execute(Unit, { memberInfoAsOptional ->
            memberInfoAsOptional.orNull()?.let { memberInfo -> memberInfoLiveData.postValue(memberInfo) }
        })
    }

    /**
     * States the limits screen can be in. init sets Loading, and the combine function supplies
     * every later state.
     */
    sealed class LimitFragmentUiState {
        object Idle : LimitFragmentUiState()
        object Loading : LimitFragmentUiState()
        /**
         * Each NotKyc subtype fixes three string resources, so the screen can render the title,
         * description and button without checking which subtype it has.
         */
        sealed class NotKyc(
            val title: StringOrRes,
            val description: StringOrRes,
            val button: StringOrRes,
        ) : LimitFragmentUiState() {
            object Unverified :
                NotKyc(
                    title = StringOrRes.of(R.string.profile_item_non_kyc_limit_title),
                    description = StringOrRes.of(R.string.profile_item_non_kyc_limit_subtitle),
                    button = StringOrRes.of(R.string.profile_item_non_kyc_limit_button),
                )

            object Pending :
                NotKyc(
                    title = StringOrRes.of(R.string.profile_item_kyc_waiting_limit_title),
                    description = StringOrRes.of(R.string.profile_item_kyc_waiting_limit_subtitle),
                    button = StringOrRes.of(R.string.profile_item_kyc_waiting_limit_button),
                )
        }

        /**
         * Holds the converted limit lists, the ordered rows chosen from the member's cards, and
         * the main account.
         */
        data class Success(
            val limits: List<LimitViewItem>,
            val limitCard: List<LydiaCardV2LimitViewItem>,
            val items: List<LimitItemValues>,
            val mainAccount: ActiveAccount,
        ) : LimitFragmentUiState()
    }
}
