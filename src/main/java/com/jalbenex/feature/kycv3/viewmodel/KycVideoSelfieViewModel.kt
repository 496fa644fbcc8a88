/*
 * Drives the KYC video-selfie step as a state machine published through state. requestSentence
 * shows LoadingSentence and fetches the sentence once, reusing it on later calls, to reach
 * PendingStart. startRecording moves to Recording while the camera is still starting, and
 * onVideoStarted starts a 7.5 s timer that ends in Upload. Calls made in an unexpected state
 * throw. Tracking events fire at face placement, positioning and completion, and the
 * KycCommonViewModel members delegate to the shared KYC view model.
 */
package com.jalbenex.feature.kycv3.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kyc.usecase.GetVideoSentence
import com.jalbenex.feature.kycrejection.model.KycRejectionErrors
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.model.KycVideoSentence
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.tracking.KycSelfieTracker
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.sivt.viewmodel.SivtBaseViewModel
import com.jalbenex.feature.sivt.viewmodel.SivtBaseViewModelImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class KycVideoSelfieViewModel
@Inject
internal constructor(
  private val kycSharedViewModel: KycSharedViewModel,
  private val getSentence: GetVideoSentence,
  private val tracker: KycSelfieTracker
) : BaseViewModel(), KycCommonViewModel, SivtBaseViewModel<Unit> {

  // Collects PKI errors from the sentence fetch; Unit is passed as the payload because no data
  // goes with an error.
  private val sivtViewModel = SivtBaseViewModelImpl<Unit>()

  // PKI errors met while starting a SIVT session, for the screen to resolve.
  val pkiError get() = sivtViewModel.errors

  // Starts at Init. Every transition writes value directly, except the fetch error path, which
  // uses postValue.
  private val stateLiveData =
    MutableLiveData<KycSelfieVideoState>(KycSelfieVideoState.Init)
  val state = stateLiveData.asLiveData()

  // Cached after the first successful fetch, so later requests skip the use case; reading it
  // before then throws.
  private lateinit var videoSentence: KycVideoSentence

  // Timer coroutine from onVideoStarted, cancelled on stop or restart so a stale timer cannot post
  // Upload.
  private var videoJob: Job? = null

  fun getRejectionErrors() = kycSharedViewModel.rejectionErrors

  // Valid only in Recording, in either sub-phase; otherwise throws IllegalStateException. The
  // state goes back to Init and any pending timer is dropped.
  fun stopVideo() {
    if (stateLiveData.value !is KycSelfieVideoState.Recording) {
      val lastValue = stateLiveData.value
      error("Unexpected startVideo on state: $lastValue")
    }

    stateLiveData.value = KycSelfieVideoState.Init

    videoJob?.cancel()
  }

  // Each step change also sends a tracking event with the shared params.
  fun showPlaceFace() {
    stateLiveData.value = KycSelfieVideoState.PlaceFace
    tracker.trackSelfieStarted(params)
  }

  fun startCountDown() {
    stateLiveData.value = KycSelfieVideoState.CountDown
    tracker.trackFacePositioned(params)
  }

  fun handleRejection(rejectionErrors: KycRejectionErrors) {
    kycSharedViewModel.addRejectionErrors(rejectionErrors)
  }

  private fun postPendingStart() {
    stateLiveData.value = KycSelfieVideoState.PendingStart(videoSentence)
  }

  // Called once the camera really records; it requires Recording with isPendingHardwareStart true.
  fun onVideoStarted() {
    val lastValue = stateLiveData.value
    if (lastValue !is KycSelfieVideoState.Recording || !lastValue.isPendingHardwareStart) {
      error("Unexpected onVideoStarted on state: $lastValue")
    }
    videoJob?.cancel()
    videoJob = viewModelScope.launch {
      // Example: if the timer starts at t=1000 ms, endTimestamp is 8500, and the delay waits the
      // remaining 7500 ms, clamped at zero if the clock has already passed it.
      val endTimestamp = System.currentTimeMillis() + 7500L

      stateLiveData.value = KycSelfieVideoState.Recording(videoSentence, false, endTimestamp)
      delay(max(0L, endTimestamp - System.currentTimeMillis()))
      // Needs the shared currentState to be non-null, or !! throws inside the coroutine.
      stateLiveData.value = KycSelfieVideoState.Upload(videoSentence, currentState!!.source)

      tracker.trackSelfieComplete(params)
    }
  }

  // Fetches only when no sentence is cached, and both paths end in PendingStart on success. On
  // failure the state returns to Init, and only PkiErrors are forwarded to pkiError.
  private fun prepareSentence() {
    if (!::videoSentence.isInitialized) {

      getSentence.execute(
        KycVoucher.Type.VIDEO,
        {
          videoSentence = it
          postPendingStart()
        },
        onError = {
          stateLiveData.postValue(KycSelfieVideoState.Init)
          if (it is PkiErrors) {
            sivtViewModel.postError(it, Unit)
          }
        }
      )
    } else {
      postPendingStart()
    }
  }

  fun requestSentence() {
    // signal to ui I'm working on it
    stateLiveData.value = KycSelfieVideoState.LoadingSentence
    // With a cached sentence, LoadingSentence is replaced at once by PendingStart.
    prepareSentence()
  }

  // Requires PendingStart, and sets Recording with no end time until onVideoStarted supplies one.
  fun startRecording() {
    val lastValue = stateLiveData.value
    if (lastValue !is KycSelfieVideoState.PendingStart) {
      error("Unexpected startVideo on state: $lastValue")
    }
    stateLiveData.value = KycSelfieVideoState.Recording(videoSentence, true, null)
  }

  // kycCommon

  override val currentState get() = kycSharedViewModel.currentState

  // Tracking params come from the shared view model, like the other KycCommonViewModel members
  // here.
  override val params get() = kycSharedViewModel.params

  override fun updateState(state: KycState) {
    kycSharedViewModel.updateState(state)
  }

  override fun shouldShowRejection() = kycSharedViewModel.shouldShowRejection()

  override fun navigateToNextState(
    onNextState: (KycStatus, KycState) -> Unit,
    onError: ((Throwable) -> Unit)?
  ) {
    kycSharedViewModel.navigateToNextState(onNextState, onError)
  }
}
