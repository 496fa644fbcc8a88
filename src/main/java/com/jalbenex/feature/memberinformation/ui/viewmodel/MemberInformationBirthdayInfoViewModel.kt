/*
 * Keeps all screen data in one MutableStateFlow of MemberInformationBirthdayInfoState.
 * Construction starts three independent loads: the member, the member info and the birth-country
 * display. Each load merges only its own field through copy, so results can arrive in any order
 * without erasing each other. Load failures go to the base class's error LiveData. Save failures
 * go into savingState instead, so a save passes through Loading and then Success or Error. When
 * the view model is cleared, the two observing use cases are disposed.
 */
package com.jalbenex.feature.memberinformation.ui.viewmodel

import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.country.usecase.GetBirthCountryDisplay
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MemberInformationBirthdayInfoViewModel @Inject constructor(
        private val observeMember: ObserveMember,
        private val observeMemberInfo: GetMemberInfo,
        private val getBirthCountryDisplay: GetBirthCountryDisplay,
        private val updateBirthdayInfo: UpdateBirthdayInfo
) : BaseViewModel() {

    /**
     * Starting with every field null keeps isUnverified false until both the member and its info
     * have arrived.
     */
    val mutableState = MutableStateFlow(MemberInformationBirthdayInfoState(null, null, null, null))
    /**
     * A read-only view of the same flow, for observers.
     */
    val state: StateFlow<MemberInformationBirthdayInfoState> = mutableState

    init {
        // These callbacks may fire many times and in any order. Each one replaces a single field
        // of the current state.
        observeMember.executeWithCallbacks(onNext = { onMemberLoaded(it) }, onError = { onMemberError(it) })
        observeMemberInfo.executeWithCallbacks(onNext = { onMemberInfoLoaded(it) }, onError = { onMemberInfoError(it) })
        loadBirthCountryDisplay()
    }

    fun onMemberLoaded(member: Member) {
        // update re-applies copy against the latest value, so a field written by another callback
        // in the meantime is kept.
        mutableState.update { it.copy(member = member) }
    }

    fun onMemberError(error: Throwable) {
        // postValue can be called from any thread and delivers the error on the main thread.
        this.error.postValue(error)
    }

    fun onMemberInfoLoaded(memberInfo: MemberInfo) {
        mutableState.update { it.copy(memberInfo = memberInfo) }
    }

    fun onMemberInfoError(error: Throwable) {
        this.error.postValue(error)
    }

    override fun onCleared() {
        super.onCleared()
        observeMember.dispose()
        observeMemberInfo.dispose()
    }

    /**
     * Loading is published before the call starts. On failure, the cause is wrapped in an
     * IllegalStateException inside Result.Error rather than posted to the error LiveData. For
     * example, a network exception surfaces as savingState =
     * Error(IllegalStateException(networkException)).
     */
    fun updateBirthdayInfo(params: UpdateBirthdayInfo.Params) {
        mutableState.update { it.copy(savingState = Result.Loading) }
        updateBirthdayInfo.executeWithCallbacks(
                params,
                onSuccess = { mutableState.update { it.copy(savingState = Result.Success(Unit)) } },
                onError = { error ->
                    error.printStackTrace()
                    mutableState.update { it.copy(savingState = Result.Error(IllegalStateException(error))) }
                }
        )
    }

    /**
     * Called from init, and it can be called again to reload. Only countryDisplay is replaced, and
     * errors share the same error LiveData as the member loads.
     */
    fun loadBirthCountryDisplay() {
        getBirthCountryDisplay(
                Unit,
                onValue = { countryDisplay -> mutableState.value = mutableState.value.copy(countryDisplay = countryDisplay) },
                onError = { error -> this.error.postValue(error) }
        )
    }

}
