/*
 * Drives the referral screen: it loads the referral through ObserveReferral, asks the synchronizer
 * to sync the REFERRAL feature, builds a share link through AppsFlyerHelper and validates a stored
 * referral code through ValidateRefereeLink. Each output is a private MutableLiveData exposed
 * read-only, and callbacks write with postValue. setReferralCode has to be called before
 * validateReferralCode, or the call only emits a NotReferralDataAvailable exception event.
 */
package com.jalbenex.feature.referral.view.referral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.core.extension.map
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.referral.domain.ReferralExceptions
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.usecase.ValidateRefereeLink
import com.jalbenex.feature.referral.domain.usecase.ValidateRefereeLinkParams
import com.jalbenex.feature.referral.model.Referral
import com.jalbenex.feature.referral.usecase.ObserveReferral
import com.jalbenex.feature.referral.view.referral.activity.ReferralCodeData
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.model.SyncState
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.tracking.AppsFlyerHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralViewModel
@Inject
constructor(
    private val observeReferral: ObserveReferral,
    private val appsFlyerHelper: AppsFlyerHelper,
    private val validateRefereeLink: ValidateRefereeLink,
    private val featureSynchronizer: FeatureSynchronizer
) : BaseViewModel() {

    // True only while the REFERRAL entry of the synchronizer's state map equals Syncing; a missing
    // entry gives false.
    val isSyncing =
        featureSynchronizer.states.asLiveData().map { it[SyncFeature.REFERRAL] == SyncState.Syncing }

    private val mutableRefereeEvents = MutableLiveData<Event<Referee>>()
    val refereeEvents = mutableRefereeEvents.asLiveData()

    private val mutableExceptions = MutableLiveData<Event<ReferralExceptions>>()
    val exceptions = mutableExceptions.asLiveData()

    // Starts observing the referral as soon as the holder is created
    private val mutableReferral: MutableLiveData<Referral> = MutableLiveData<Referral>().also { loadReferral() }
    val referral = mutableReferral.asLiveData()

    private val mutableLink: MutableLiveData<String> = MutableLiveData()
    // Emits the pair (referral, link), so the screen receives the loaded referral together with
    // the link set by generateAppsFlyerLink.
    val referralWithLink = mutableReferral.combineTwo(mutableLink) { r, l -> r to l }

    private val mutableError: MutableLiveData<ErrorReferral> = MutableLiveData()
    val referralError = mutableError.asLiveData()

    private val mutableReferralCode = MutableLiveData<ReferralCodeData>()
    private val referralCode = mutableReferralCode.asLiveData()

    init {
        // Passes true as the force flag, the same request as syncReferral(true).
        featureSynchronizer.requestSync(SyncFeature.REFERRAL, true)
        loadReferral()
    }

    // A null code is handed to the helper unchanged. On success the link goes into mutableLink and
    // so feeds referralWithLink; on failure ErrorGenerateLink is posted to referralError.
    fun generateAppsFlyerLink(referralCode: String?) {
        appsFlyerHelper.generateReferralLink(referralCode, {
            mutableLink.postValue(it)
        }, {
            mutableError.postValue(ErrorReferral.ErrorGenerateLink)
        })
    }

    fun loadReferral() {
        observeReferral(Unit, onSuccess = {
            mutableReferral.postValue(it)
        }, onError = {
            mutableError.postValue(ErrorReferral.LoadingData)
        })
    }

    fun setReferralCode(referralCodeData: ReferralCodeData) {
        // Uses setValue rather than postValue, so the code is stored at once and a following
        // validateReferralCode call sees it; setValue must run on the main thread.
        mutableReferralCode.value = referralCodeData
    }

    fun syncReferral(force: Boolean) {
        featureSynchronizer.requestSync(SyncFeature.REFERRAL, force)
    }

    fun validateReferralCode() {
        // Null when setReferralCode was never called.
        referralCode.value?.let {
            val params = ValidateRefereeLinkParams(referralCode = it.code, referralCampaign = it.campaign, reason = it.reason)
            validateRefereeLink.executeWithCallbacks(
                params,
                onSuccess = { referee -> postReferee(referee) },
                onError = { error -> postException(error) })
        } ?: run {
            mutableExceptions.postValue(Event(ReferralExceptions.NotReferralDataAvailable()))
        }
    }

    private fun postReferee(referee: Referee) {
        mutableRefereeEvents.postValue(Event(referee))
    }

    // Only ReferralExceptions are forwarded to exceptions; any other Throwable produces no
    // emission.
    private fun postException(exception: Throwable) {
        if (exception is ReferralExceptions) {
            mutableExceptions.postValue(Event(exception))
        }
    }

    // Posted without an Event wrapper, so the latest error is delivered again to each new
    // observer.
    sealed class ErrorReferral {
        object LoadingData : ErrorReferral()
        object ErrorGenerateLink : ErrorReferral()
    }
}
