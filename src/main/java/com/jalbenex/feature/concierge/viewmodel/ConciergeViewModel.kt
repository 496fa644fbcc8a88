/*
 * Exposes one ConciergeState stream to the concierge screen. On creation it starts fetching member
 * info, which decides between NonEligible, Enabled and Disabled, and it triggers a concierge sync.
 * Subscribe requests write to a private result LiveData that the state mediator watches, so a
 * failure is reported and the state becomes Disabled. Unsubscribing sets Disabled once the use
 * case completes, and every use case is disposed when the view model is cleared.
 */
package com.jalbenex.feature.concierge.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.concierge.domain.usecase.SubscribeConcierge
import com.jalbenex.feature.concierge.domain.usecase.SyncConcierge
import com.jalbenex.feature.concierge.domain.usecase.UnubscribeConcierge
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConciergeViewModel @Inject constructor(
    private val subscribeConcierge: SubscribeConcierge,
    private val unsubscribeConcierge: UnubscribeConcierge,
    private val getMemberInfo: GetMemberInfo,
    private val syncConcierge: SyncConcierge
) : BaseViewModel() {
    sealed class ConciergeState {
        object NonEligible : ConciergeState()
        class Enabled(val phoneNumber: String, val animate: Boolean) : ConciergeState()
        object Disabled : ConciergeState()
    }

    private val conciergeStateLazy = lazy<MediatorLiveData<ConciergeState>>() { MediatorLiveData() }

    fun getConciergeState(): LiveData<ConciergeState> = conciergeState

    val conciergeState: MediatorLiveData<ConciergeState> by conciergeStateLazy

    private val subscriptionResult = MutableLiveData<Result<String>>()

    init {
        getMemberInfo.execute(
            onNext = ::applyMemberInfo
        )

        syncConcierge.executeWithComplete()

        // Only errors change the state here; Loading and success values leave the current state
        // unchanged.
        conciergeState.addSource(subscriptionResult) {
            if (it is Result.Error) {
                handleError(it.exception)
                setDisabled()
            }
        }
    }

    /**
     * An offer that is black, black card or Sumeria bundle gives Enabled if a phone number exists
     * and Disabled otherwise; a null offer or any other offer gives NonEligible. Example: state
     * Disabled, then an eligible offer with a phone number arrives, giving Enabled with animate
     * true; on the first emission the value is null, so animate is false.
     */
    private fun applyMemberInfo(memberInfo: MemberInfo) {
        memberInfo.lydiaOffer?.let {
            if (it.isBlack || it.isBlackCard || it.isSumeriaBundle) {
                memberInfo.conciergePhoneNumber?.let { phoneNumber ->
                    // Animate only when coming from a known, non-enabled state
                    conciergeState.value =
                        ConciergeState.Enabled(phoneNumber, conciergeState.value != null && conciergeState.value !is ConciergeState.Enabled)
                } ?: setDisabled()
                return
            }
        }
        conciergeState.value = ConciergeState.NonEligible
    }

    override fun onCleared() {
        subscribeConcierge.dispose()
        unsubscribeConcierge.dispose()
        getMemberInfo.dispose()
        syncConcierge.dispose()
        super.onCleared()
    }

    private fun handleError(throwable: Throwable) {
        reportError(throwable)
    }

    private fun setDisabled() {
        conciergeState.value = ConciergeState.Disabled
    }

    fun subscribe() {
        subscriptionResult.value = Result.Loading
        subscribeConcierge.runUseCase(Unit, subscriptionResult)
    }

    fun unsubscribe() {
        unsubscribeConcierge.executeWithComplete(onComplete = ::setDisabled)
    }
}
