/*
 * Reports a frame-saving failure to the bug tracker, wrapping the throwable in SaveFrameException
 * before it is recorded.
 */
package com.jalbenex.feature.kycv4.scan.ui.viewmodel

import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.kycv4.scan.util.SaveFrameException

internal object SaveErrorReporter : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        BugTracker.recordException(SaveFrameException(error))
    }
}
