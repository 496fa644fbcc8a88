package com.jalbenex.feature.mfp.ui.model

import java.io.File

/**
 * MFP video record navigation states.
 */
public sealed interface MfpVideoRecordNavigationState {
    /**
     * Carries the recorded file on to the upload step. This is the only navigation state defined.
     */
    public data class UploadVideo(
        val videoFile: File,
    ) : MfpVideoRecordNavigationState
}
