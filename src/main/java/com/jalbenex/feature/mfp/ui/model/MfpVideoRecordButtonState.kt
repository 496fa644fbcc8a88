package com.jalbenex.feature.mfp.ui.model

/**
 * State of the video recording button.
 */
public enum class MfpVideoRecordButtonState {
    /**
     * There are only two states; no value here covers stopping a recording.
     */
    NONE,
    START_RECORDING,
}
