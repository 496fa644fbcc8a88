/*
 * Gives the UI a member's social followings and followers, and runs connect, delete and sync
 * actions through injected use cases. Followings are observed, passed through toSuccessValues and
 * combined with refreshTrigger, which sets a loading flag on each item. The sync method posts
 * Loading into that trigger and then hands the trigger to the followings sync. Connect results are
 * exposed whole, while delete results are exposed only through toSuccessValues.
 */
package com.jalbenex.feature.investment.view.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.InvestSyncViewModel
import com.jalbenex.feature.investment.InvestSyncViewModelDelegate
import com.jalbenex.feature.investment.SyncReason
import com.jalbenex.feature.investment.model.InvestmentTimeRange
import com.jalbenex.feature.investment.model.social.InvestmentSocialMember
import com.jalbenex.feature.investment.usecase.social.ConnectWithMember
import com.jalbenex.feature.investment.usecase.social.DeleteSocialConnection
import com.jalbenex.feature.investment.usecase.social.ObserveSocialFollowers
import com.jalbenex.feature.investment.usecase.social.ObserveSocialFollowings
import com.jalbenex.feature.investment.usecase.social.SyncSocialFollowers
import com.jalbenex.feature.investment.usecase.social.SyncSocialFollowings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The class delegates its InvestSyncViewModel members to investSyncViewModelDelegate, except sync,
 * which it overrides below.
 */
@HiltViewModel
class InvestmentSocialFollowViewModel @Inject constructor(
    private val connectWithMember: ConnectWithMember,
    private val syncSocialFollowings: SyncSocialFollowings,
    private val observeSocialFollowings: ObserveSocialFollowings,
    private val syncSocialFollowers: SyncSocialFollowers,
    private val observeSocialFollowers: ObserveSocialFollowers,
    private val deleteSocialConnection: DeleteSocialConnection,
    private val investSyncViewModelDelegate: InvestSyncViewModelDelegate,
) : BaseViewModel(), InvestSyncViewModel by investSyncViewModelDelegate {

    private val connectResult =
        MutableLiveData<Result<InvestmentSocialMember.InvestmentSocialFollowingMember>>()
    val getConnectResultData: LiveData<Result<InvestmentSocialMember.InvestmentSocialFollowingMember>> =
        connectResult.asLiveData()

    private val deleteResult = MutableLiveData<Result<Unit>>()
    /**
     * The raw delete Result stays private, so observers get only the output of toSuccessValues.
     */
    val getDeleteResultData: LiveData<Unit> = deleteResult.toSuccessValues()

    /**
     * The trigger holds Loading, then whatever result the followings sync writes into it.
     */
    private val refreshTrigger = MutableLiveData<Result<Unit>>()
    val getFollowings: LiveData<List<InvestmentSocialMember.InvestmentSocialFollowingMember>> =
        observeSocialFollowings.executeLive(Unit)
            .toSuccessValues()
            .combineTwo(refreshTrigger) { followings, refreshTrigger ->
                // Marks each following as loading while a followings sync is running
                followings.map {
                    // Any value other than Loading, including an error or no value yet, sets
                    // perfsLoading to false.
                    it.copy(perfsLoading = refreshTrigger is Result.Loading)
                }
            }

    val getFollowers: LiveData<List<InvestmentSocialMember.InvestmentSocialFollowerMember>> =
        observeSocialFollowers.executeLive(Unit)
            .toSuccessValues()

    /**
     * Because this is lazy, the pair LiveData is built on the first read of getCombinedFollows,
     * and later reads reuse the same instance.
     */
    private val combinedFollows = lazy {
        getFollowings.combineTwo(getFollowers) { followings, followers ->
            followings to followers
        }
    }

    override fun sync(syncReason: SyncReason) {
        // postValue sets the value asynchronously on the main thread.
        refreshTrigger.postValue(Result.Loading)
        syncSocialFollowings.executeInto(refreshTrigger)
        // The followers sync result is not routed into any LiveData held here.
        syncSocialFollowers.executeWithCallbacks()
    }

    val getCombinedFollows: LiveData<Pair<List<InvestmentSocialMember.InvestmentSocialFollowingMember>, List<InvestmentSocialMember.InvestmentSocialFollowerMember>>>
        get() = combinedFollows.value

    fun connect(connectionId: String) {
        connectWithMember.runUseCase(ConnectWithMember.Params(connectionId), connectResult)
    }

    fun deleteConnection(socialMember: InvestmentSocialMember) {
        // The member object itself is the use case parameter, and its result lands in
        // deleteResult.
        deleteSocialConnection.runUseCase(socialMember, deleteResult)
    }
}
