package com.jalbenex.designsystem.electrum.molecules.refreshprogress

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.fadeOut
import com.jalbenex.designsystem.core.hide
import com.jalbenex.designsystem.core.runDelayed
import com.jalbenex.designsystem.core.show
import com.jalbenex.designsystem.databinding.RefreshProgressBinding

/**
 * View that shows a loading progress and, once loading succeeds, a success icon that fades out.
 */
class RefreshProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    val binding: RefreshProgressBinding
    private var successHandler: Handler? = null
    private var delayHandler: Handler? = null
    private var isLoading: Boolean = false
    private var finishing: Boolean = false
    private var loadingStartTime: Long = 0


    init {
        val root = View.inflate(context, R.layout.refresh_progress, this)
        binding = RefreshProgressBinding.bind(root)
        binding.progressIndicator.hide()
    }


    val loading: Boolean
        get() = isLoading

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending callbacks so no delayed stop, success or fade runs after the view leaves
        // the window.
        cancelPendingCallbacks()
    }

    fun setLoading(loading: Boolean = true) {

        // Start loading if we were not loading already,
        if (loading) {
            beginLoading()
        }

        // Show success if we were loading already,
        else {
            success()
        }
    }

    fun cancelPendingCallbacks() {
        successHandler?.removeCallbacksAndMessages(null)
        delayHandler?.removeCallbacksAndMessages(null)
        // Cleared because the fade callback that would reset it can no longer run.
        finishing = false
    }

    // Postpones onDelayCompleted until the spinner was shown for the minimum duration; returns true if postponed.
    fun delayMinimumLoadingIfNeeded(onDelayCompleted: () -> Unit): Boolean {
        val elapsed = System.currentTimeMillis() - loadingStartTime

        if (elapsed < MIN_LOADING_DURATION) {
            var remainingTime = MIN_LOADING_DURATION - elapsed
            // The +1 ms makes the retried call see elapsed >= MIN_LOADING_DURATION, so it won't
            // postpone again. Example: elapsed 300 gives 501 ms. The cap covers a clock that moved
            // backwards.
            remainingTime = remainingTime.coerceAtMost(MIN_LOADING_DURATION) + 1

            // Only one postponed call is kept. A newer one replaces the older.
            delayHandler?.removeCallbacksAndMessages(null)
            delayHandler = runDelayed(remainingTime) { onDelayCompleted() }

            return true
        }

        return false
    }

    fun beginLoading() {
        // Ignored while loading or finishing, so the start time isn't reset.
        if (!isLoading) {
            loadingStartTime = System.currentTimeMillis()

            isLoading = true

            // Show the loading spinner,
            binding.progressIndicator.show()

            // A pending fade would otherwise set isLoading to false during this new load.
            cancelPendingCallbacks()

            // Hide the success icon,
            binding.successIcon.hide()
        }
    }

    fun stop() {
        // Don't interrupt finishing spinner,
        if (isLoading && !finishing) {

            // Retries stop itself after the delay, and the guards are checked again.
            if (delayMinimumLoadingIfNeeded(::stop)) {
                return
            }

            // Hide spinner,
            binding.progressIndicator.hide()

            isLoading = false
            finishing = false
        }
    }

    fun success() {
        // Don't interrupt finishing spinner,
        if (isLoading && !finishing) {

            if (delayMinimumLoadingIfNeeded(::success)) {
                return
            }

            // Hide spinner,
            binding.progressIndicator.hide()

            // Show the success icon,
            binding.successIcon.show()

            // Restores full opacity in case an earlier fade lowered it.
            binding.successIcon.alpha = 1f
            // Blocks stop and success until the fade callback runs.
            finishing = true

            // Transition icon to fade out,
            successHandler = runDelayed(SUCCESS_DURATION) {
                binding.successIcon.fadeOut()

                isLoading = false
                finishing = false
            }
        }
    }

    companion object {
        private const val MIN_LOADING_DURATION = 800L
        private const val SUCCESS_DURATION = 800L
    }
}
