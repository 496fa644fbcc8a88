/*
 * Runs the phone one-time-code step of a qualified electronic signature. It loads the member's
 * mobile number for display, requests a new code, and submits an entered code with its contract
 * for validation. Each code action runs in viewModelScope, sets Loading, then replaces it with one
 * outcome state mapped from success or the thrown error. Shared KYC behaviour is delegated to the
 * injected shared view model.
 */
package com.jalbenex.feature.kycsign.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesError.IncorrectOtpCode
import com.jalbenex.feature.kycsign.model.KycQesError.SignatureCanceled
import com.jalbenex.feature.kycsign.tracking.KycQesTracker
import com.jalbenex.feature.kycsign.usecase.KycRetryOtp
import com.jalbenex.feature.kycsign.usecase.KycValidateOtp
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState.Canceled
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState.Loading
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState.OtpCodeInvalid
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState.PendingCode
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState.RetryError
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState.SendOtpCodeFailed
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState.Succeed
import com.jalbenex.feature.member.usecase.GetMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KycQualifiedESignatureOtpViewModel @Inject constructor(
    private val sharedViewModel: KycSharedViewModel,
    private val retry: KycRetryOtp,
    private val validate: KycValidateOtp,
    private val tracker: KycQesTracker,
    private val getMember: GetMember
) : BaseViewModel(), KycCommonViewModel by sharedViewModel {

    /**
     * Starts at PendingCode, so the screen waits for input before any call; only the two coroutine
     * methods change it afterwards.
     */
    private val mutableState = MutableLiveData<KycQesOtpState>(PendingCode)
    val state = mutableState.asLiveData()

    private val phoneNumber = MutableLiveData<String>()
    val phoneNumberLiveData = phoneNumber.asLiveData()

    private fun onMemberLoaded(member: Member) {
        phoneNumber.value = member.mobileNumber
    }

    /**
     * Tracking fires on every call, before the lookup; the number is set only through the success
     * callback.
     */
    fun loadPhoneNumber() {
        tracker.trackPhoneVerif()
        getMember.executeOnSuccess(onSuccess = ::onMemberLoaded)
    }

    fun requestNewCode() {
        viewModelScope.launch {
            mutableState.value = Loading
            // The try expression's value becomes the next state, and retry tracking fires only
            // after retry.execute returns.
            mutableState.value = try {
                retry.execute(Unit)
                tracker.trackPhoneVerifRetried()
                PendingCode
            } catch (e: SignatureCanceled) {
                // This catch sits before the Throwable catch, so a cancel yields Canceled rather
                // than RetryError.
                Canceled
            } catch (e: Throwable) {
                RetryError(e.message)
            }
        }
    }

    fun sendOptCode(code: String, contract: KycQesContract) {
        viewModelScope.launch {
            mutableState.value = Loading
            mutableState.value = try {
                val params = KycValidateOtp.OtpParams(contract, code)
                validate.execute(params)
                Succeed
            } catch (e: IncorrectOtpCode) {
                // A wrong code is caught ahead of the generic branch; otherwise it would surface
                // as SendOtpCodeFailed.
                OtpCodeInvalid
            } catch (e: SignatureCanceled) {
                Canceled
            } catch (e: Throwable) {
                SendOtpCodeFailed
            }
        }
    }
}
