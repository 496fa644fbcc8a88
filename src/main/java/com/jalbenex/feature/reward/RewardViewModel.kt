/*
 * Builds the state for a rewards screen from several observed sources. Reward offers are sorted
 * and filtered by a search query, and the card list and user info are merged into one RewardState.
 * The init block requests a sync of account and cards, fetches or syncs user info, refreshes the
 * offers and starts observing them in viewModelScope. It then seeds the card list with locally
 * held cards. Joining and opting out each set a Loading result before passing their result holder
 * to the matching use case.
 */
package com.jalbenex.feature.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.interactor.coroutine.toSuccess
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getOrElse
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import com.jalbenex.feature.reward.domain.model.RewardUserInfo
import com.jalbenex.feature.reward.domain.usecase.GetOrSyncRewardUserInfo
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardOffers
import com.jalbenex.feature.reward.domain.usecase.ObserveRewardUserInfoUseCase
import com.jalbenex.feature.reward.usecase.JoinProgramUseCaseImpl
import com.jalbenex.feature.reward.usecase.OptOutProgramUseCase
import com.jalbenex.feature.reward.usecase.SyncRewardOffersImpl
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.usingmean.CardManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RewardViewModel @Inject constructor(
    observeRewardOffersUseCase: ObserveRewardOffers,
    observeRewardUserInfoUseCase: ObserveRewardUserInfoUseCase,
    observeLydiaCards: ObserveLydiaCards,
    private val cardManager: CardManager,
    private val syncRewardOffersUseCase: SyncRewardOffersImpl,
    private val getOrSyncRewardUserInfo: GetOrSyncRewardUserInfo,
    private val joinProgramUseCase: JoinProgramUseCaseImpl,
    private val optOutProgramUseCase: OptOutProgramUseCase,
    private val synchronizer: FeatureSynchronizer,
) : ViewModel() {

    /**
     * Holds the filter text, which only setSearchQuery changes.
     */
    private val searchQuery = MutableLiveData("")

    private val rewardOffersSource = observeRewardOffersUseCase.state.toSuccess().asLiveData()
    /**
     * Recomputed when either the offers or the query changes. Sorting uses case-sensitive brand
     * order but the filter ignores case. For example, "Zeta", "alpha" and "Beta" with search "ET"
     * sort to "Beta", "Zeta", "alpha" and filter to "Beta", "Zeta".
     */
    val rewardOffers = rewardOffersSource.combineTwo(searchQuery) { offers, search ->
        offers.sortedBy { offer ->
            offer.brandName
        }.let {
            if (it.isEmpty()) {
                return@let it
            }
            it.filter { offer -> offer.brandName.contains(search, true) }
        }
    }

    /**
     * Set to Loading by joinProgram, then handed to the join use case; observers read it through
     * joinResultLive.
     */
    private val joinResult = MutableLiveData<Result<Unit>>()
    val joinResultLive = joinResult.asLiveData()

    private val optOutResult = MutableLiveData<Result<Unit>>()
    val optOutResultLive = optOutResult.asLiveData()

    /**
     * Fed in init by the observed card source, with the locally held cards as its starting value.
     */
    private val lydiaCards: MediatorLiveData<List<LydiaCardV2>> = MediatorLiveData()
    val lydiaCardsLive: LiveData<List<LydiaCardV2>> = lydiaCards.asLiveData()

    private val userInfo: LiveData<Optional<RewardUserInfo>> =
        observeRewardUserInfoUseCase.executeLive(null).toSuccessValues()
    /**
     * When the Optional user info is absent, rewardSum and fromDate fall back to RewardState's
     * defaults. The payment source is read from cardManager each time either input changes.
     */
    val rewardState = lydiaCardsLive.combineTwo(userInfo) { cards, userInfoOpt ->
        userInfoOpt.orNull()?.let { nonNullUserInfo ->
            RewardState(
                rewardSum = nonNullUserInfo.getCashbackBalance(),
                fromDate = nonNullUserInfo.getJoinDate(),
                lydiaCards = cards,
                targetPaymentSource = cardManager.accountPaymentSource,
            )
        } ?: RewardState(
            lydiaCards = cards,
            targetPaymentSource = cardManager.accountPaymentSource,
        )
    }

    /**
     * Derived from the mediator itself, so it reflects both the local seed list and later observed
     * lists.
     */
    val hasLydiaCard: LiveData<Boolean> = lydiaCards.map { cards ->
        cards.any()
    }
    
    fun getUserInfo(): LiveData<Optional<RewardUserInfo>> {
        return userInfo
    }

    /**
     * Uses setValue, so it must be called on the main thread; Loading is visible before the use
     * case starts.
     */
    fun joinProgram() {
        joinResult.value = Result.Loading
        joinProgramUseCase.runUseCase(null, joinResult)
    }

    fun optOutProgram() {
        optOutResult.value = Result.Loading
        optOutProgramUseCase.runUseCase(null, optOutResult)
    }

    /**
     * Runs after the property initializers above, so every LiveData exists before sources are
     * attached.
     */
    init {
        syncFeatures()

        // get or sync user info
        getOrSyncRewardUserInfo.executeLive(GetOrSyncRewardUserInfo.Params(true))

        // update offers
        syncRewardOffersUseCase(Unit, scope = viewModelScope)

        // observe reward offers
        observeRewardOffersUseCase(Unit, coroutineScope = viewModelScope)

        // observe lydia cards
        lydiaCards.addSource(observeLydiaCards.executeLive(null)) { cardsResult ->
            lydiaCards.value = cardsResult.getOrElse(emptyList())
        }
        // change default value to local one
        lydiaCards.value = cardManager.allCards
    }

    /**
     * Uses setValue, so it must be called on the main thread; each call re-filters rewardOffers.
     */
    fun setSearchQuery(search: String) {
        searchQuery.value = search
    }

    /**
     * Requests only account and card sync; also callable again after init.
     */
    fun syncFeatures() {
        synchronizer.requestSyncAll(SyncFeature.ACCOUNT, SyncFeature.LYDIA_CARDS)
    }

}
