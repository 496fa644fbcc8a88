package com.jalbenex.feature.kycv3.viewmodel

import com.jalbenex.feature.kycv3.model.KycVideoSentence

/**
 * Recording keeps isPendingHardwareStart true and a null endTimestamp until the camera confirms
 * start. After that, endTimestamp is the wall-clock millis at which recording ends.
 */
sealed class KycSelfieVideoState {
  object Init : KycSelfieVideoState()

  /** Actively loading sentence */
  object LoadingSentence : KycSelfieVideoState()

  /** Face placement step before recording */
  object PlaceFace : KycSelfieVideoState()

  /** Initiate countdown */
  object CountDown : KycSelfieVideoState()

  /** Sentence is loaded, waiting for the recording to start */
  data class PendingStart(val videoSentence: KycVideoSentence) : KycSelfieVideoState()

  /** Actively Recording the Video */
  data class Recording(
    val videoSentence: KycVideoSentence,
    val isPendingHardwareStart: Boolean,
    val endTimestamp: Long?
  ) :
    KycSelfieVideoState()

  /** Upload the video */
  data class Upload(val videoSentence: KycVideoSentence, val source: String) : KycSelfieVideoState()
}
