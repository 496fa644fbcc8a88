/*
 * Drives password login and its follow-up steps, publishing every login outcome as a LoginResultUi
 * on one LiveData. tryLogin posts Loading and then the mapped result of Authenticate. After a
 * SuccessNeedCgu outcome, resumeAuthenticateAfterCgu loads the member with GetMember and posts it
 * on the same LiveData. Deleting the stored Login2FA reports through a separate event LiveData.
 * All writes use postValue, so the callbacks may run on any thread.
 */
package com.jalbenex.feature.login.revamp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.result.Event
import com.jalbenex.feature.handle2fa.api.domain.usecase.DeleteLogin2FA
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.revamp.model.Authentication
import com.jalbenex.feature.login.revamp.model.AuthenticationParams
import com.jalbenex.feature.login.revamp.usecase.Authenticate
import com.jalbenex.feature.login.revamp.view.LoginResultUi
import com.jalbenex.feature.member.usecase.GetMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthenticationByPasswordViewModel @Inject constructor(
    private val authenticate: Authenticate,
    private val deleteLogin2FA: DeleteLogin2FA,
    private val getMember: GetMember,
) : ViewModel() {

    private val mutableResult: MutableLiveData<LoginResultUi> = MutableLiveData()

    val result = mutableResult.asLiveData()

    /**
     * No error callback is passed, so this method posts only when the member loads successfully; a
     * failure leaves the result unchanged.
     */
    fun resumeAuthenticateAfterCgu() {
        getMember.executeWithFunctions(Unit, onSuccess = {
            mutableResult.postValue(LoginResultUi.SuccessWithMember(it))
        })
    }

    /**
     * With postValue, if Loading and the outcome are both posted before the main thread runs,
     * observers receive only the outcome.
     */
    fun tryLogin(password: String, phoneId: PhoneID) {
        mutableResult.postValue(LoginResultUi.Loading)
        // Each domain outcome maps to its UI counterpart. IncorrectPassword keeps its failCount,
        // and Success keeps its member. SuccessNeedCgu carries no member, which is why
        // resumeAuthenticateAfterCgu exists.
        authenticate.execute(
            onSuccess = {
                when(it) {
                    Authentication.Fail.BlockedMfp -> mutableResult.postValue(LoginResultUi.Fail.BlockedMfp)
                    Authentication.Fail.BlockedNoMfp -> mutableResult.postValue(LoginResultUi.Fail.BlockedNoMfp)
                    Authentication.Fail.CodeExpired -> mutableResult.postValue(LoginResultUi.Fail.CodeExpired)
                    is Authentication.Fail.IncorrectPassword -> mutableResult.postValue(LoginResultUi.Fail.IncorrectPassword(it.failCount))
                    is Authentication.Success -> mutableResult.postValue(LoginResultUi.SuccessWithMember(it.member))
                    is Authentication.SuccessNeedCgu -> mutableResult.postValue(LoginResultUi.SuccessNeedCgu)
                }
            },
            onError = {
                logDebug("blocked error message :${it.message}")
                mutableResult.postValue(LoginResultUi.Fail.OtherError(it))
            },
            params = AuthenticationParams(phoneId, password),
            scope = viewModelScope
        )
        logDebug("phoneId $phoneId")
    }

    private val mutableDeleteEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val deleteEvent = mutableDeleteEvent.asLiveData()
    /**
     * The posted value is the caller's own flag, defaulting to false, wrapped in Event. It is not
     * a result of the deletion and is sent when the use case calls onComplete.
     */
    fun deleteLogin2FA(event: Boolean = false) {
        deleteLogin2FA.executeWithComplete(onComplete = {
            mutableDeleteEvent.postValue(Event(event))
        })
    }
}
