/*
 * Models the video-send screen as a sealed set of states: an initial placeholder, two content
 * states for uploading and document requests, and terminal success and error objects. Content
 * states expose string and raw resource ids, so the UI can draw title, description and animation
 * without branching on the concrete type.
 */
package com.jalbenex.feature.mfp.ui.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.jalbenex.feature.mfp.impl.R

sealed interface MfpVideoSendUiState {

    object ToInit : MfpVideoSendUiState

    sealed interface ContentState : MfpVideoSendUiState {
        @StringRes
        fun getTitleRes(): Int

        @StringRes
        fun getDescriptionRes(): Int?

        @RawRes
        fun getAnimationRes(): Int
    }

    data class Uploading(
        val isVideoUploaded: Boolean = false,
        val documentUploadState: MfpUploadState = MfpUploadState.NotRequired,
    ) : MfpVideoSendUiState, ContentState {

        override fun getTitleRes(): Int = R.string.mfp_v3_sent_pending_title

        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a
         * copied Uploading starts again with null.
         */
        @JvmField
        var descriptionRes: Int? = null

        override fun getDescriptionRes(): Int? = descriptionRes

        override fun getAnimationRes(): Int = com.jalbenex.core.R.raw.lottie_mfp_loading
    }

    data class DocumentUpload(
        val showInitialDocumentUploadPopup: Boolean = false,
        val showVersoDocumentUploadPopup: Boolean = false,
        val isVideoUploaded: Boolean = false,
    ) : MfpVideoSendUiState, ContentState {

        override fun getTitleRes(): Int = R.string.mfp_v3_id_needed_title

        override fun getDescriptionRes(): Int = R.string.mfp_v3_id_needed_description

        override fun getAnimationRes(): Int = com.jalbenex.core.R.raw.lottie_mfp_id_scan
    }

    object Success : MfpVideoSendUiState

    object Error : MfpVideoSendUiState
}
