/*
 * Upload state of a file: Selected, Sending, Sent or Error. Error carries the failure kind, and
 * every variant is Parcelable.
 */
package com.jalbenex.feature.savings.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UploadFileStatus : Parcelable {
    @Parcelize
    data object Sent : UploadFileStatus

    @Parcelize
    data object Selected : UploadFileStatus

    @Parcelize
    data object Sending : UploadFileStatus

    @Parcelize
    data class Error(val uploadErrorType: UploadErrorType) : UploadFileStatus
}
