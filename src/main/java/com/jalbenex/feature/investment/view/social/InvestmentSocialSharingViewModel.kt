/*
 * Exposes a following token to the UI as events. requestFollowingToken has the GetFollowingToken
 * use case write its Result into a private LiveData, and followingTokenEvent is derived from that
 * stream.
 */
package com.jalbenex.feature.investment.view.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.usecase.social.GetFollowingToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvestmentSocialSharingViewModel @Inject constructor(
    private val followingTokenUseCase: GetFollowingToken
) : BaseViewModel() {

    private val _followingTokenResult = MutableLiveData<Result<String>>()
    /**
     * Passes the result stream through toSuccessValues, then wraps each value in an Event, so
     * observers get Event objects rather than raw Results.
     */
    val followingTokenEvent: LiveData<Event<String>> =
        _followingTokenResult.toSuccessValues().map { Event(it) }

    fun requestFollowingToken() {
        followingTokenUseCase.executeInto(_followingTokenResult)
    }
}
