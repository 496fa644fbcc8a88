/*
 * Shows an upload's progress as a three-state widget. setState drives an animated progress
 * indicator, a description line and a retry control from one of UPLOADING, SUCCESS or FAILED.
 * Tapping retry moves the view back to UPLOADING and then calls retryListener, so the view already
 * shows loading when the owner restarts the upload. The last applied state is kept in state, and a
 * repeat of it is ignored.
 */
package com.jalbenex.core.platform.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jalbenex.core.extension.fadeAlphaTo
import com.jalbenex.core.extension.setVisibilityAnimated
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.misc.FailOrSuccessAnimView
import com.jalbenex.monolith.R

class UploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // View references
    private val uploadProgress: FailOrSuccessAnimView
        get() = findViewById(R.id.upload_progress)
    private val uploadRetry: View
        get() = findViewById(R.id.upload_retry)
    private val uploadText: TextView
        get() = findViewById(R.id.upload_text)

    // Invoked when the retry button is tapped
    var retryListener: (() -> Unit)? = null

    // Upload State
    var state: UploadState? = null
        private set

    enum class UploadState {
        UPLOADING, SUCCESS, FAILED
    }

    init {
        // Inflates the layout into this view first, because the child getters look views up with
        // findViewById on each access and would find nothing before this.
        LayoutInflater.from(context).inflate(R.layout.upload_view, this, true)
        uploadRetry.setOnClickListener(::onRetryClicked)

        uploadRetry.setVisibilityAnimated()
    }

    private fun onRetryClicked(view: View) {
        // Passes no listener, so only retryListener runs after the change; if the view is already
        // UPLOADING, setState does nothing but retryListener still runs.
        setState(UploadState.UPLOADING)
        retryListener?.invoke()
    }

    fun setDescription(description: StringOrRes) {
        uploadText.text = description.resolve(context)
    }

    fun setState(
        uploadState: UploadState,
        descriptionText: StringOrRes? = null,
        listener: (() -> Unit)? = null
    ) {
        // A repeat of the current state returns at once, so its listener is not called and
        // descriptionText is not applied.
        if (state == uploadState) return

        when (uploadState) {
            UploadState.UPLOADING -> {
                listener?.invoke()
                setDescription(descriptionText ?: StringOrRes.of(com.jalbenex.core.R.string.kyc_upload_title))
                uploadProgress.showLoading()
                uploadRetry.setVisibilityAnimated()
            }
            UploadState.SUCCESS -> {
                // SUCCESS leaves the description as it was.
                uploadProgress.playSuccess(listener)
            }
            UploadState.FAILED -> {
                setDescription(descriptionText ?: StringOrRes.of(com.jalbenex.core.R.string.kyc_upload_fail))
                uploadRetry.fadeAlphaTo()
                uploadProgress.playFail(listener)
            }
        }

        state = uploadState
    }
}
